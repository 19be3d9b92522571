/*
 * Implements VariantDao on a RoomDatabase using the `variants` table keyed by campaignHash. The
 * constructor prepares one adapter or statement per kind of write. Each write method wraps its
 * call in a transaction inside Completable.fromCallable, so the SQL runs on every subscription and
 * a thrown exception rolls back and reaches the subscriber as an error. Reads bind their arguments
 * when called but query only when the Single is subscribed, mapping each row to a new
 * VariantContainer. The column order campaignHash, clientUuid, variantId, expiration is shared by
 * the insert, the update and the row mapping.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.variant;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class VariantDao_Impl implements VariantDao {
    /**
     * The database every adapter, statement and query here runs against; transactions are opened
     * and closed on it.
     */
    private final RoomDatabase __db;

    /**
     * Upsert adapter: INSERT OR REPLACE makes a container whose campaignHash already exists
     * replace the stored row instead of failing, so saving the same campaign twice leaves one row
     * with the latest values.
     */
    private final EntityInsertionAdapter<VariantContainer> __insertionAdapterOfVariantContainer;

    /**
     * Deletes by primary key only; the clientUuid, variantId and expiration of the passed
     * container are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<VariantContainer> __deletionAdapterOfVariantContainer;

    /**
     * Updates the row whose campaignHash equals the container's; OR ABORT turns a constraint
     * failure into an exception, and a hash with no stored row changes nothing and inserts
     * nothing.
     */
    private final EntityDeletionOrUpdateAdapter<VariantContainer> __updateAdapterOfVariantContainer;

    /**
     * Compiled once and shared between calls; each use must acquire it and release it afterwards
     * so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearExpiredVariants;

    public VariantDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVariantContainer = new EntityInsertionAdapter<VariantContainer>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `variants` (`campaignHash`,`clientUuid`,`variantId`,`expiration`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VariantContainer value) {
                // Placeholders are bound by position in the INSERT column order, with null fields
                // bound as SQL NULL; campaignHash is declared NOT NULL, so a NULL there fails the
                // insert.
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
                if (value.getVariantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVariantId());
                }
                final Long _tmp;
                // A null result from TimeStampConverter is stored as NULL, which
                // clearExpiredVariants never deletes.
                _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
            }
        };
        this.__deletionAdapterOfVariantContainer = new EntityDeletionOrUpdateAdapter<VariantContainer>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `variants` WHERE `campaignHash` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VariantContainer value) {
                if (value.getCampaignHash() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCampaignHash());
                }
            }
        };
        this.__updateAdapterOfVariantContainer = new EntityDeletionOrUpdateAdapter<VariantContainer>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `variants` SET `campaignHash` = ?,`clientUuid` = ?,`variantId` = ?,`expiration` = ? WHERE `campaignHash` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VariantContainer value) {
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
                if (value.getVariantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVariantId());
                }
                final Long _tmp;
                _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                // Placeholder 5 is the WHERE key and comes from the same getter as placeholder 1,
                // so the key column is rewritten with its own value; a container with a changed
                // hash targets the row with the new hash, not the old one.
                if (value.getCampaignHash() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCampaignHash());
                }
            }
        };
        this.__preparedStmtOfClearExpiredVariants = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows with expiration strictly below the argument are removed: with 1000, a
                // row at 999 goes while rows at 1000 or with NULL expiration stay. VARIANTS names
                // the same table as `variants` because SQLite table names are case-insensitive.
                final String _query = "DELETE FROM VARIANTS WHERE expiration < ?";
                return _query;
            }
        };
    }

    @Override
    public Completable saveVariant(final VariantContainer variantContainer) {
        // Nothing runs until subscription, and each subscription repeats the insert; the
        // callable's null return value is ignored by Completable.fromCallable.
        return Completable.fromCallable(() -> {
            // setTransactionSuccessful marks the commit before endTransaction runs in finally; if
            // the insert throws, the flag is never set, endTransaction rolls back and the
            // exception becomes the Completable's error.
            __db.beginTransaction();
            try {
                __insertionAdapterOfVariantContainer.insert(variantContainer);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable insertVariants(final List<VariantContainer> variantContainerList) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                // The whole list is written in one transaction, so a failure on any element rolls
                // back all of them; with OR REPLACE, two entries sharing a campaignHash leave only
                // the later one stored.
                __insertionAdapterOfVariantContainer.insert(variantContainerList);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteVariantContainer(final VariantContainer variantContainer) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                // A hash that is not in the table deletes nothing and the Completable still
                // completes normally.
                __deletionAdapterOfVariantContainer.handle(variantContainer);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable updateVariantContainer(final VariantContainer variantContainer) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                __updateAdapterOfVariantContainer.handle(variantContainer);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable clearExpiredVariants(final Long currentTimestamp) {
        return Completable.fromCallable(() -> {
            // The shared statement is acquired and bound before the transaction starts and
            // released in finally after endTransaction, so it goes back to the shared pool even
            // when the delete throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredVariants.acquire();
            int _argIndex = 1;
            // A null timestamp binds NULL, and `expiration < NULL` is never true, so nothing is
            // deleted.
            if (currentTimestamp == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, currentTimestamp);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
                __preparedStmtOfClearExpiredVariants.release(_stmt);
            }
        });
    }

    @Override
    public Single<List<VariantContainer>> searchForVariant(final String clientUuid,
            final String campaignHash) {
        // Arguments are bound now, at call time, while the query runs only when the Single is
        // subscribed. Because campaignHash is the primary key, the list holds at most one element;
        // it is empty when no row matches both values or when either argument is null, since `=
        // NULL` never matches.
        final String _sql = "SELECT * FROM VARIANTS WHERE clientUuid = ? AND campaignHash = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (clientUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, clientUuid);
        }
        _argIndex = 2;
        if (campaignHash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, campaignHash);
        }
        return androidx.room.rxjava3.RxRoom.createSingle(new Callable<List<VariantContainer>>() {
            @Override
            public List<VariantContainer> call() throws Exception {
                // All rows are read inside try, so the cursor is closed even if mapping throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query instead of once per
                    // row; getColumnIndexOrThrow fails if the table lacks a column.
                    final int _cursorIndexOfCampaignHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
                    final int _cursorIndexOfClientUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
                    final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
                    final int _cursorIndexOfExpiration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
                    final List<VariantContainer> _result = new ArrayList<VariantContainer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                        final String _tmpVariantId;
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpVariantId = null;
                        } else {
                            _tmpVariantId = _cursor.getString(_cursorIndexOfVariantId);
                        }
                        final Date _tmpExpiration;
                        final Long _tmp;
                        // isNull is checked first so that a NULL expiration stays null instead of
                        // being read through getLong.
                        if (_cursor.isNull(_cursorIndexOfExpiration)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfExpiration);
                        }
                        // TimeStampConverter maps the Long, possibly null, back to a Date,
                        // mirroring toTimestamp on writes.
                        _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
                        _result.add(new VariantContainer(_tmpCampaignHash,_tmpClientUuid,_tmpVariantId,_tmpExpiration));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage-collected, not at
            // the end of call, so the same bound statement can run again each time the Single is
            // resubscribed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<VariantContainer>> getAllVariants() {
        // Same mapping as searchForVariant with no arguments and no ORDER BY, so row order is
        // whatever SQLite returns; a change to the columns must be made in both row-reading loops
        // and in the binders.
        final String _sql = "SELECT * FROM VARIANTS";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return androidx.room.rxjava3.RxRoom.createSingle(new Callable<List<VariantContainer>>() {
            @Override
            public List<VariantContainer> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCampaignHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
                    final int _cursorIndexOfClientUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
                    final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
                    final int _cursorIndexOfExpiration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
                    final List<VariantContainer> _result = new ArrayList<VariantContainer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                        final String _tmpVariantId;
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpVariantId = null;
                        } else {
                            _tmpVariantId = _cursor.getString(_cursorIndexOfVariantId);
                        }
                        final Date _tmpExpiration;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiration)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfExpiration);
                        }
                        _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
                        _result.add(new VariantContainer(_tmpCampaignHash,_tmpClientUuid,_tmpVariantId,_tmpExpiration));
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
     * The DAO needs no converters registered on the database because TimeStampConverter is called
     * directly as a static helper; VariantDatabase_Impl reports this empty list for VariantDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
