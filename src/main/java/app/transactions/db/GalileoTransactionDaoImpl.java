/*
 * Room data-access code that writes GalileoTransactionEntity rows to the transactions table and
 * reads them back. Each of the five writes runs synchronously inside its own database transaction.
 * Three reads return RxJava Singles that run their query each time they are subscribed, while the
 * count runs on the calling thread. Dates cross the database boundary as Long values through a
 * lazily fetched ApiTripConverter, booleans as 1 or 0, and strings or nulls as they are.
 * Statements come either from reusable SharedSQLiteStatement objects or from pooled
 * RoomSQLiteQuery instances, and both kinds must be released after use.
 */
package app.transactions.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calviren.citylink.features.financialtransactions.data.database.model.GalileoTransactionEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import app.trips.ApiTripConverter;

import androidx.room.RxRoom;

public final class GalileoTransactionDaoImpl implements GalileoTransactionDao {
    /**
     * Shared by every statement and query; each operation calls assertNotSuspendingTransaction on
     * it before touching the database.
     */
    private final RoomDatabase database;
    /**
     * Uses OR IGNORE, so a row that breaks a table constraint is skipped instead of replacing the
     * stored row, and its slot in the returned id list is -1.
     */
    private final EntityInsertionAdapter<GalileoTransactionEntity> insertionAdapter;
    /**
     * Used only for deletion; it matches rows on transaction_id alone.
     */
    private final EntityDeletionOrUpdateAdapter<GalileoTransactionEntity> deletionAdapter;
    /**
     * Reusable UPDATE whose parameters are, in order, the viewed flag and then the transaction id.
     */
    private final SharedSQLiteStatement updateViewedStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Null until the first call to __getDateConverter; read it only through that method.
     */
    private ApiTripConverter dateConverter;

