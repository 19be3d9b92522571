/*
 * Room database that owns the global_control_groups table and exposes its DAO. getInstance builds
 * one instance per process, named inapp_gcg_db, from the application context. The destructive
 * fallback drops and recreates tables, and loses stored rows, when a version change has no
 * migration.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class InAppGlobalControlGroupsDatabase extends RoomDatabase {

    abstract public InAppGlobalControlGroupsDao inAppGCGDao();
    private static InAppGlobalControlGroupsDatabase instance;

    public static synchronized InAppGlobalControlGroupsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), InAppGlobalControlGroupsDatabase.class, "inapp_gcg_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
