/*
 * Supplies the Room wiring for InAppDefinitionDatabase at schema version 2. When the file is
 * opened, createOpenHelper creates, validates or drops the definitions table and notifies any
 * registered callbacks. The invalidation tracker watches only that table. The DAO is made on first
 * request and shared after that, and clearAllTables empties the table before checkpointing and
 * vacuuming the file.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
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

public final class InAppDefinitionDatabase_Impl extends InAppDefinitionDatabase {
  private volatile InAppDefinitionDao _definitionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 is compared with the stored file version; a mismatch with no
    // migration leads to dropAllTables and createAllTables because the builder allows destructive
    // migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // campaignHash is the only non-null column and the primary key, which makes INSERT OR
        // REPLACE in the DAO overwrite rows that share a hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `definitions` (`campaignHash` TEXT NOT NULL, `clientUuid` TEXT, `expiration` INTEGER, `definition` TEXT, PRIMARY KEY(`campaignHash`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored identity string must equal the first string passed to RoomOpenHelper below,
        // or opening the database fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f80a2e31c34037861d3c2febc4de3d74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `definitions`");
        // Callbacks learn of the drop so they can react to the stored definitions being lost.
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
        // The open database is stored and the invalidation tracker set up before user callbacks
        // run, so callbacks can already use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDefinitions = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // origin; only campaignHash is not null and is key position 1.
        _columnsDefinitions.put("campaignHash", new TableInfo.Column("campaignHash", "TEXT", true, 1, null, 1));
        _columnsDefinitions.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", false, 0, null, 1));
        _columnsDefinitions.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, 1));
        _columnsDefinitions.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefinitions = new TableInfo("definitions", _columnsDefinitions, _foreignKeys, _indices);
        final TableInfo _existingDefinitions = TableInfo.read(_db, "definitions");
        // Any difference from the table on disk, such as another column type or a missing column,
        // fails validation with both schemas in the message.
        if (! _infoDefinitions.equals(_existingDefinitions)) {
          return new RoomOpenHelper.ValidationResult(false, "definitions(com.ixlera.sdk.injector.inapp.persistence.storage.definitions.InAppStorageDefinition).\n"
                  + " Expected:\n" + _infoDefinitions + "\n"
                  + " Found:\n" + _existingDefinitions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f80a2e31c34037861d3c2febc4de3d74", "962b3ff981dbb1f4eae229aa8ca7e716");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the definitions table is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "definitions");
  }

  @Override
  public void clearAllTables() {
    // Clearing on the main thread throws, so callers must use a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `definitions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends. VACUUM runs only when no outer
      // transaction is open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InAppDefinitionDao.class, InAppDefinitionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public InAppDefinitionDao inAppDefinitionDao() {
    // Double-checked locking on the volatile field creates one DAO per database even under
    // concurrent first calls.
    if (_definitionDao != null) {
      return _definitionDao;
    } else {
      synchronized(this) {
        if(_definitionDao == null) {
          _definitionDao = new InAppDefinitionDao_Impl(this);
        }
        return _definitionDao;
      }
    }
  }
}
