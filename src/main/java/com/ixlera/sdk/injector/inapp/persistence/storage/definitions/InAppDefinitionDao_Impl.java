/*
 * Runs every DAO operation against the definitions table of the given RoomDatabase. The
 * constructor builds one adapter or shared statement per write, and each write method wraps it in
 * a deferred Completable that opens a transaction, runs the statement and commits. The two reads
 * bind their arguments as soon as they are called, then map each cursor row back into an
 * InAppStorageDefinition inside a Single. Expiration dates go through TimeStampConverter and
 * definition objects go through the JSON converter in both directions, so a written row reads back
 * as an equal object.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class InAppDefinitionDao_Impl implements InAppDefinitionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppStorageDefinition> __insertionAdapterOfInAppStorageDefinition;

  private final EntityDeletionOrUpdateAdapter<InAppStorageDefinition> __deletionAdapterOfInAppStorageDefinition;

  private final EntityDeletionOrUpdateAdapter<InAppStorageDefinition> __updateAdapterOfInAppStorageDefinition;

  /**
   * Shared statements are compiled once and handed out by acquire; each call must release its
   * statement or the next call has to build a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearExpiredDefinitions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefinitionByCampaignHash;

  /**
   * One converter serves both the write adapters and the cursor mapping, so stored JSON is always
   * parsed with the same Gson that wrote it.
   */
  private final InAppDefinitionConverter __inAppDefinitionConverter = new InAppDefinitionConverter();

  public InAppDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppStorageDefinition = new EntityInsertionAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // campaignHash is the table's primary key, so saving a definition whose hash already
        // exists replaces that row, even when its clientUuid differs.
        return "INSERT OR REPLACE INTO `definitions` (`campaignHash`,`clientUuid`,`expiration`,`definition`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        // Placeholders 1 to 4 follow the column order in the INSERT text; a null field binds SQL
        // NULL instead of failing.
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        final Long _tmp;
        // A null expiration is handed to the converter as is, and a null result is stored as NULL;
        // clearExpiredDefinitions never removes such rows.
        _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        // Gson writes a null definition as the JSON text null, not SQL NULL, and parsing that text
        // gives back null.
        _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfInAppStorageDefinition = new EntityDeletionOrUpdateAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // Deletes by campaignHash alone, whatever clientUuid the row has; a hash with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `definitions` WHERE `campaignHash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
      }
    };
    this.__updateAdapterOfInAppStorageDefinition = new EntityDeletionOrUpdateAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT touches only the row whose key matches; when no row has that hash
        // nothing is written and no row is inserted.
        return "UPDATE OR ABORT `definitions` SET `campaignHash` = ?,`clientUuid` = ?,`expiration` = ?,`definition` = ? WHERE `campaignHash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        final Long _tmp;
        _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The WHERE key is the object's current hash, so after setCampaignHash the update targets
        // the row with the new hash, not the old one.
        if (value.getCampaignHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampaignHash());
        }
      }
    };
    this.__preparedStmtOfClearExpiredDefinitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so DEFINITIONS is the same table as definitions. With
        // timestamp 1000, a row expiring at 999 is deleted and one at 1000 is kept.
        final String _query = "DELETE FROM DEFINITIONS WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefinitionByCampaignHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns must match. A null clientUuid binds NULL, and clientUuid = NULL is never
        // true in SQL, so rows without a client uuid cannot be removed through this statement.
        final String _query = "DELETE FROM DEFINITIONS WHERE campaignHash = ? AND clientUuid = ?";
        return _query;
      }
    };
  }

  /**
   * No custom type converters are needed; InAppDefinitionDatabase_Impl reads this list for its
   * converter map.
   */
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable saveInAppDefinition(final InAppStorageDefinition inApp) {
    // fromCallable defers the work until subscription and runs it again on each subscription; any
    // exception reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in the finally block rolls back unless setTransactionSuccessful was
        // reached, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppStorageDefinition.insert(inApp);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveInAppDefinitions(final List<InAppStorageDefinition> inAppList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so either every row is written or none are; an
          // empty list commits nothing.
          __insertionAdapterOfInAppStorageDefinition.insert(inAppList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteInAppDefinition(final InAppStorageDefinition inApp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object's campaignHash and runs the delete; the affected-row count is
          // ignored.
          __deletionAdapterOfInAppStorageDefinition.handle(inApp);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateInAppDefinition(final InAppStorageDefinition inApp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInAppStorageDefinition.handle(inApp);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearExpiredDefinitions(final Long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction opens and released in the finally block
        // after it ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredDefinitions.acquire();
        int _argIndex = 1;
        // A null timestamp binds NULL, and expiration < NULL is never true, so the call deletes
        // nothing.
        if (timestamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, timestamp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearExpiredDefinitions.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteDefinitionByCampaignHash(final String campaignHash,
      final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, bind, execute and release order as clearExpiredDefinitions, with two
        // arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefinitionByCampaignHash.acquire();
        int _argIndex = 1;
        if (campaignHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, campaignHash);
        }
        _argIndex = 2;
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
          __preparedStmtOfDeleteDefinitionByCampaignHash.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<InAppStorageDefinition>> getAllDefinitionsForClient(
      final String clientUuid) {
    // Arguments are bound at call time, not at subscription, so each subscription to the returned
    // Single sees the same client uuid. A null uuid binds NULL and matches no rows.
    final String _sql = "SELECT * FROM DEFINITIONS WHERE clientUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    return RxRoom.createSingle(new Callable<List<InAppStorageDefinition>>() {
      @Override
      public List<InAppStorageDefinition> call() throws Exception {
        // The cursor is closed in the finally block whether mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails when a column is missing, so a table that lacks one of the
          // four columns turns into an error on the Single.
          final int _cursorIndexOfCampaignHash = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          // The list is sized from the row count; with no matching rows the Single emits an empty
          // list.
          final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppStorageDefinition _item;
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
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            // fromTimestamp receives null for a NULL expiration, so the stored absence of a date
            // survives the round trip.
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            final InAppDefinition _tmpInAppDefinition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefinition);
            }
            // Both a NULL column and the stored JSON text null come back as a null definition.
            _tmpInAppDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
            _item = new InAppStorageDefinition(_tmpCampaignHash,_tmpClientUuid,_tmpExpiration,_tmpInAppDefinition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is kept alive for the Single's whole life and released only when the
      // callable is finalized, which lets later subscriptions run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<InAppStorageDefinition>> searchForInAppDefinitionsByCampaignHashList(
      final List<String> campaignHashList, final String clientUuid) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM DEFINITIONS WHERE campaignHash IN(");
    // A null list throws here, at call time. An empty list appends no placeholders, so only the
    // client uuid is bound, at index 1.
    final int _inputSize = campaignHashList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND clientUuid = ");
    _sb.append("?");
    final String _sql = _sb.toString();
    // One placeholder per campaign hash plus one for the client uuid
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Hashes are bound in list order from index 1. A duplicate hash is bound twice but still
    // returns one row, because campaignHash is the primary key.
    for (String _item : campaignHashList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The client uuid follows the last hash: with three hashes they take indices 1 to 3 and the
    // uuid takes index 4.
    _argIndex = 1 + _inputSize;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    return RxRoom.createSingle(new Callable<List<InAppStorageDefinition>>() {
      @Override
      public List<InAppStorageDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCampaignHash = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          // Rows come back in whatever order SQLite returns them, not in the order of
          // campaignHashList.
          final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppStorageDefinition _item_1;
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
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            final InAppDefinition _tmpInAppDefinition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefinition);
            }
            _tmpInAppDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
            _item_1 = new InAppStorageDefinition(_tmpCampaignHash,_tmpClientUuid,_tmpExpiration,_tmpInAppDefinition);
            _result.add(_item_1);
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
}
