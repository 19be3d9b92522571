/*
 * Owns the SQLite file that holds the stored client. SQLiteOpenHelper calls onCreate when the file
 * is first created, which builds the Client table. It calls onUpgrade when the stored version is
 * below the one given to the constructor, which drops that table.
 */
package com.ixlera.sdk;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.ixlera.sdk.core.Ixlera;

/**
 * A single instance, built on first use from Ixlera's application context. The database file is
 * IxleraCore.db at schema version 1.
 */
public class CoreDatabaseHelper extends SQLiteOpenHelper {
    private static CoreDatabaseHelper instance;

    private CoreDatabaseHelper() {
        super(Ixlera.getApplicationContext(), "IxleraCore.db", null, 1);
    }

    static CoreDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new CoreDatabaseHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Uuid is the only required column. _id uses AUTOINCREMENT, so ids are not reused after
        // ClientRepository deletes rows.
        String sql = "CREATE TABLE IF NOT EXISTS Client (_id INTEGER PRIMARY KEY AUTOINCREMENT, Uuid TEXT NOT NULL, CustomIdentifier TEXT NULL, CustomEmail TEXT NULL, Login  TEXT NULL);";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.execute();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "DROP TABLE IF EXISTS Client;";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.execute();
    }
}
