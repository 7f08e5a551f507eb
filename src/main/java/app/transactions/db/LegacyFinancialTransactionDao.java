/*
 * Stores and reads legacy financial transaction rows in the legacy_financial_transactions table
 * through Room, implementing LegacyTransactionDao. Writes turn each entity into thirteen bound
 * columns, and reads rebuild entities from the same columns. On both paths, dates, amounts and
 * trip details go through the lazily fetched ApiTripConverter. The adapters and reusable
 * statements are built once in the constructor and share one RoomDatabase. Every write runs inside
 * its own database transaction, while the two queries return a Single that runs its query on
 * subscription.
 */
package app.transactions.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trips.ApiTripConverter;

import com.calviren.citylink.data.api.model.response.ApiTripDetailed;
import com.calviren.citylink.features.financialtransactions.data.database.model.LegacyFinancialTransactionEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyFinancialTransactionDao implements LegacyTransactionDao {
  // Database that every statement is compiled against and every transaction is opened on; it is
  // also where the type converter comes from.
  private final RoomDatabase database;

  // Adapter behind insertTransactions; its INSERT OR IGNORE skips a row that would break a
  // uniqueness constraint instead of failing the whole batch.
  private final EntityInsertionAdapter<LegacyFinancialTransactionEntity> insertionAdapter;

  // Adapter behind delete; it matches rows on transaction_id alone, so the other fields of the
  // passed entities play no part.
  private final EntityDeletionOrUpdateAdapter<LegacyFinancialTransactionEntity> deletionAdapter;

  // Reusable UPDATE for setViewed, acquired and released around each call so one compiled
  // statement can be shared between calls.
  private final SharedSQLiteStatement setViewedStatement;

  // Reusable DELETE for deleteAll, acquired and released in the same way.
  private final SharedSQLiteStatement deleteAllStatement;

  // Cached converter, null until getConverters first fetches it from the database.
  private ApiTripConverter __apiTripConverter;

  // Builds the two entity adapters and the two shared statements over the given database; the
  // converter is not fetched here but on first use.
  public LegacyFinancialTransactionDao(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LegacyFinancialTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders in column order; bind below must fill positions 1 to 13 in exactly
        // this order, so adding or reordering a column means changing both places.
        return "INSERT OR IGNORE INTO `legacy_financial_transactions` (`transaction_id`,`account_id`,`receipt_date`,`cached_date`,`has_been_viewed`,`can_be_shown_as_new`,`type`,`transaction_description`,`transaction_amount`,`prior_balance`,`cancellation`,`account_status`,`trip_details`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity: nullable object fields become SQL NULL, while the two primitive flags
      // are always written as 0 or 1.
      @Override
      public void bind(SupportSQLiteStatement statement, LegacyFinancialTransactionEntity value) {
        if (value.getTransactionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTransactionId());
        }
        if (value.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAccountId());
        }
        // Dates go through the converter's toMillis and are stored as a Long, or as NULL when it
        // returns null.
        final Long _tmp = getConverters().toMillis(value.getReceiptDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = getConverters().toMillis(value.getCachedDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp_2 = value.getHasBeenViewed() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = value.getCanBeShownAsNew() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (value.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getType());
        }
        if (value.getTransactionDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTransactionDescription());
        }
        // Amount and prior balance pass through the converter's toMeters and are stored as
        // integers; the reads below turn them back with toKilometres, so the two must stay paired.
        final Long _tmp_4 = getConverters().toMeters(value.getTransactionAmount());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final Long _tmp_5 = getConverters().toMeters(value.getPriorBalance());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_5);
        }
        // Cancellation is tri-state: null stays NULL, true becomes 1 and false becomes 0, so a
        // reader can tell unknown apart from false.
        final Integer _tmp_6 = value.getCancellation() == null ? null : (value.getCancellation() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        if (value.getAccountStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAccountStatus());
        }
        // Trip details are written as text produced by the converter's toJson and are read back
        // with parseTrip.
        final String _tmp_7 = getConverters().toJson(value.getTripDetails());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LegacyFinancialTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id is null binds NULL, and since = NULL is never true in SQL, that
        // entity deletes nothing.
        return "DELETE FROM `legacy_financial_transactions` WHERE `transaction_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LegacyFinancialTransactionEntity value) {
        if (value.getTransactionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTransactionId());
        }
      }
    };
    this.setViewedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the viewed flag and parameter 2 the id, matching the bind order in
        // setViewed.
        final String _query = "\n        UPDATE legacy_financial_transactions SET has_been_viewed = ?\n        WHERE transaction_id = ?\n    ";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so it clears the whole table for every account.
        final String _query = "\n        DELETE FROM legacy_financial_transactions\n    ";
        return _query;
      }
    };
  }

  // Fetches the ApiTripConverter registered on the database on the first call and caches it. It is
  // synchronized because the adapters and the query callables can reach it from different threads.
  private synchronized ApiTripConverter getConverters() {
    if (__apiTripConverter == null) {
      __apiTripConverter = this.database.getTypeConverter(ApiTripConverter.class);
    }
    return __apiTripConverter;
  }

  // Lists the type converter classes this DAO needs from the database, here only ApiTripConverter.
  public static List<Class<?>> getDependencies() {
    return Arrays.<Class<?>>asList(ApiTripConverter.class);
  }

  // Looks up one transaction by id. The Single emits the entity, or fails with
  // EmptyResultSetException when no row matches, instead of emitting null.
  @Override
  public Single<LegacyFinancialTransactionEntity> observeTransactionById(final String id) {
    final String _sql = "\n        SELECT * FROM legacy_financial_transactions\n        WHERE transaction_id = ?\n        LIMIT 1\n    ";
    // Pooled query object with one argument slot. It goes back to the pool only in finalize below,
    // because the Single reruns the query on every subscription and needs the bound arguments each
    // time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<LegacyFinancialTransactionEntity>() {
      @Override
      public LegacyFinancialTransactionEntity call() throws Exception {
        // Runs the bound query on each subscription, on the subscribing thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are resolved by name, so a missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_date");
          final int _cursorIndexOfCachedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_date");
          final int _cursorIndexOfHasBeenViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
          final int _cursorIndexOfCanBeShownAsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_shown_as_new");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfPriorBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "prior_balance");
          final int _cursorIndexOfCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfTripDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_details");
          final LegacyFinancialTransactionEntity _result;
          // LIMIT 1 allows at most one row, and only the first is read.
          if(_cursor.moveToFirst()) {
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReceiptDate);
            }
            // A NULL receipt_date reaches toDate as null rather than as 0.
            final Date _tmpReceiptDate = getConverters().toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCachedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCachedDate);
            }
            final Date _tmpCachedDate = getConverters().toDate(_tmp_1);
            final boolean _tmpHasBeenViewed;
            final int _tmp_2;
            // has_been_viewed is read as a plain int; any nonzero value, such as 2, reads as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
            _tmpHasBeenViewed = _tmp_2 != 0;
            final boolean _tmpCanBeShownAsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeShownAsNew);
            _tmpCanBeShownAsNew = _tmp_3 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTransactionDescription;
            if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
              _tmpTransactionDescription = null;
            } else {
              _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
            }
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTransactionAmount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfTransactionAmount);
            }
            final BigDecimal _tmpTransactionAmount = getConverters().toKilometres(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPriorBalance)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfPriorBalance);
            }
            final BigDecimal _tmpPriorBalance = getConverters().toKilometres(_tmp_5);
            final Boolean _tmpCancellation;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCancellation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCancellation);
            }
            // Restores the tri-state: NULL gives null, 0 gives false, and any other integer gives
            // true.
            _tmpCancellation = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final String _tmpTripDetails;
            if (_cursor.isNull(_cursorIndexOfTripDetails)) {
              _tmpTripDetails = null;
            } else {
              _tmpTripDetails = _cursor.getString(_cursorIndexOfTripDetails);
            }
            // The trip text, or null, is turned back into an ApiTripDetailed by the converter.
            final ApiTripDetailed _tmpTripDetails_1 = getConverters().parseTrip(_tmpTripDetails);
            _result = new LegacyFinancialTransactionEntity(_tmpTransactionId,_tmpAccountId,_tmpReceiptDate,_tmpCachedDate,_tmpHasBeenViewed,_tmpCanBeShownAsNew,_tmpType,_tmpTransactionDescription,_tmpTransactionAmount,_tmpPriorBalance,_tmpCancellation,_tmpAccountStatus,_tmpTripDetails_1);
          } else {
            _result = null;
          }
          // Turns the no-row case into an error, so the Single never emits null, which an RxJava
          // Single cannot carry.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on success and on any exception, including the empty-result throw
          // above.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage collected, since until then the
      // Single can be subscribed again and needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts the list in one transaction and returns one row id per entity, in list order; a row
  // skipped by OR IGNORE gets -1. If any insert throws, the transaction is never marked
  // successful, and endTransaction rolls every insert back.
  @Override
  public List<Long> insertTransactions(final List<? extends LegacyFinancialTransactionEntity> tx) {
    // Room guard that rejects this blocking call when it is made from inside a suspending
    // transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(tx);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Deletes an account's rows whose receipt_date lies between start and end, both ends included by
  // BETWEEN, except those whose id is in keepIds. With an empty keepIds the NOT IN () list
  // excludes nothing, so every row in the range goes; a null keepIds throws on size().
  @Override
  public void deleteByAccountAndDateRangeExcept(final String accountId, final Date start, final Date end,
      final List<String> keepIds) {
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM legacy_financial_transactions");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND receipt_date BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND transaction_id NOT IN (");
    // The statement is compiled fresh on each call, because the number of placeholders follows the
    // size of keepIds and cannot be shared.
    final int _inputSize = keepIds.size();
    // One placeholder per kept id: for two ids the clause reads NOT IN (?,?), and they bind at
    // positions 4 and 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    // If the converter returns null for either date, BETWEEN compares with NULL and no row is
    // deleted.
    final Long _tmp = this.getConverters().toMillis(start);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = this.getConverters().toMillis(end);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // Kept ids bind from position 4 on, after the account and the two dates. A null element makes
    // NOT IN yield NULL for every row it does not match, so then no row is deleted at all.
    for (String _item : keepIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts only after all binding is done and wraps the single DELETE.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Empties the table through the shared statement, which is released in finally even if the
  // delete throws.
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  // Emits every transaction of one account, in no set order since no ORDER BY is given; an account
  // with no rows yields an empty list, not an error.
  @Override
  public Single<List<LegacyFinancialTransactionEntity>> observeTransactionsForAccount(
      final String accountId) {
    final String _sql = "\n        SELECT * FROM legacy_financial_transactions\n        WHERE account_id = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return RxRoom.createSingle(new Callable<List<LegacyFinancialTransactionEntity>>() {
      @Override
      public List<LegacyFinancialTransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_date");
          final int _cursorIndexOfCachedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_date");
          final int _cursorIndexOfHasBeenViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
          final int _cursorIndexOfCanBeShownAsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_shown_as_new");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfPriorBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "prior_balance");
          final int _cursorIndexOfCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfTripDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_details");
          // Sized from the row count, so the list does not need to grow while it fills.
          final List<LegacyFinancialTransactionEntity> _result = new ArrayList<LegacyFinancialTransactionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, and an
          // empty cursor skips the loop.
          while(_cursor.moveToNext()) {
            final LegacyFinancialTransactionEntity _item;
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReceiptDate);
            }
            final Date _tmpReceiptDate = getConverters().toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCachedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCachedDate);
            }
            final Date _tmpCachedDate = getConverters().toDate(_tmp_1);
            final boolean _tmpHasBeenViewed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
            _tmpHasBeenViewed = _tmp_2 != 0;
            final boolean _tmpCanBeShownAsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeShownAsNew);
            _tmpCanBeShownAsNew = _tmp_3 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTransactionDescription;
            if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
              _tmpTransactionDescription = null;
            } else {
              _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
            }
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTransactionAmount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfTransactionAmount);
            }
            final BigDecimal _tmpTransactionAmount = getConverters().toKilometres(_tmp_4);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPriorBalance)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfPriorBalance);
            }
            final BigDecimal _tmpPriorBalance = getConverters().toKilometres(_tmp_5);
            final Boolean _tmpCancellation;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCancellation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCancellation);
            }
            _tmpCancellation = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final String _tmpTripDetails;
            if (_cursor.isNull(_cursorIndexOfTripDetails)) {
              _tmpTripDetails = null;
            } else {
              _tmpTripDetails = _cursor.getString(_cursorIndexOfTripDetails);
            }
            final ApiTripDetailed _tmpTripDetails_1 = getConverters().parseTrip(_tmpTripDetails);
            // The argument order must follow the entity constructor and match the single-row
            // lookup above.
            _item = new LegacyFinancialTransactionEntity(_tmpTransactionId,_tmpAccountId,_tmpReceiptDate,_tmpCachedDate,_tmpHasBeenViewed,_tmpCanBeShownAsNew,_tmpType,_tmpTransactionDescription,_tmpTransactionAmount,_tmpPriorBalance,_tmpCancellation,_tmpAccountStatus,_tmpTripDetails_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-query release as in observeTransactionById.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sets has_been_viewed for one id; an unknown or null id updates no rows and raises no error.
  @Override
  public void setViewed(final String id, final boolean viewed) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.setViewedStatement.acquire();
    int _argIndex = 1;
    // The flag binds first because the SET placeholder comes before the WHERE placeholder.
    final int _tmp = viewed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after the transaction ends, so the shared statement can be handed out again.
      this.setViewedStatement.release(_stmt);
    }
  }

  // Deletes each entity by its transaction_id inside one transaction, so either every matching row
  // goes or, if an exception is thrown, none do.
  @Override
  public void delete(final List<? extends LegacyFinancialTransactionEntity> transactions) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deletionAdapter.handleMultiple(transactions);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
