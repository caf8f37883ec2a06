package com.zenrebex.yocash.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
                if (line.trim().isEmpty() || line.trim().startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    list.add(statement.toString());
                    statement.setLength(0);
                }
            }
        } finally {
            reader.close();
        }
        return list;
    }
}
