/*
 * Opens the SQLite database TrackerEvents.db at schema version 1 in the Ixlera application
 * context. onCreate makes the TrackerEvent table with an autoincrement _id, a required Type, an
 * integer Time, and nullable text columns for label, action, client and params. onUpgrade drops
 * that table.
 */
package com.ixlera.sdk;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.ixlera.sdk.core.Ixlera;

public class TrackerEventsDbHelper extends SQLiteOpenHelper {
  TrackerEventsDbHelper() {
    super(Ixlera.getApplicationContext(), "TrackerEvents.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // IF NOT EXISTS makes this statement a no-op when the table is already present.
    SQLiteStatement ps = db.compileStatement("CREATE TABLE IF NOT EXISTS TrackerEvent (_id INTEGER PRIMARY KEY AUTOINCREMENT, Type TEXT NOT NULL, Time INTEGER, Label TEXT NULL, Action TEXT NULL, Client TEXT NULL, Params TEXT NULL);");
    ps.execute();
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    SQLiteStatement ps = db.compileStatement("DROP TABLE IF EXISTS TrackerEvent;");
    ps.execute();
  }
}
