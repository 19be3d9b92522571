/*
 * Gives the process one Room database file, variants_db, through which callers get VariantDao;
 * VariantDatabase_Impl supplies the schema and the DAO.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.variant;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class VariantDatabase extends RoomDatabase {

    private static VariantDatabase instance;

    public abstract VariantDao variantDao();

    public synchronized static VariantDatabase getInstance(Context context) {
        if (instance == null) {
            // Synchronized, so concurrent first calls build one instance; the application context
            // keeps a passed Activity from being retained, and a schema version change without a
            // migration drops and recreates the tables, discarding stored variants.
            instance = Room.databaseBuilder(
                    context.getApplicationContext(),
                    VariantDatabase.class,
                    "variants_db"
                    )
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
