package com.zenrebex.yocash.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
}
