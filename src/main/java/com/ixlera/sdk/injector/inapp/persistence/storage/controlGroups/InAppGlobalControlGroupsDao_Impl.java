/*
 * Implements the control-group DAO with hand-bound SQLite statements over global_control_groups.
 * Each write returns a Completable that, on subscription, runs its statement in a transaction and
 * commits only if the statement does not throw. The two deletes use shared prepared statements
 * that are acquired and released on every call. Inserts go through one adapter that maps a
 * record's four fields onto columns. The search sizes its IN clause to the ids given, binds every
 * argument at call time and maps each cursor row back into a record when the Single runs.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppGlobalControlGroupsDao_Impl implements InAppGlobalControlGroupsDao {
  private final RoomDatabase __db;

  // Replaces any row with the same primary key (clientUuid, controlGroupUuid), so saving the same
  // pair again overwrites it instead of failing.
  private final EntityInsertionAdapter<InAppGCGStorageInfo> __insertionAdapterOfInAppGCGStorageInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearExpiredGCG;

  private final SharedSQLiteStatement __preparedStmtOfClearGCGForUuid;

  public InAppGlobalControlGroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppGCGStorageInfo = new EntityInsertionAdapter<InAppGCGStorageInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `global_control_groups` (`clientUuid`,`controlGroupUuid`,`isInGCG`,`expiration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InAppGCGStorageInfo value) {
        if (value.getClientUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getClientUuid());
        }
        if (value.getControlGroupUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getControlGroupUuid());
        }
        final Integer _tmp;
        // Booleans are stored as 1 or 0, and null stays NULL; false binds 0 into isInGCG.
        _tmp = value.isInGCG() == null ? null : (value.isInGCG() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        // The date passes through TimeStampConverter to a Long, and if that gives null the column
        // gets NULL.
        _tmp_1 = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearExpiredGCG = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict, so a row expiring exactly at the timestamp survives, and a row
        // with NULL expiration never matches and is never removed here.
        final String _query = "DELETE FROM global_control_groups WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGCGForUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one client across all of its control groups.
        final String _query = "DELETE FROM global_control_groups WHERE clientUuid = ?";
        return _query;
      }
    };
  }

  // Empty because TimeStampConverter is only called through its static methods, not supplied as a
  // converter instance.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable clearExpiredGCG(final Long currentTimestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is shared, so it is acquired for each call and released in finally, which
        // leaves it reusable even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredGCG.acquire();
        int _argIndex = 1;
        // A null timestamp binds NULL, and a comparison with NULL is never true, so nothing is
        // deleted.
        if (currentTimestamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, currentTimestamp);
        }
        // The delete runs inside the transaction, so endTransaction rolls it back unless
        // setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearExpiredGCG.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearGCGForUuid(final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGCGForUuid.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and clientUuid = NULL matches no row, so the call completes
        // without deleting anything.
        if (clientUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearGCGForUuid.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable saveInAppGCGInfo(final InAppGCGStorageInfo GCGStorageInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back
          // and the Completable signals the error.
          __insertionAdapterOfInAppGCGStorageInfo.insert(GCGStorageInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveInAppGCGInfos(final List<InAppGCGStorageInfo> GCGStorageInfos) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so a failure on any record rolls back
          // the batch.
          __insertionAdapterOfInAppGCGStorageInfo.insert(GCGStorageInfos);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<InAppGCGStorageInfo>> searchForInAppGCG(
      final List<String> controlGroupUuids, final String clientUuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM global_control_groups WHERE controlGroupUuid IN(");
    // A null list throws here when the method is called, before any Single exists.
    final int _inputSize = controlGroupUuids.size();
    // One placeholder per id. For three ids the SQL becomes IN(?,?,?) AND clientUuid = ?, with
    // four arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND clientUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The query comes from a shared pool and is bound once here, so every subscription of the
    // Single reuses the same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order, and a null id binds NULL, which matches no row.
    for (String _item : controlGroupUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // the client uuid is bound after all control group placeholders
    _argIndex = 1 + _inputSize;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    return RxRoom.createSingle(new Callable<List<InAppGCGStorageInfo>>() {
      @Override
      public List<InAppGCGStorageInfo> call() throws Exception {
        // The cursor is closed in finally, even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by name before the loop, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
          final int _cursorIndexOfControlGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "controlGroupUuid");
          final int _cursorIndexOfIsInGCG = CursorUtil.getColumnIndexOrThrow(_cursor, "isInGCG");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          // No matching rows give an empty list, so the Single still succeeds.
          final List<InAppGCGStorageInfo> _result = new ArrayList<InAppGCGStorageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppGCGStorageInfo _item_1;
            final String _tmpClientUuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClientUuid = null;
            } else {
              _tmpClientUuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpControlGroupUuid;
            if (_cursor.isNull(_cursorIndexOfControlGroupUuid)) {
              _tmpControlGroupUuid = null;
            } else {
              _tmpControlGroupUuid = _cursor.getString(_cursorIndexOfControlGroupUuid);
            }
            final Boolean _tmpIsInGCG;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsInGCG)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsInGCG);
            }
            // Any nonzero integer reads as true, zero as false and NULL as null, which mirrors the
            // 1, 0 or NULL written by bind.
            _tmpIsInGCG = _tmp == null ? null : _tmp != 0;
            final Date _tmpExpiration;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiration);
            }
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp_1);
            // The table declares both id columns NOT NULL, so every row supplies both text values.
            _item_1 = new InAppGCGStorageInfo(_tmpClientUuid,_tmpControlGroupUuid,_tmpIsInGCG,_tmpExpiration);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, not after one run, because
        // each subscription runs the callable again with the same statement.
        _statement.release();
      }
    });
  }
}
