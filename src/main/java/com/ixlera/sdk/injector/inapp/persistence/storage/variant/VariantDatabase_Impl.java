/*
 * Supplies the concrete schema and DAO for VariantDatabase. createOpenHelper hands Room a delegate
 * that creates, drops, opens and validates the single `variants` table at schema version 2,
 * invalidation tracking covers that table, and clearAllTables empties it. variantDao lazily builds
 * one VariantDao_Impl bound to this database and returns it on every later call. The
 * type-converter, auto-migration-spec and auto-migration methods all report that nothing extra is
 * needed.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.variant;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VariantDatabase_Impl extends VariantDatabase {
    /**
     * Volatile so that the unsynchronized first read in variantDao sees a fully constructed DAO
     * published by another thread.
     */
    private volatile VariantDao _variantDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 2 is the schema version Room compares with the file's version on open; a mismatch with
        // no migration falls back to the destructive recreation set in VariantDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // campaignHash is the NOT NULL primary key, matching the @NonNull field; the other
                // three columns accept NULL, and expiration holds the Long from
                // TimeStampConverter.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `variants` (`campaignHash` TEXT NOT NULL, `clientUuid` TEXT, `variantId` TEXT, `expiration` INTEGER, PRIMARY KEY(`campaignHash`))");
                // room_master_table keeps the identity hash that Room reads back on later opens to
                // tell whether the stored schema matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a36b178fdb95b26350c7a0746f4b3296')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `variants`");
                // After dropping, each registered callback is told of the destructive migration so
                // it can react to the lost data.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and invalidation tracker are set before user callbacks
                // run, so callbacks that query or observe find a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes the expected table, then reads the real one; any difference in a
                // column's type, nullability or primary-key position fails validation with an
                // Expected/Found message. Here only campaignHash is not null, at primary-key
                // position 1.
                final HashMap<String, TableInfo.Column> _columnsVariants = new HashMap<String, TableInfo.Column>(4);
                _columnsVariants.put("campaignHash", new TableInfo.Column("campaignHash", "TEXT", true, 1, null, 1));
                _columnsVariants.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", false, 0, null, 1));
                _columnsVariants.put("variantId", new TableInfo.Column("variantId", "TEXT", false, 0, null, 1));
                _columnsVariants.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVariants = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVariants = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVariants = new TableInfo("variants", _columnsVariants, _foreignKeysVariants, _indicesVariants);
                final TableInfo _existingVariants = TableInfo.read(_db, "variants");
                if (!_infoVariants.equals(_existingVariants)) {
                    return new RoomOpenHelper.ValidationResult(false, "variants(com.ixlera.sdk.injector.inapp.persistence.storage.variant.VariantContainer).\n"
                            + " Expected:\n" + _infoVariants + "\n"
                            + " Found:\n" + _existingVariants);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a36b178fdb95b26350c7a0746f4b3296", "a5438bf22b5286ef828bf0d6d40d91ab");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The open helper comes from the configured factory and uses the name given to the
        // builder, variants_db.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `variants` is tracked, with no shadow or view tables, so observers are notified
        // just for changes to that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "variants");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread. Rows are deleted inside a transaction; afterwards the WAL is
        // checkpointed and VACUUM runs only if no outer transaction is open, because SQLite cannot
        // vacuum inside a transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `variants`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps VariantDao to its empty converter list, so no converter instances must be supplied
        // to the builder.
        _typeConvertersMap.put(VariantDao.class, VariantDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto migrations are defined, so a version change goes to the destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public VariantDao variantDao() {
        // The fast path skips the lock once the DAO exists, and the re-check inside synchronized
        // keeps two threads from creating separate instances.
        if (_variantDao != null) {
            return _variantDao;
        } else {
            synchronized(this) {
                if(_variantDao == null) {
                    _variantDao = new VariantDao_Impl(this);
                }
                return _variantDao;
            }
        }
    }
}
