/*
 * Implements the trigger DAO over a Room database with fixed SQL for the triggers table. The
 * constructor prepares insertion, deletion and update adapters plus two reusable shared
 * statements, all tied to the same database. Each write method wraps its work in a Completable
 * that opens a transaction when subscribed, marks it successful after the statement runs and ends
 * it in finally. searchForTrigger binds its arguments at call time but defers the query to a
 * Single that maps each cursor row back into an InAppTrigger, converting the stored Long through
 * TimeStampConverter.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class InAppTriggerDao_Impl implements InAppTriggerDao {
  /**
   * Every adapter and shared statement below is built on this database, and every transaction here
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppTrigger> __insertionAdapterOfInAppTrigger;

  private final EntityDeletionOrUpdateAdapter<InAppTrigger> __deletionAdapterOfInAppTrigger;

  private final EntityDeletionOrUpdateAdapter<InAppTrigger> __updateAdapterOfInAppTrigger;

  /**
   * Compiled once and reused: acquire hands out the statement, and release must follow the
   * transaction so that later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearExpiredTriggers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInAppTriggerByCampaignHash;

  public InAppTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppTrigger = new EntityInsertionAdapter<InAppTrigger>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row with the same (campaignHash, triggerName) key is
        // overwritten, so saving a trigger again refreshes its clientUuid and expiration instead
        // of failing.
        return "INSERT OR REPLACE INTO `triggers` (`campaignHash`,`clientUuid`,`triggerName`,`expiration`) VALUES (?,?,?,?)";
      }

      // Placeholders 1-4 are fixed positions in column order, so each null field is bound as SQL
      // NULL rather than skipped.
      @Override
      public void bind(SupportSQLiteStatement statement, InAppTrigger value) {
        if (value.getCampaignHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCampaignHash());
        }
        if (value.getClientUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getClientUuid());
        }
        if (value.getTrigger() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTrigger());
        }
        // When the converter gives null the column stores NULL, and such a row never matches the
        // expiration < ? cleanup, because a comparison with NULL is not true.
        final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfInAppTrigger = new EntityDeletionOrUpdateAdapter<InAppTrigger>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the clientUuid and expiration on the passed object play no
        // part.
        return "DELETE FROM `triggers` WHERE `campaignHash` = ? AND `triggerName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InAppTrigger value) {
        if (value.getCampaignHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCampaignHash());
        }
        if (value.getTrigger() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTrigger());
        }
      }
    };
    this.__updateAdapterOfInAppTrigger = new EntityDeletionOrUpdateAdapter<InAppTrigger>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all four columns while WHERE finds the row by the key pair bound again at
        // positions 5 and 6. Both come from the same getters, so the update reaches only a row
        // already holding the object's key, and if there is none nothing changes.
        return "UPDATE OR ABORT `triggers` SET `campaignHash` = ?,`clientUuid` = ?,`triggerName` = ?,`expiration` = ? WHERE `campaignHash` = ? AND `triggerName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InAppTrigger value) {
        if (value.getCampaignHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCampaignHash());
        }
        if (value.getClientUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getClientUuid());
        }
        if (value.getTrigger() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTrigger());
        }
        final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Positions 5 and 6 repeat the key values for the WHERE clause.
        if (value.getCampaignHash() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCampaignHash());
        }
        if (value.getTrigger() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTrigger());
        }
      }
    };
    this.__preparedStmtOfClearExpiredTriggers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with currentTime 1000, a trigger stored with expiration 1000 survives
        // and one with 999 is deleted.
        final String _query = "DELETE FROM triggers WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInAppTriggerByCampaignHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches campaignHash plus clientUuid rather than the key, so one call can remove several
        // trigger names for the same campaign and client; a NULL uuid matches no row, because =
        // NULL is never true.
        final String _query = "DELETE FROM triggers WHERE campaignHash = ? AND clientUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable saveInAppTrigger(final InAppTrigger inAppTrigger) {
    // Nothing runs until subscription, and the callable executes on whatever scheduler the
    // subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppTrigger.insert(inAppTrigger);
          // Marking success before endTransaction commits the write; if insert throws, this is
          // skipped, endTransaction rolls back and the Completable signals the error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveInAppTriggers(final List<InAppTrigger> inAppTrigger) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes through one transaction, so a failing row rolls back all of them;
          // an empty list commits with no change.
          __insertionAdapterOfInAppTrigger.insert(inAppTrigger);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteInAppTrigger(final InAppTrigger inAppTrigger) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not an error: handle just affects nothing and the Completable
          // completes.
          __deletionAdapterOfInAppTrigger.handle(inAppTrigger);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteInAppTriggerByCampaignHash(final String campaignHash, final String uuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction opens, and the shared statement is handed
        // back only after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInAppTriggerByCampaignHash.acquire();
        int _argIndex = 1;
        if (campaignHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, campaignHash);
        }
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release sits in finally so the shared statement becomes available again even when the
          // delete throws.
          __preparedStmtOfDeleteInAppTriggerByCampaignHash.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateInAppTrigger(final InAppTrigger inAppTrigger) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An object whose key matches no row leaves the table unchanged and completes normally.
          __updateAdapterOfInAppTrigger.handle(inAppTrigger);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearExpiredTriggers(final Long currentTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredTriggers.acquire();
        int _argIndex = 1;
        // A null currentTime binds NULL, and expiration < NULL matches no row, so nothing is
        // deleted.
        if (currentTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, currentTime);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearExpiredTriggers.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<InAppTrigger>> searchForTrigger(final String clientUUID, final String trigger) {
    final String _sql = "SELECT * FROM triggers WHERE clientUuid = ? AND triggerName = ?";
    // Taken from Room's query pool with two argument slots and bound now, so every subscription to
    // the returned Single runs with these same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUUID);
    }
    _argIndex = 2;
    if (trigger == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trigger);
    }
    return RxRoom.createSingle(new Callable<List<InAppTrigger>>() {
      @Override
      public List<InAppTrigger> call() throws Exception {
        // The query runs on subscription, and the cursor is closed in finally whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfCampaignHash = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerName");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          // Sized to the row count; no matching rows produce an empty list rather than an error.
          final List<InAppTrigger> _result = new ArrayList<InAppTrigger>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppTrigger _item;
            final String _tmpCampaignHash;
            if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
              _tmpCampaignHash = null;
            } else {
              _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
            }
            final String _tmpClientUuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClientUuid = null;
            } else {
              _tmpClientUuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpTrigger;
            if (_cursor.isNull(_cursorIndexOfTrigger)) {
              _tmpTrigger = null;
            } else {
              _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            }
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            // The constructor takes fields in its own parameter order (hash, uuid, trigger,
            // expiration), not the order in which they were read.
            _item = new InAppTrigger(_tmpCampaignHash,_tmpClientUuid,_tmpTrigger,_tmpExpiration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty list: this DAO needs no converter instances supplied to the database, as it calls
   * TimeStampConverter statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