    /**
     * Only creates the adapters and shared statements; no SQL runs here.
     */
    public GalileoTransactionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
                new EntityInsertionAdapter<GalileoTransactionEntity>(database) {
                    @Override
                    public void bind(final SupportSQLiteStatement statement,
                                     final GalileoTransactionEntity entity) {
                        // Parameter positions 1 to 7 follow the column list in the INSERT text
                        // below; null ids and null text bind as SQL NULL.
                        if (entity.getTransactionId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, entity.getTransactionId());
                        }
                        if (entity.getAccountId() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, entity.getAccountId());
                        }
                        // Dates are stored as the Long returned by the converter's toMillis, and a
                        // null result binds NULL.
                        final Long _tmp =
                                __getDateConverter().toMillis(entity.getReceiptDate());
                        if (_tmp == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindLong(3, _tmp);
                        }
                        final Long _tmp_1 =
                                __getDateConverter().toMillis(entity.getCachedDate());
                        if (_tmp_1 == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindLong(4, _tmp_1);
                        }
                        // Booleans are stored as 1 or 0, and the reads below turn any nonzero
                        // value back into true.
                        final int _tmp_2 = entity.getHasBeenViewed() ? 1 : 0;
                        statement.bindLong(5, _tmp_2);
                        final int _tmp_3 = entity.getCanBeShownAsNew() ? 1 : 0;
                        statement.bindLong(6, _tmp_3);
                        if (entity.getTransactionData() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, entity.getTransactionData());
                        }
                    }

                    @Override
                    public String createQuery() {
                        return "INSERT OR IGNORE INTO `transactions` (`transaction_id`,`account_id`,`receipt_date`,`cached_date`,`has_been_viewed`,`can_be_shown_as_new`,`transaction_data`) VALUES (?,?,?,?,?,?,?)";
                    }
                };
        this.deletionAdapter =
                new EntityDeletionOrUpdateAdapter<GalileoTransactionEntity>(database) {
                    @Override
                    public void bind(final SupportSQLiteStatement statement,
                                     final GalileoTransactionEntity entity) {
                        // Only the id is bound; an entity with a null id binds NULL, and because
                        // transaction_id = NULL is never true, that entity deletes nothing.
                        if (entity.getTransactionId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, entity.getTransactionId());
                        }
                    }

                    @Override
                    public String createQuery() {
                        return "DELETE FROM `transactions` WHERE `transaction_id` = ?";
                    }
                };
        this.updateViewedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query =
                        "\n        UPDATE transactions SET has_been_viewed = ?\n        WHERE transaction_id = ?\n    ";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "\n        DELETE FROM transactions\n    ";
                return _query;
            }
        };
    }

    /**
     * synchronized so that threads making the first call concurrently all get one converter
     * instance; later calls return the cached field. getTypeConverter returns the instance of that
     * class registered with the database.
     */
    private synchronized ApiTripConverter __getDateConverter() {
        if (this.dateConverter == null) {
            this.dateConverter = this.database.getTypeConverter(ApiTripConverter.class);
        }
        return this.dateConverter;
    }

    /**
     * Lists the converter classes this DAO needs the database to supply; here that is only
     * ApiTripConverter, which __getDateConverter fetches.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.<Class<?>>asList(ApiTripConverter.class);
    }

    /**
     * Emits the single row whose transaction_id matches, or fails with EmptyResultSetException
     * when none does, because an RxJava Single cannot emit null. The id is bound now, and the
     * query reruns on every subscription, giving one value each time rather than tracking later
     * changes.
     */
    @Override
    public Single<GalileoTransactionEntity> observeTransactionById(final String transactionId) {
        final String _sql =
                "\n        SELECT * FROM transactions\n        WHERE transaction_id = ?\n        LIMIT 1\n    ";
        // Pooled query with one parameter slot; it is released only in finalize below, so repeated
        // subscriptions can reuse the bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        return RxRoom.createSingle(new Callable<GalileoTransactionEntity>() {
            @Override
            public GalileoTransactionEntity call() throws Exception {
                // false tells Room not to copy the cursor, and null means there is no cancellation
                // signal.
                final Cursor _cursor =
                        androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the mapping does not depend on column order in
                    // SELECT *; a missing column throws.
                    final int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
                    final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfReceiptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_date");
                    final int _cursorIndexOfCachedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_date");
                    final int _cursorIndexOfHasBeenViewed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
                    final int _cursorIndexOfCanBeShownAsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_shown_as_new");
                    final int _cursorIndexOfTransactionData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
                    final GalileoTransactionEntity _result;
                    // moveToFirst is false when no row matched, which sets the result to null and
                    // triggers the exception below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTransactionId;
                        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                            _tmpTransactionId = null;
                        } else {
                            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final Date _tmpReceiptDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReceiptDate);
                        }
                        // A NULL column reaches the converter as a null Long; what toDate returns
                        // for it is up to the converter.
                        _tmpReceiptDate = __getDateConverter().toDate(_tmp);
                        final Date _tmpCachedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCachedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCachedDate);
                        }
                        _tmpCachedDate = __getDateConverter().toDate(_tmp_1);
                        final boolean _tmpHasBeenViewed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
                        // Any nonzero stored value reads as true: 1 or 2 both give true, and only
                        // 0 gives false.
                        _tmpHasBeenViewed = _tmp_2 != 0;
                        final boolean _tmpCanBeShownAsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeShownAsNew);
                        _tmpCanBeShownAsNew = _tmp_3 != 0;
                        final String _tmpTransactionData;
                        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
                            _tmpTransactionData = null;
                        } else {
                            _tmpTransactionData = _cursor.getString(_cursorIndexOfTransactionData);
                        }
                        _result = new GalileoTransactionEntity(_tmpTransactionId, _tmpAccountId, _tmpReceiptDate, _tmpCachedDate, _tmpHasBeenViewed, _tmpCanBeShownAsNew, _tmpTransactionData);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, but the statement stays bound for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only once the callable is garbage-collected, since the
                // Single may run the query again until then.
                _statement.release();
            }
        });
    }

    /**
     * Inserts the whole list in one transaction: if any insert throws, endTransaction runs without
     * setTransactionSuccessful and every insert from this call is rolled back. Ids come back in
     * list order, and an empty list yields an empty id list.
     */
    @Override
    public List<Long> insertTransactions(final List<? extends GalileoTransactionEntity> transactionEntities) {
        // Throws when called from inside a suspending transaction; it runs before
        // beginTransaction, so a failed check leaves no transaction open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result =
                    insertionAdapter.insertAndReturnIdsList(transactionEntities);
            // Marking the transaction successful before endTransaction is what commits it; an
            // exception skips this line, and the work is rolled back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes the account's transactions in the date range whose ids are not in the given list.
    @Override
    public void deleteByAccountAndDateRangeExcept(final String accountId, final Date startDate,
                                                  final Date endDate,
                                                  final List<String> transactionIds) {
        // The SQL is built on each call because NOT IN needs one placeholder per id. Parameters 1
        // to 3 are the account and the two date bounds, and the ids start at 4; with three ids the
        // statement has six parameters, with the ids at 4, 5 and 6.
        this.database.assertNotSuspendingTransaction();
        final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder();
        _sb.append("\n");
        _sb.append("        DELETE FROM transactions");
        _sb.append("\n");
        _sb.append("        WHERE account_id = ");
        _sb.append("?");
        _sb.append("\n");
        // BETWEEN includes both ends: with bounds of 1000 and 2000, rows stamped exactly 1000 or
        // 2000 are deleted too unless their id is listed.
        _sb.append("        AND receipt_date BETWEEN ");
        _sb.append("?");
        _sb.append(" AND ");
        _sb.append("?");
        _sb.append("\n");
        _sb.append("        AND transaction_id NOT IN (");
        // appendPlaceholders writes n comma-separated question marks. For an empty list it writes
        // none, leaving NOT IN (), which SQLite accepts and treats as true, so every row of the
        // account in the range is deleted.
        androidx.room.util.StringUtil.appendPlaceholders(_sb, transactionIds.size());
        _sb.append(")");
        _sb.append("\n");
        _sb.append("    ");
        final String _sql = _sb.toString();
        // Compiled fresh on each call, because the SQL text changes with the list size and cannot
        // come from a shared statement.
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // A null account binds NULL, and account_id = NULL is never true, so nothing is deleted; a
        // null date bound has the same effect through BETWEEN.
        if (accountId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        final Long _tmp = __getDateConverter().toMillis(startDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = __getDateConverter().toMillis(endDate);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // A null id in the list binds NULL, and NOT IN then gives NULL rather than true for every
        // unlisted id, so the delete matches no rows at all.
        for (String _item : transactionIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only the execution is inside the transaction; compiling and binding above happen outside
        // it.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every row of the account whose receipt_date lies between from and to inclusive, as
     * one list per subscription. No match yields an empty list, not an error, and null arguments
     * bind NULL and match nothing.
     */
    @Override
    public Single<List<GalileoTransactionEntity>> getTransactionsForAccountBetween(
            final String accountId, final Date from, final Date to) {
        final String _sql =
                "\n        SELECT * FROM transactions\n        WHERE account_id = ?\n        AND receipt_date BETWEEN ? AND ?\n    ";
        // Three parameter slots, bound in order: the account, the lower bound, the upper bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        final Long _tmp = __getDateConverter().toMillis(from);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1 = __getDateConverter().toMillis(to);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        return RxRoom.createSingle(new Callable<List<GalileoTransactionEntity>>() {
            @Override
            public List<GalileoTransactionEntity> call() throws Exception {
                final Cursor _cursor =
                        androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
                    final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfReceiptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_date");
                    final int _cursorIndexOfCachedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_date");
                    final int _cursorIndexOfHasBeenViewed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
                    final int _cursorIndexOfCanBeShownAsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_shown_as_new");
                    final int _cursorIndexOfTransactionData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
                    // Sized to the row count up front; rows are added in cursor order, and the SQL
                    // has no ORDER BY.
                    final List<GalileoTransactionEntity> _result =
                            new ArrayList<GalileoTransactionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GalileoTransactionEntity _item;
                        final String _tmpTransactionId;
                        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                            _tmpTransactionId = null;
                        } else {
                            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final Date _tmpReceiptDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReceiptDate);
                        }
                        _tmpReceiptDate = __getDateConverter().toDate(_tmp);
                        final Date _tmpCachedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCachedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCachedDate);
                        }
                        _tmpCachedDate = __getDateConverter().toDate(_tmp_1);
                        final boolean _tmpHasBeenViewed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
                        _tmpHasBeenViewed = _tmp_2 != 0;
                        final boolean _tmpCanBeShownAsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeShownAsNew);
                        _tmpCanBeShownAsNew = _tmp_3 != 0;
                        final String _tmpTransactionData;
                        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
                            _tmpTransactionData = null;
                        } else {
                            _tmpTransactionData = _cursor.getString(_cursorIndexOfTransactionData);
                        }
                        _item = new GalileoTransactionEntity(_tmpTransactionId, _tmpAccountId, _tmpReceiptDate, _tmpCachedDate, _tmpHasBeenViewed, _tmpCanBeShownAsNew, _tmpTransactionData);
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
     * Removes every row in one transaction with the shared statement, which is released in finally
     * for reuse even if the delete throws.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Same row mapping as getTransactionsForAccountBetween but with no date filter; each
     * subscription reads the account's current rows once, and no match gives an empty list.
     */
    @Override
    public Single<List<GalileoTransactionEntity>> observeTransactionsForAccount(
            final String accountId) {
        final String _sql =
                "\n        SELECT * FROM transactions\n        WHERE account_id = ?\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        return RxRoom.createSingle(new Callable<List<GalileoTransactionEntity>>() {
            @Override
            public List<GalileoTransactionEntity> call() throws Exception {
                final Cursor _cursor =
                        androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
                    final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfReceiptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_date");
                    final int _cursorIndexOfCachedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cached_date");
                    final int _cursorIndexOfHasBeenViewed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
                    final int _cursorIndexOfCanBeShownAsNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_shown_as_new");
                    final int _cursorIndexOfTransactionData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_data");
                    final List<GalileoTransactionEntity> _result =
                            new ArrayList<GalileoTransactionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GalileoTransactionEntity _item;
                        final String _tmpTransactionId;
                        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                            _tmpTransactionId = null;
                        } else {
                            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final Date _tmpReceiptDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfReceiptDate);
                        }
                        _tmpReceiptDate = __getDateConverter().toDate(_tmp);
                        final Date _tmpCachedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCachedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCachedDate);
                        }
                        _tmpCachedDate = __getDateConverter().toDate(_tmp_1);
                        final boolean _tmpHasBeenViewed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
                        _tmpHasBeenViewed = _tmp_2 != 0;
                        final boolean _tmpCanBeShownAsNew;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeShownAsNew);
                        _tmpCanBeShownAsNew = _tmp_3 != 0;
                        final String _tmpTransactionData;
                        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
                            _tmpTransactionData = null;
                        } else {
                            _tmpTransactionData = _cursor.getString(_cursorIndexOfTransactionData);
                        }
                        _item = new GalileoTransactionEntity(_tmpTransactionId, _tmpAccountId, _tmpReceiptDate, _tmpCachedDate, _tmpHasBeenViewed, _tmpCanBeShownAsNew, _tmpTransactionData);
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
     * Runs on the calling thread, unlike the Single-returning reads, and releases its pooled query
     * in finally because nothing reuses it.
     */
    @Override
    public int countTransactions() {
        final String _sql = "SELECT COUNT(*) FROM transactions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor =
                androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final Integer _result;
            // COUNT(*) returns exactly one row, even for an empty table, where the count is 0; the
            // else branch covers a cursor that has no rows.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets has_been_viewed to 1 or 0 for the row with id guid. An unknown or null guid updates
     * nothing and raises no error. The shared statement is released after endTransaction so it can
     * be reused.
     */
    @Override
    public void setViewed(final String guid, final boolean hasBeenViewed) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateViewedStatement.acquire();
        int _argIndex = 1;
        final int _tmp = hasBeenViewed ? 1 : 0;
        // The flag goes in position 1 and the id in position 2 to match the UPDATE text; swapped,
        // the id would be written to the flag column.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (guid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, guid);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            updateViewedStatement.release(_stmt);
        }
    }

    /**
     * Deletes each entity by its id in one transaction, so a failure partway through rolls back
     * every earlier delete in the call; entities with a null id delete nothing.
     */
    @Override
    public void delete(final List<? extends GalileoTransactionEntity> transactions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(transactions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
