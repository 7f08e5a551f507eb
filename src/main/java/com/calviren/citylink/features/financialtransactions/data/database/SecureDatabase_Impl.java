/*
 * Concrete Room database over two transaction tables, `legacy_financial_transactions` and
 * `transactions`. Room calls createOpenHelper when the database is set up. The helper creates the
 * tables, indices and the identity-hash row on first creation, and on later opens it checks the
 * on-disk schema against the column and index sets built in onValidateSchema. onOpen stores the
 * open connection and starts the invalidation tracker that watches both tables. The two DAO
 * getters each build their implementation once and share it. clearAllTables empties both tables
 * and then compacts the file.
 */
package com.calviren.citylink.features.financialtransactions.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.transactions.db.GalileoTransactionDao;
import app.transactions.db.GalileoTransactionDaoImpl;
import app.transactions.db.LegacyFinancialTransactionDao;
import app.transactions.db.LegacyTransactionDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SecureDatabase_Impl extends SecureDatabase {
  /**
   * Volatile so the unlocked null check in legacyTransactionDao sees an instance that another
   * thread has fully built under the lock.
   */
  private volatile LegacyTransactionDao _legacyTransactionDao_Impl;

  /**
   * Volatile for the same double-checked creation as the legacy DAO, used by transactionDao.
   */
  private volatile GalileoTransactionDao _transactionDao_question_Impl;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no views to map to tables and no shadow tables. The
    // tracker observes only the two table names passed after them.
    HashMap _result = new HashMap(0);
    HashMap _shadowTables = new HashMap(0);
    return new InvalidationTracker(this, _result, _shadowTables, "legacy_financial_transactions", "transactions");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The factory, context and file name come from the configuration. RoomOpenHelper compares the
    // stored identity hash with the hashes passed below to decide whether to create the tables,
    // migrate them or only validate them.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
          .builder(configuration.context).name(configuration.name)
          .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
              // The first eight columns are NOT NULL and the last five are nullable. Any change
              // here must also be made in the expected TableInfo in onValidateSchema and must come
              // with a new identity hash, or validation fails on the next open.
              db.execSQL("CREATE TABLE IF NOT EXISTS `legacy_financial_transactions` (`transaction_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `receipt_date` INTEGER NOT NULL, `cached_date` INTEGER NOT NULL, `has_been_viewed` INTEGER NOT NULL, `can_be_shown_as_new` INTEGER NOT NULL, `type` TEXT NOT NULL, `transaction_description` TEXT NOT NULL, `transaction_amount` INTEGER, `prior_balance` INTEGER, `cancellation` INTEGER, `account_status` TEXT, `trip_details` TEXT, PRIMARY KEY(`transaction_id`))");
              db.execSQL("CREATE INDEX IF NOT EXISTS `index_legacy_financial_transactions_account_id` ON `legacy_financial_transactions` (`account_id`)");
              db.execSQL("CREATE INDEX IF NOT EXISTS `index_legacy_financial_transactions_receipt_date` ON `legacy_financial_transactions` (`receipt_date`)");
              // This table keeps the same key, account, date and flag columns as the legacy table,
              // but holds the rest of each record in one required text column, `transaction_data`.
              db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transaction_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `receipt_date` INTEGER NOT NULL, `cached_date` INTEGER NOT NULL, `has_been_viewed` INTEGER NOT NULL, `can_be_shown_as_new` INTEGER NOT NULL, `transaction_data` TEXT NOT NULL, PRIMARY KEY(`transaction_id`))");
              db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_account_id` ON `transactions` (`account_id`)");
              db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_receipt_date` ON `transactions` (`receipt_date`)");
              // The master table holds a single row at a fixed id. INSERT OR REPLACE overwrites
              // that row instead of adding another, so exactly one stored identity hash is
              // compared on each open.
              db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
              db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6575f4ba52b93cfa1780949d1095e37b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
              // Only the two entity tables are dropped. Registered callbacks are then told that a
              // destructive migration happened.
              db.execSQL("DROP TABLE IF EXISTS `legacy_financial_transactions`");
              db.execSQL("DROP TABLE IF EXISTS `transactions`");
              // The callback list is null-checked before each loop in this delegate because no
              // callbacks may have been registered.
              if(SecureDatabase_Impl.this.mCallbacks!=null) {
                for(int i = 0, size = SecureDatabase_Impl.this.mCallbacks.size();i<size; i++) {
                  SecureDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                }
              }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
              // Only forwards creation to the registered callbacks. The tables themselves are
              // built in createAllTables.
              if(SecureDatabase_Impl.this.mCallbacks!=null) {
                for(int i = 0, size = SecureDatabase_Impl.this.mCallbacks.size();i<size; i++) {
                  SecureDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                }
              }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
              // The connection reference and the invalidation tracker are set up before the
              // callbacks run, so a callback that queries or observes tables finds both ready.
              SecureDatabase_Impl.this.mDatabase=db;
              SecureDatabase_Impl.this.internalInitInvalidationTracker(db);
              if(SecureDatabase_Impl.this.mCallbacks!=null) {
                for(int i = 0, size = SecureDatabase_Impl.this.mCallbacks.size();i<size; i++) {
                  SecureDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                }
              }
            }

            // No work is needed after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
              // Removes the full-text-search sync triggers before migration steps run, so they do
              // not fire on table changes made during migration.
              DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
              // Each Column is built from name, type, NOT NULL flag, position in the primary key,
              // default value and created-from marker. For example, `transaction_id` is required
              // at key position 1, while `transaction_amount` is nullable with position 0, meaning
              // it is not part of the key.
              HashMap _columnsLegacyFinancialTransactions = new HashMap(13);
              _columnsLegacyFinancialTransactions.put("transaction_id",
                  new TableInfo.Column("transaction_id", "TEXT", true, 1, null, 1));
              _columnsLegacyFinancialTransactions.put("account_id",
                  new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("receipt_date",
                  new TableInfo.Column("receipt_date", "INTEGER", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("cached_date",
                  new TableInfo.Column("cached_date", "INTEGER", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("has_been_viewed",
                  new TableInfo.Column("has_been_viewed", "INTEGER", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("can_be_shown_as_new",
                  new TableInfo.Column("can_be_shown_as_new", "INTEGER", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("type",
                  new TableInfo.Column("type", "TEXT", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("transaction_description",
                  new TableInfo.Column("transaction_description", "TEXT", true, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("transaction_amount",
                  new TableInfo.Column("transaction_amount", "INTEGER", false, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("prior_balance",
                  new TableInfo.Column("prior_balance", "INTEGER", false, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("cancellation",
                  new TableInfo.Column("cancellation", "INTEGER", false, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("account_status",
                  new TableInfo.Column("account_status", "TEXT", false, 0, null, 1));
              _columnsLegacyFinancialTransactions.put("trip_details",
                  new TableInfo.Column("trip_details", "TEXT", false, 0, null, 1));
              // No foreign keys are expected. The two non-unique ascending single-column indices
              // must match the ones created in createAllTables.
              HashSet _foreignKeysLegacyFinancialTransactions = new HashSet(0);
              HashSet _indicesLegacyFinancialTransactions = new HashSet(2);
              _indicesLegacyFinancialTransactions.add(new TableInfo.Index("index_legacy_financial_transactions_account_id", false, Arrays.asList("account_id"), Arrays.asList("ASC")));
              _indicesLegacyFinancialTransactions.add(new TableInfo.Index("index_legacy_financial_transactions_receipt_date", false, Arrays.asList("receipt_date"), Arrays.asList("ASC")));
              TableInfo _infoLegacyFinancialTransactions = new TableInfo("legacy_financial_transactions", _columnsLegacyFinancialTransactions, _foreignKeysLegacyFinancialTransactions, _indicesLegacyFinancialTransactions);
              // Reads the actual columns, keys and indices from the open database. Any difference
              // returns an invalid result holding the expected and found text, which
              // RoomOpenHelper turns into a failure on open.
              TableInfo _existingLegacyFinancialTransactions = TableInfo.read(db, "legacy_financial_transactions");
              if (! _infoLegacyFinancialTransactions.equals(_existingLegacyFinancialTransactions)) {
                return new RoomOpenHelper.ValidationResult(false, "legacy_financial_transactions(com.calviren.citylink.features.financialtransactions.data.database.model.LegacyFinancialTransactionEntity).\n"
                        + " Expected:\n" + _infoLegacyFinancialTransactions + "\n"
                        + " Found:\n" + _existingLegacyFinancialTransactions);
              }
              // The transactions table is checked only after the legacy table passes, so a
              // mismatch in the legacy table is reported first.
              HashMap _columnsTransactions = new HashMap(7);
              _columnsTransactions.put("transaction_id",
                  new TableInfo.Column("transaction_id", "TEXT", true, 1, null, 1));
              _columnsTransactions.put("account_id",
                  new TableInfo.Column("account_id", "TEXT", true, 0, null, 1));
              _columnsTransactions.put("receipt_date",
                  new TableInfo.Column("receipt_date", "INTEGER", true, 0, null, 1));
              _columnsTransactions.put("cached_date",
                  new TableInfo.Column("cached_date", "INTEGER", true, 0, null, 1));
              _columnsTransactions.put("has_been_viewed",
                  new TableInfo.Column("has_been_viewed", "INTEGER", true, 0, null, 1));
              _columnsTransactions.put("can_be_shown_as_new",
                  new TableInfo.Column("can_be_shown_as_new", "INTEGER", true, 0, null, 1));
              _columnsTransactions.put("transaction_data",
                  new TableInfo.Column("transaction_data", "TEXT", true, 0, null, 1));
              HashSet _foreignKeysTransactions = new HashSet(0);
              HashSet _indicesTransactions = new HashSet(2);
              _indicesTransactions.add(new TableInfo.Index("index_transactions_account_id", false, Arrays.asList("account_id"), Arrays.asList("ASC")));
              _indicesTransactions.add(new TableInfo.Index("index_transactions_receipt_date", false, Arrays.asList("receipt_date"), Arrays.asList("ASC")));
              TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
              TableInfo _existingTransactions = TableInfo.read(db, "transactions");
              if (! _infoTransactions.equals(_existingTransactions)) {
                return new RoomOpenHelper.ValidationResult(false, "transactions(com.calviren.citylink.features.financialtransactions.data.database.model.GalileoTransactionEntity).\n"
                        + " Expected:\n" + _infoTransactions + "\n"
                        + " Found:\n" + _existingTransactions);
              }
              // Both tables match their expected layouts.
              return new RoomOpenHelper.ValidationResult(true, null);
            }
          }, "6575f4ba52b93cfa1780949d1095e37b", "8d5141bcdde860368a682a4886722abc"))
          .build());
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public LegacyTransactionDao legacyTransactionDao() {
    // Fast path with no lock once the DAO exists. The null check is repeated inside the lock, so
    // two threads that both miss here still get the same single instance.
    if (_legacyTransactionDao_Impl != null) {
      return _legacyTransactionDao_Impl;
    } else {
      synchronized(this) {
        if(_legacyTransactionDao_Impl == null) {
          _legacyTransactionDao_Impl = new LegacyFinancialTransactionDao(this);
        }
        return _legacyTransactionDao_Impl;
      }
    }
  }

  @Override
  public GalileoTransactionDao transactionDao() {
    // Same double-checked creation as legacyTransactionDao, for the Galileo DAO.
    if (_transactionDao_question_Impl != null) {
      return _transactionDao_question_Impl;
    } else {
      synchronized(this) {
        if(_transactionDao_question_Impl == null) {
          _transactionDao_question_Impl = new GalileoTransactionDaoImpl(this);
        }
        return _transactionDao_question_Impl;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares it needs, so
    // Room can check that those converters are available.
    HashMap _result = new HashMap();
    _result.put(LegacyTransactionDao.class, LegacyFinancialTransactionDao.getDependencies());
    _result.put(GalileoTransactionDao.class, GalileoTransactionDaoImpl.getRequiredConverters());
    return _result;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no automatic migrations, so no specs are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETE statements run in one transaction, so either both tables are emptied or, on
      // failure, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `legacy_financial_transactions`");
      _db.execSQL("DELETE FROM `transactions`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws: the transaction is closed first, then the write-ahead log
      // is checkpointed so the removed rows leave the log.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
