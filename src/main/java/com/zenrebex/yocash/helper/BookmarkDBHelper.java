/*
 * SQLite helper for bookmarked questions. createDatabase builds the database from a bundled schema
 * on first run, insertIntoDB saves a Question, getAllBookmarkedList reads the rows back through
 * DBHelper.readQuestion, and deleteBookmark removes them by question id. On a fresh install
 * createDatabase must run before any other call, because onCreate executes only the statements it
 * loads.
 */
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
            // Statements are read only when the database file is absent, the one case in which
            // getWritableDatabase calls onCreate.
            statements = DBHelper.readStatements(context, SQL_FILE);
        }
        getWritableDatabase();
        // The statements are dropped once the database exists, since onCreate will not run again
        // for this version.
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
        // The question needs at least four options; with fewer, this throws
        // IndexOutOfBoundsException.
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
            // The stored question_id becomes the Question's id, the same value deleteBookmark
            // matches.
            list.add(DBHelper.readQuestion(c, "question_id"));
        }
        c.close();
        return list;
    }

    public void deleteBookmark(int questionId) {
        // Removes every row carrying that question id.
        getWritableDatabase().delete("bookmark", "question_id = ?", new String[]{String.valueOf(questionId)});
    }
}
