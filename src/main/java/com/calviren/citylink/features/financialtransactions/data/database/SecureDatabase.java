package com.calviren.citylink.features.financialtransactions.data.database;

import androidx.room.RoomDatabase;

import app.transactions.db.GalileoTransactionDao;
import app.transactions.db.LegacyTransactionDao;

/**
 * Room database to store security-sensitive data of the user.
 */
public abstract class SecureDatabase extends RoomDatabase {

    /**
     * Each accessor in SecureDatabase_Impl returns one shared instance per database, created on
     * first call.
     */
    public abstract LegacyTransactionDao legacyTransactionDao();

    public abstract GalileoTransactionDao transactionDao();
}
