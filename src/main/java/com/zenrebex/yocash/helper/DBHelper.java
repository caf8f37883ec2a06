/*
 * SQLite helper for the offline practice questions. createDatabase builds the database from a
 * bundled SQL file the first time, then getCategories and getQuestions read from it. readQuestion
 * and readStatements are shared with BookmarkDBHelper. On a fresh install createDatabase has to
 * run before any read, since onCreate executes the statements that only it loads.
 */
package com.zenrebex.yocash.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenrebex.yocash.model.Category;
import com.zenrebex.yocash.model.Question;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The offline practice questions and their categories. The database is built once per install from
 * the SQL file questions.sql in the app's assets.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "questions.db";
    private static final String SQL_FILE = "questions.sql";

    private final Context context;
    // The statements of SQL_FILE, read by createDatabase for onCreate.
    private ArrayList<String> statements;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void createDatabase() throws IOException {
        if (!context.getDatabasePath(DB_NAME).exists()) {
            statements = readStatements(context, SQL_FILE);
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

    public ArrayList<Category> getCategories() {
        ArrayList<Category> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name, image FROM category ORDER BY id", null);
        while (c.moveToNext()) {
            list.add(new Category(c.getInt(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return list;
    }

    /** Up to count questions in random order: of one category, or of all when category is 0. */
    public ArrayList<Question> getQuestions(int category, int count) {
        ArrayList<Question> list = new ArrayList<>();
        // The second placeholder compares the category to '0', so category 0 matches every row.
        // ORDER BY RANDOM() reshuffles on each call and LIMIT caps the count: category 3 with
        // count 10 gives at most 10 shuffled questions of category 3.
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM question WHERE category = ? OR ? = '0' ORDER BY RANDOM() LIMIT ?",
                new String[]{String.valueOf(category), String.valueOf(category), String.valueOf(count)});
        while (c.moveToNext()) {
            list.add(readQuestion(c, "id"));
        }
        c.close();
        return list;
    }

    /** A question from a row of the question or bookmark table; the answer letter picks the true answer. */
    static Question readQuestion(Cursor c, String idColumn) {
        Question question = new Question();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
        // row.
        question.setId(c.getInt(c.getColumnIndexOrThrow(idColumn)));
        question.setQuestion(c.getString(c.getColumnIndexOrThrow("question")));
        question.setImage(c.getString(c.getColumnIndexOrThrow("image")));
        for (String option : new String[]{"optiona", "optionb", "optionc", "optiond"}) {
            // Options are added trimmed and in A, B, C, D order, which is the order the answer
            // letter indexes.
            question.addOption(c.getString(c.getColumnIndexOrThrow(option)).trim());
        }
        String answer = c.getString(c.getColumnIndexOrThrow("answer"));
        question.setAnsOption(answer);
        // The letter is matched case-insensitively: "c" gives index 2, the third option. A letter
        // outside A to D gives -1, and get throws.
        question.setTrueAns(question.getOptions().get("ABCD".indexOf(answer.toUpperCase())));
        question.setNote(c.getString(c.getColumnIndexOrThrow("note")));
        return question;
    }

    /**
     * The statements of an SQL file in the assets, in order: each one ends with ";" at the end of a
     * line; blank lines and lines starting with "--" are skipped.
     */
    static ArrayList<String> readStatements(Context context, String fileName) throws IOException {
        ArrayList<String> list = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
        try {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Only whole-line comments are skipped; a "--" after code stays in the statement.
                if (line.trim().isEmpty() || line.trim().startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                // A statement may span lines: "CREATE TABLE t (" followed by "id INTEGER);"
                // becomes one string. Text after the last line ending in ";" is never added.
                if (line.trim().endsWith(";")) {
                    list.add(statement.toString());
                    statement.setLength(0);
                }
            }
        } finally {
            // The reader is closed in finally, so the asset stream is released even when reading
            // fails.
            reader.close();
        }
        return list;
    }
}
