/*
 * Opens the buffer file at schema version 1 and creates its single TrackerEvent table, where only
 * Type is required. Any version change drops the table and rebuilds it, so buffered events are
 * lost on upgrade.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventsBuffer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.ixlera.sdk.core.Ixlera;

/**
 * The in-app event buffer: the tracker's event table, in a database of its own.
 */
public class InAppBufferEventDbHelper extends SQLiteOpenHelper {

    public InAppBufferEventDbHelper() {
        // The SDK's application context must already be available when this is constructed.
        super(Ixlera.getApplicationContext(), "InAppBufferEvents.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SQLiteStatement ps = db.compileStatement("CREATE TABLE IF NOT EXISTS TrackerEvent (_id INTEGER PRIMARY KEY AUTOINCREMENT, Type TEXT NOT NULL, Time INTEGER, Label TEXT NULL, Action TEXT NULL, Client TEXT NULL, Params TEXT NULL);");
        ps.execute();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SQLiteStatement ps = db.compileStatement("DROP TABLE IF EXISTS TrackerEvent;");
        ps.execute();
        onCreate(db);
    }
}
