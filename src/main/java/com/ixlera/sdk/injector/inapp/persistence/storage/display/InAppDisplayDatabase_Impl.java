/*
 * Room's concrete side of the display database: it creates, checks and drops the single displays
 * table, tracks writes to it, and lazily builds one DAO. createOpenHelper wires a RoomOpenHelper
 * delegate into the configured SQLite factory. On first open createAllTables runs. On every open,
 * onOpen records the database and starts invalidation tracking before user callbacks run. Schema
 * checks compare the live table with the expected columns. clearAllTables empties the table and
 * then compacts the file.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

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
public final class InAppDisplayDatabase_Impl extends InAppDisplayDatabase {
  private volatile InAppDisplayDao _displayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version; RoomOpenHelper compares the two hash strings after
    // the delegate with room_master_table to catch a schema that changed while its version did
    // not.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is the only primary key and autoincrements; campaignHash is the one required text
        // column, and the other columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `displays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `campaignHash` TEXT NOT NULL, `clientUuid` TEXT, `clientId` TEXT, `displayTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row in room_master_table, so the stored
        // hash is rewritten rather than added again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1c0e2b9d6a4c1e8b7f5a2d0c9e4b61')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `displays`");
        // Callbacks hear of the destructive migration only after the table is gone.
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
        // The database is recorded and the invalidation tracker set up before user callbacks run,
        // so those callbacks already find the tracker working on this database.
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
        final HashMap<String, TableInfo.Column> _columnsDisplays = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, affinity, not-null, primary key position (1 for id, 0 for no key),
        // default and origin; they must match what createAllTables builds or validation fails.
        _columnsDisplays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDisplays.put("campaignHash", new TableInfo.Column("campaignHash", "TEXT", true, 0, null, 1));
        _columnsDisplays.put("clientUuid", new TableInfo.Column("clientUuid", "TEXT", false, 0, null, 1));
        _columnsDisplays.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, 1));
        _columnsDisplays.put("displayTime", new TableInfo.Column("displayTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisplays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisplays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisplays = new TableInfo("displays", _columnsDisplays, _foreignKeysDisplays, _indicesDisplays);
        // TableInfo.read reads the live table's columns, keys and indices; equality decides the
        // result, and a mismatch message shows both forms so the drift can be seen.
        final TableInfo _existingDisplays = TableInfo.read(db, "displays");
        if (!_infoDisplays.equals(_existingDisplays)) {
          return new RoomOpenHelper.ValidationResult(false, "displays(com.ixlera.sdk.injector.inapp.persistence.storage.display.InAppDisplay).\n"
                  + " Expected:\n" + _infoDisplays + "\n"
                  + " Found:\n" + _existingDisplays);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f1c0e2b9d6a4c1e8b7f5a2d0c9e4b61", "b8d2e6f1a4c7093e5d1b2a8f6c4e9d07");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only displays is tracked; writes to it notify observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "displays");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `displays`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed. VACUUM then runs only outside any
      // transaction, because SQLite refuses it inside one. This shrinks the file after the delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InAppDisplayDao.class, InAppDisplayDao_Impl.getRequiredConverters());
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
    // No auto-migrations; with the builder's destructive fallback, a version change drops the
    // table instead.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public InAppDisplayDao displayDao() {
    // Double-checked locking: the volatile field lets later calls return without the lock, and the
    // second null check under the lock keeps two threads from each building a DAO.
    if (_displayDao != null) {
      return _displayDao;
    } else {
      synchronized(this) {
        if(_displayDao == null) {
          _displayDao = new InAppDisplayDao_Impl(this);
        }
        return _displayDao;
      }
    }
  }
}
