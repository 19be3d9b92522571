/*
 * Defines the Room database for stored triggers and hands out one process-wide instance built on
 * the application context. The 3-to-4 migration rebuilds the table with a composite key, and the
 * destructive fallback recreates the data when no migration path exists. Callers reach the rows
 * through triggerDao, which the generated subclass implements.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class InAppTriggerDatabase extends RoomDatabase {
    // Rebuilds the triggers table with the composite primary key (campaignHash, triggerName)
    static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS triggers_temp (clientUuid TEXT, campaignHash TEXT NOT NULL, expiration INTEGER, triggerName TEXT NOT NULL, PRIMARY KEY('campaignHash','triggerName'))");
            // The copy requires every existing row to have a non-null campaignHash and triggerName
            // and a unique pair of them, because this plain INSERT fails on either constraint and
            // the migration stops.
            database.execSQL("INSERT INTO triggers_temp (clientUuid, campaignHash, expiration, triggerName) SELECT clientUuid, campaignHash, expiration, triggerName FROM triggers");
            database.execSQL("DROP TABLE triggers");
            database.execSQL("ALTER TABLE triggers_temp RENAME TO triggers");
        }
    };
    private static InAppTriggerDatabase instance;

    public abstract InAppTriggerDao triggerDao();

    /**
     * synchronized so concurrent first calls build only one instance; keeping the application
     * context means no caller's short-lived context is held.
     */
    public static synchronized InAppTriggerDatabase getInstance(Context context) {
        if (instance == null) {
            instance = (InAppTriggerDatabase) Room.databaseBuilder(context.getApplicationContext(), InAppTriggerDatabase.class, "triggers_db").addMigrations(migration3To4).fallbackToDestructiveMigration().build();
        }
        return instance;
    }
}
