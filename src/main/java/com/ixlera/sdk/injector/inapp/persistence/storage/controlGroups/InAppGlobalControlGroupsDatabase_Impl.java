/*
 * Concrete database for the control-group store at schema version 1. It tells Room how to create,
 * drop, validate and open the one global_control_groups table, and it hands out a single lazily
 * built DAO bound to this database. On open, Room creates the table for a new file or checks an
 * existing file against the expected columns and key, and the invalidation tracker watches that
 * table. clearAllTables deletes every row in a transaction, then checkpoints the write-ahead log
 * and compacts the file.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppGlobalControlGroupsDatabase_Impl extends InAppGlobalControlGroupsDatabase {
  // Volatile so that the unlocked read in inAppGCGDao sees a fully built DAO published by another
  // thread.
  private volatile InAppGlobalControlGroupsDao _inAppGCGDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version. If a stored file has a different version and there is no
    // migration, Room uses the destructive fallback set in getInstance.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The composite primary key is what lets the DAO's INSERT OR REPLACE overwrite a client's
        // earlier row for the same group.
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_control_groups` (`clientUuid` TEXT NOT NULL, `controlGroupUuid` TEXT NOT NULL, `isInGCG` INTEGER, `expiration` INTEGER, PRIMARY KEY(`clientUuid`, `controlGroupUuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash equals the expected hash passed below, so Room recognises this
        // schema when the file is opened again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c76cacb2e751300d933101dd3634df4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `global_control_groups`");
        // Registered callbacks hear about the destructive migration only after the table has been
        // dropped.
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
        // The database is stored and the tracker initialised before any callback runs, so
        // callbacks see both in place.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected layout: both uuid columns are TEXT NOT NULL at primary-key positions 1 and 2,
        // the other two are nullable INTEGER columns outside the key, and there are no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsGlobalControlGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsGlobalControlGroups.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", true, 1, null, 1));
        _columnsGlobalControlGroups.put("controlGroupUuid", new TableInfo.Column("controlGroupUuid", "TEXT", true, 2, null, 1));
        _columnsGlobalControlGroups.put("isInGCG", new TableInfo.Column("isInGCG", "INTEGER", false, 0, null, 1));
        _columnsGlobalControlGroups.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalControlGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalControlGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalControlGroups = new TableInfo("global_control_groups", _columnsGlobalControlGroups, _foreignKeysGlobalControlGroups, _indicesGlobalControlGroups);
        final TableInfo _existingGlobalControlGroups = TableInfo.read(db, "global_control_groups");
        // Any difference, such as a missing column or a changed key, fails validation with a
        // message showing the expected and found tables, and Room refuses to open the file.
        if (!_infoGlobalControlGroups.equals(_existingGlobalControlGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "global_control_groups(com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups.InAppGCGStorageInfo).\n"
                  + " Expected:\n" + _infoGlobalControlGroups + "\n"
                  + " Found:\n" + _existingGlobalControlGroups);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c76cacb2e751300d933101dd3634df4", "543f70bf9888bd94ad588224f72dede5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only global_control_groups is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "global_control_groups");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws if this runs on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `global_control_groups`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, after the transaction ends, so the deletions leave the
      // write-ahead log before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InAppGlobalControlGroupsDao.class, InAppGlobalControlGroupsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public InAppGlobalControlGroupsDao inAppGCGDao() {
    // The first read avoids locking once the DAO exists, and the second check under the lock stops
    // two threads from each building one.
    if (_inAppGCGDao != null) {
      return _inAppGCGDao;
    } else {
      synchronized(this) {
        if(_inAppGCGDao == null) {
          _inAppGCGDao = new InAppGlobalControlGroupsDao_Impl(this);
        }
        return _inAppGCGDao;
      }
    }
  }
}
