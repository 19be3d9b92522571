/*
 * Holds one process-wide Room database named inapp_definitions_db and exposes its DAO. It is built
 * lazily, under a lock, from the application context. A version change with no migration drops the
 * table and every stored definition.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class InAppDefinitionDatabase extends RoomDatabase {
    private static InAppDefinitionDatabase instance;

    public static synchronized InAppDefinitionDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to the passed Activity
            // or Service, and Room looks up InAppDefinitionDatabase_Impl as the concrete class.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    InAppDefinitionDatabase.class, "inapp_definitions_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract InAppDefinitionDao inAppDefinitionDao();
}
