/*
 * Lazily opens one process-wide Room database named inapp_display_db and hands out its display
 * DAO. The application context keeps an activity from being held, and a schema version change
 * without a migration drops and recreates the tables.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class InAppDisplayDatabase extends RoomDatabase {

    abstract public InAppDisplayDao displayDao();
    private static InAppDisplayDatabase instance;

    public static synchronized InAppDisplayDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), InAppDisplayDatabase.class, "inapp_display_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
