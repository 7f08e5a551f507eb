/*
 * Ties the shared TransactionDao contract to LegacyFinancialTransactionEntity, adding no methods.
 */
package app.transactions.db;

import com.calviren.citylink.features.financialtransactions.data.database.model.LegacyFinancialTransactionEntity;

public interface LegacyTransactionDao extends TransactionDao<LegacyFinancialTransactionEntity> {
}
