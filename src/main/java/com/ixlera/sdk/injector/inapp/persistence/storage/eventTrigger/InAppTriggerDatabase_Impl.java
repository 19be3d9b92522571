/*
 * Room's concrete database for the triggers table at schema version 4. createOpenHelper supplies
 * the callbacks Room runs when opening the file: create the table and identity record on a fresh
 * database, drop the table on destructive fallback, and check on open that the live table matches
 * the expected columns and key. The DAO is created lazily once per database object, and
 * clearAllTables empties the table, then checkpoints the log and vacuums.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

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

public final class InAppTriggerDatabase_Impl extends InAppTriggerDatabase {
  /**
   * volatile so the unlocked read in triggerDao sees a DAO that another thread has fully
   * published.
   */
  private volatile InAppTriggerDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 4 is what the 3-to-4 migration reaches; opening an older file with no migration path
    // goes through dropAllTables because of the destructive fallback.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `triggers` (`campaignHash` TEXT NOT NULL, `clientUuid` TEXT, `triggerName` TEXT NOT NULL, `expiration` INTEGER, PRIMARY KEY(`campaignHash`, `triggerName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity string, and the same string is passed below as the identity
        // hash for Room to compare on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf91afb96118206181e1fe74d99e052c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `triggers`");
        // Registered callbacks are told once the table is gone, so they can react to the lost
        // data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is set up on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room removes its full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTriggers = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, type, not-null flag, primary-key position, default and origin;
        // campaignHash at position 1 and triggerName at 2 mirror PRIMARY KEY(campaignHash,
        // triggerName).
        _columnsTriggers.put("campaignHash", new TableInfo.Column("campaignHash", "TEXT", true, 1, null, 1));
        _columnsTriggers.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", false, 0, null, 1));
        _columnsTriggers.put("triggerName", new TableInfo.Column("triggerName", "TEXT", true, 2, null, 1));
        _columnsTriggers.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTriggers = new TableInfo("triggers", _columnsTriggers, _foreignKeysTriggers, _indicesTriggers);
        final TableInfo _existingTriggers = TableInfo.read(db, "triggers");
        // Any difference in columns, types, nullability or key order fails validation, and the
        // message shows the expected and found layouts side by side.
        if (!_infoTriggers.equals(_existingTriggers)) {
          return new RoomOpenHelper.ValidationResult(false, "triggers(com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger.InAppTrigger).\n"
                  + " Expected:\n" + _infoTriggers + "\n"
                  + " Found:\n" + _existingTriggers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf91afb96118206181e1fe74d99e052c", "b5f73c357ca989bf25e83086a30a8303");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the triggers table is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "triggers");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `triggers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the write-ahead log is flushed; VACUUM
      // is skipped while an outer transaction is still open, because SQLite rejects VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InAppTriggerDao triggerDao() {
    // Double-checked locking: once the DAO exists, this fast path returns it without taking the
    // lock.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new InAppTriggerDao_Impl(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; the only upgrade path is the manual one added in the builder.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter classes, which is an empty list.
    _typeConvertersMap.put(InAppTriggerDao.class, InAppTriggerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
