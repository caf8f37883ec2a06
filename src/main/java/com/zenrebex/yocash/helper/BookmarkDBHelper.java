package com.zenrebex.yocash.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenrebex.yocash.model.Question;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The user's bookmarked questions. The empty database is built once per install from the schema
 * bookmark.sql in the app's assets.
 */
public class BookmarkDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "bookmark.db";
    private static final String SQL_FILE = "bookmark.sql";

    private final Context context;
    // The statements of SQL_FILE, read by createDatabase for onCreate.
    private ArrayList<String> statements;

    public BookmarkDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void createDatabase() throws IOException {
        if (!context.getDatabasePath(DB_NAME).exists()) {
            statements = DBHelper.readStatements(context, SQL_FILE);
        }
        getWritableDatabase();
        statements = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertIntoDB(Question question) {
        ContentValues values = new ContentValues();
        values.put("question_id", question.getId());
        values.put("question", question.getQuestion());
        values.put("image", question.getImage());
        values.put("optiona", question.getOptions().get(0));
        values.put("optionb", question.getOptions().get(1));
        values.put("optionc", question.getOptions().get(2));
        values.put("optiond", question.getOptions().get(3));
        values.put("answer", question.getAnsOption());
        values.put("note", question.getNote());
        getWritableDatabase().insert("bookmark", null, values);
    }

    public ArrayList<Question> getAllBookmarkedList() {
        ArrayList<Question> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM bookmark ORDER BY id", null);
        while (c.moveToNext()) {
            list.add(DBHelper.readQuestion(c, "question_id"));
        }
        c.close();
        return list;
    }
    /** The bookmarked questions, oldest first; each one's id is its question_id. */
    public ArrayList<com.zenrebex.yocash.model.Question> getAllBookmarks() {
        ArrayList<com.zenrebex.yocash.model.Question> list = new ArrayList<>();
        android.database.Cursor cursor = getReadableDatabase().rawQuery("SELECT question_id, question, image, optiona, optionb, optionc, optiond, answer, note FROM bookmark ORDER BY id", null);
        while (cursor.moveToNext()) {
            com.zenrebex.yocash.model.Question question = new com.zenrebex.yocash.model.Question();
            question.setId(cursor.getInt(0));
            question.setQuestion(cursor.getString(1));
            question.setImage(cursor.getString(2));
            for (int i = 3; i < 7; i++) {
                question.addOption(cursor.getString(i));
            }
            // The answer is the option's letter, as in questions.sql
            String answer = cursor.getString(7);
            question.setAnsOption(answer);
            int index = "ABCD".indexOf(answer.toUpperCase());
            question.setTrueAns(answer.length() == 1 && index >= 0 ? cursor.getString(3 + index) : answer);
            question.setNote(cursor.getString(8));
            list.add(question);
        }
        cursor.close();
        return list;
    }

    public void deleteBookmark(int questionId) {
        getWritableDatabase().delete("bookmark", "question_id = ?", new String[]{String.valueOf(questionId)});
    }
}
