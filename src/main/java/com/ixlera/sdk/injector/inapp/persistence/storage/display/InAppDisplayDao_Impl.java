/*
 * Implements InAppDisplayDao over Room for the "displays" table. It inserts showings, trims the
 * table to its newest rows, links anonymous rows to a client id, and counts showings per campaign.
 * The write methods return Completables and the counts return Singles; neither touches the
 * database until subscribed. Each write runs in its own transaction and releases any shared
 * statement in a finally block so the statement can be reused.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppDisplayDao_Impl implements InAppDisplayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppDisplay> __insertionAdapterOfInAppDisplay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDisplayedInAppAboveLimit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClientIdInRowsWithUuid;

  public InAppDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppDisplay = new EntityInsertionAdapter<InAppDisplay>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL, and SQLite then assigns the next row id.
        // INSERT OR ABORT makes a clash with an existing id fail the Completable.
        return "INSERT OR ABORT INTO `displays` (`id`,`campaignHash`,`clientUuid`,`clientId`,`displayTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InAppDisplay value) {
        statement.bindLong(1, value.getId());
        if (value.getCampaignHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCampaignHash());
        }
        if (value.getClientUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClientUuid());
        }
        if (value.getClientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getClientId());
        }
        // Dates go through TimeStampConverter as epoch milliseconds, the same unit the time filter
        // in getDisplayCountForCampaign compares against.
        final Long _tmp = TimeStampConverter.toTimestamp(value.getDisplayTime());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteDisplayedInAppAboveLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the newest limit rows by displayTime. For example, with limit 100 and 103 rows,
        // the 3 oldest are deleted. SQLite sorts NULL times last in DESC order, so those rows go
        // first. A limit of 0 empties the table, and a negative limit means no bound, so nothing
        // is deleted.
        final String _query = "DELETE FROM displays WHERE id NOT IN (SELECT id FROM displays ORDER BY displayTime DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClientIdInRowsWithUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null clientUuid matches no row, because "= NULL" is never true in SQL.
        final String _query = "UPDATE displays SET clientId = ? WHERE clientUuid = ?";
        return _query;
      }
    };
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertDisplayedInApp(final InAppDisplay inAppDisplay) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
        // transaction back, and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppDisplay.insert(inAppDisplay);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteDisplayedInAppAboveLimit(final int limit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired inside the callable, so it is bound fresh on every
        // subscription and released in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDisplayedInAppAboveLimit.acquire();
        _stmt.bindLong(1, limit);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDisplayedInAppAboveLimit.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateClientIdInRowsWithUuid(final String clientId, final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClientIdInRowsWithUuid.acquire();
        if (clientId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, clientId);
        }
        if (clientUuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClientIdInRowsWithUuid.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> getDisplayLifetimeCountForCampaign(final String clientUuid, final String clientId, final String campaignHash) {
    // A row counts if it matches either identity. With uuid "u" and id "c", the rows (u, null) and
    // (x, c) both count, which gives 2. A null argument matches nothing on its side.
    final String _sql = "SELECT COUNT(*) FROM displays WHERE campaignHash = ? AND (clientUuid = ? OR clientId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    bindCampaignAndClient(_statement, campaignHash, clientUuid, clientId);
    // The statement is released only when the callable is finalized, so re-subscribing the Single
    // runs the same bound query again.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return count(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getDisplayCountForCampaign(final String clientUuid, final String clientId, final String campaignHash, final long fromTime) {
    // fromTime is in epoch milliseconds. For example, now minus 86,400,000 counts the showings of
    // the last 24 hours.
    final String _sql = "SELECT COUNT(*) FROM displays WHERE campaignHash = ? AND (clientUuid = ? OR clientId = ?) AND displayTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    bindCampaignAndClient(_statement, campaignHash, clientUuid, clientId);
    _statement.bindLong(4, fromTime);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return count(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds in placeholder order (hash, uuid, id), which differs from the parameter order of the
  // callers. A null binds SQL NULL.
  private static void bindCampaignAndClient(RoomSQLiteQuery _statement, String campaignHash, String clientUuid, String clientId) {
    if (campaignHash == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, campaignHash);
    }
    if (clientUuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, clientUuid);
    }
    if (clientId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, clientId);
    }
  }

  // COUNT(*) always returns one non-null row. The guard still returns 0 for an empty or null
  // result, and the cursor is closed in every case.
  private Integer count(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }
}
