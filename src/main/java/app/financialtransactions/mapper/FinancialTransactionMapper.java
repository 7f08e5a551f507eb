/*
 * Converts financial-transaction data between API responses, cached database entities and
 * CachedTransaction domain objects. GalileoTransactionEntity stores the raw transaction JSON as
 * text, which historyMapper parses again on every read. LegacyFinancialTransactionEntity stores
 * fields copied from an ApiTalneNexResponse item, and its type string picks a FinancialTransaction
 * subtype when read. Entities are written by mapApiTransactionsToEntities or
 * mapApiResponseToEntities and read back through mapEntitiesToDomain, which sends each one to
 * mapEntityToDomain. The three list methods log and drop items that fail, so one bad item does not
 * lose the rest.
 */
package app.financialtransactions.mapper;

import com.calviren.citylink.data.api.model.response.ApiTripDetailed;
import com.calviren.citylink.features.financialtransactions.data.api.model.ApiTalneNexResponse;
import com.calviren.citylink.features.financialtransactions.data.database.model.GalileoTransactionEntity;
import com.calviren.citylink.features.financialtransactions.data.database.model.LegacyFinancialTransactionEntity;
import com.calviren.citylink.features.financialtransactions.data.database.model.TransactionEntity;
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;
import com.calviren.lib.bff.history.data.model.ApiTransaction;
import com.calviren.lib.bff.history.data.model.ApiTransactions;
import com.calviren.lib.bff.history.mapper.HistoryMapper;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.history.FinancialTransaction;
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonObject;

import timber.log.Timber;

import app.mapper.AccountMapper2;
import app.mapper.TripDetailsMapper;

public final class FinancialTransactionMapper {

    /**
     * Used on both sides: it decodes JSON to pick out the id and date when writing, and decodes
     * the stored JSON text to a FinancialTransaction when reading. The stored text must stay
     * readable by this same mapper.
     */
    private final HistoryMapper historyMapper;

    public FinancialTransactionMapper(HistoryMapper historyMapper) {
        Intrinsics.checkNotNullParameter(historyMapper, "historyMapper");
        this.historyMapper = historyMapper;
    }

    /**
     * The FinancialTransaction is rebuilt from the stored JSON on every call. The second
     * CachedTransaction argument is false here and true in mapLegacyEntityToDomain. A parse
     * failure propagates to the caller.
     */
    private final CachedTransaction mapGalileoEntityToDomain(GalileoTransactionEntity entity) {
        FinancialTransaction financialTransaction = this.historyMapper.mapTransactionJsonToDomain(entity.getTransactionData());
        return new CachedTransaction(financialTransaction, false, entity.getCachedDate(), entity.getHasBeenViewed(), entity.getCanBeShownAsNew());
    }

    /**
     * Nested amounts and account state unwrap to null when their holder is absent, so a missing
     * nested object does not throw here. Note that receiptDate and cachedDate follow accountId in
     * the entity constructor, unlike the order the getters are read in. Any throwable is logged
     * and turned into null, which mapApiResponseToEntities skips.
     */
    private final LegacyFinancialTransactionEntity mapApiItemToLegacyEntity(ApiTalneNexResponse.Payload.Item apiItem, String accountId, Date cachedDate, boolean hasBeenViewed, boolean canBeShownAsNew) {
        try {
            String transactionId = apiItem.getTransactionId();
            String type = apiItem.getType();
            String transactionDescription = apiItem.getTransactionDescription();
            ApiCurrencyAmount apiCurrencyAmount = apiItem.getTransactionAmount();
            // For example, an item without a transaction amount is still stored with a null
            // amount. If its type is payment or adjustment, it then fails when read in
            // mapLegacyEntityToDomain, and mapEntitiesToDomain skips it.
            BigDecimal transactionAmount = apiCurrencyAmount != null ? apiCurrencyAmount.getAmount() : null;
            ApiCurrencyAmount priorBalanceAmount = apiItem.getPriorBalance();
            BigDecimal priorBalance = priorBalanceAmount != null ? priorBalanceAmount.getAmount() : null;
            Boolean cancellation = apiItem.getCancellation();
            Date receiptDate = apiItem.getReceiptDate();
            ApiTalneNexResponse.Payload.Item.AccountState apiAccountState = apiItem.getAccountState();
            // Stored as the entity's account status, which the accountstatus case reads back.
            String status = apiAccountState != null ? apiAccountState.getStatus() : null;
            ApiTripDetailed tripDetails = apiItem.getTripDetails();
            return new LegacyFinancialTransactionEntity(transactionId, accountId, receiptDate, cachedDate, hasBeenViewed, canBeShownAsNew, type, transactionDescription, transactionAmount, priorBalance, cancellation, status, tripDetails);
        } catch (Throwable e) {
            Timber.e(e, "Error mapping financial transaction api model to entity");
            return null;
        }
    }

    /**
     * Keeps input order, returns a new list, and returns an empty list for empty input. An entity
     * that throws or maps to null is left out, and the call still succeeds.
     */
    public final List<CachedTransaction> mapEntitiesToDomain(List<? extends TransactionEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        ArrayList<CachedTransaction> cachedTransactions = new ArrayList<>();
        for (TransactionEntity entity : entities) {
            CachedTransaction cachedTransaction = null;
            try {
                // mapEntityToDomain throws for unknown entity types and for legacy entities that
                // fail validation. Catching here keeps the remaining entities.
                cachedTransaction = mapEntityToDomain(entity);
            } catch (Throwable e) {
                Timber.e(e, "Error mapping financial transaction to domain");
            }
            if (cachedTransaction != null) {
                cachedTransactions.add(cachedTransaction);
            }
        }
        return cachedTransactions;
    }

    /**
     * Picks the mapping by runtime subtype. Callers of this single-entity form get its exceptions
     * directly.
     */
    public final CachedTransaction mapEntityToDomain(TransactionEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        if (entity instanceof GalileoTransactionEntity) {
            return mapGalileoEntityToDomain((GalileoTransactionEntity) entity);
        }
        if (entity instanceof LegacyFinancialTransactionEntity) {
            return mapLegacyEntityToDomain((LegacyFinancialTransactionEntity) entity);
        }
        // Reached by any TransactionEntity that is neither of the two handled subtypes.
        throw new IllegalStateException("Invalid entity type".toString());
    }

    public final List<LegacyFinancialTransactionEntity> mapApiResponseToEntities(ApiTalneNexResponse response, String accountId, Date cachedDate, boolean hasBeenViewed, boolean canBeShownAsNew) throws UnexpectedInternalException {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(cachedDate, "cachedDate");
        // The whole response is rejected unless the mnemonic equals FINHIST_SEARCH_SUCCESS
        // exactly, and the exception message carries the received mnemonic. The check comes before
        // the payload is read.
        if (!Intrinsics.areEqual(response.getStatus().getMnemonic(), "FINHIST_SEARCH_SUCCESS")) {
            throw new UnexpectedInternalException("Unexpected error response from financial history search: " + response.getStatus().getMnemonic(), null, 2, null);
        }
        ArrayList<LegacyFinancialTransactionEntity> entities = new ArrayList<>();
        // Every item gets the same accountId, cachedDate and flags. Items whose mapping returned
        // null are dropped.
        for (ApiTalneNexResponse.Payload.Item item : response.getPayload().getTalneNexItems()) {
            LegacyFinancialTransactionEntity entity = mapApiItemToLegacyEntity(item, accountId, cachedDate, hasBeenViewed, canBeShownAsNew);
            if (entity != null) {
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * Chooses the domain subtype by an exact, case-sensitive match on the stored type string. Each
     * case checks the fields its subtype needs and throws if they are missing. Every success is
     * wrapped with true as the second CachedTransaction argument.
     */
    public final CachedTransaction mapLegacyEntityToDomain(LegacyFinancialTransactionEntity entity) {
        FinancialTransaction domainTransaction;
        Intrinsics.checkNotNullParameter(entity, "entity");
        String type = entity.getType();
        switch (type) {
            case "trip":
                // A trip item without trip details cannot give a date or details, so it is
                // rejected before anything is read from them.
                if (entity.getTripDetails() == null) {
                    throw new IllegalArgumentException(("tripDetails is null for a trip transaction item").toString());
                }
                String transactionId = entity.getTransactionId();
                // The start time is preferred and the end time used only as a fallback. For
                // example, a null start and an end of 10:42 date the trip at 10:42; if both are
                // null, it throws.
                Date dateOrNull = entity.getTripDetails().getStartTime();
                if (dateOrNull == null) {
                    dateOrNull = entity.getTripDetails().getEndTime();
                }
                Date date = dateOrNull;
                if (date != null) {
                    // The transaction is dated by trip time, while the receipt date goes
                    // separately to TripDetailsMapper.
                    domainTransaction = new FinancialTransaction.Trip(transactionId, date, TripDetailsMapper.INSTANCE.toTripDetails(entity.getTripDetails(), entity.getReceiptDate()));
                    break;
                } else {
                    throw new IllegalArgumentException(("Trip must have non-null startTime or endTime").toString());
                }
            case "payment":
                String paymentId = entity.getTransactionId();
                Date receiptDate = entity.getReceiptDate();
                String transactionDescription = entity.getTransactionDescription();
                BigDecimal transactionAmount = entity.getTransactionAmount();
                // Only the amount is required. The receipt date and description pass through even
                // when null.
                if (transactionAmount != null) {
                    // the fifth constructor parameter, the status, is left at its default null
                    domainTransaction = new FinancialTransaction.Payment(paymentId, receiptDate, transactionDescription, transactionAmount, null);
                    break;
                } else {
                    throw new IllegalArgumentException(("Payment transaction must have an amount").toString());
                }
            case "adjustment":
                String adjustmentId = entity.getTransactionId();
                Date adjustmentReceiptDate = entity.getReceiptDate();
                String adjustmentDescription = entity.getTransactionDescription();
                BigDecimal adjustmentAmount = entity.getTransactionAmount();
                // Same rule as payment: the amount is required and the other fields are copied as
                // they are.
                if (adjustmentAmount != null) {
                    domainTransaction = new FinancialTransaction.Adjustment(adjustmentId, adjustmentReceiptDate, adjustmentDescription, adjustmentAmount);
                    break;
                } else {
                    throw new IllegalArgumentException(("Adjustment transaction must have an amount").toString());
                }
            case "accountstatus":
                String status = entity.getAccountStatus();
                // Unlike the other cases, a missing value here throws IllegalStateException.
                if (status == null) {
                    throw new IllegalStateException(("accountStatus is null for a status change").toString());
                }
                Account.Status accountStatus = AccountMapper2.resolveAccountStatus(true, status);
                // Only ACTIVE and SUSPENDED are expected. Any other resolved status is logged as
                // an error but still mapped into the StatusChange, so reading does not stop.
                if (!ArraysKt.contains(new Account.Status[]{Account.Status.ACTIVE, Account.Status.SUSPENDED}, accountStatus)) {
                    Timber.e(new RuntimeException("Invalid account status type in financial transactions mapper: " + accountStatus));
                }
                domainTransaction = new FinancialTransaction.StatusChange(entity.getTransactionId(), entity.getReceiptDate(), accountStatus);
                break;
            default:
                // Covers every type string not matched above, including the same words in a
                // different case.
                throw new IllegalStateException(("Invalid financial transaction type: " + entity.getType()).toString());
        }
        return new CachedTransaction(domainTransaction, true, entity.getCachedDate(), entity.getHasBeenViewed(), entity.getCanBeShownAsNew());
    }

    /**
     * A null response or null transaction list gives an empty list. Each JSON object is decoded
     * only to get its id and date. Objects that fail to decode are logged at info level and
     * skipped.
     */
    public final List<GalileoTransactionEntity> mapApiTransactionsToEntities(ApiTransactions response, String accountId, Date cachedDate, boolean hasBeenViewed, boolean canBeShownAsNew) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(cachedDate, "cachedDate");
        List<GalileoTransactionEntity> entities = null;
        List<JsonObject> transactions = response != null ? response.getTransactions() : null;
        if (transactions != null) {
            ArrayList<GalileoTransactionEntity> mappedEntities = new ArrayList<>();
            for (JsonObject transactionJson : transactions) {
                GalileoTransactionEntity entity = null;
                try {
                    ApiTransaction apiTransaction = this.historyMapper.decodeApiTransaction(transactionJson);
                    String transactionId = apiTransaction.getTransactionId();
                    Date transactionDateTime = apiTransaction.getTransactionDateTime();
                    // The whole object's text is stored rather than the decoded fields, so fields
                    // that ApiTransaction leaves out still reach mapTransactionJsonToDomain on
                    // read.
                    String transactionData = transactionJson.toString();
                    entity = new GalileoTransactionEntity(transactionId, accountId, transactionDateTime, cachedDate, hasBeenViewed, canBeShownAsNew, transactionData);
                } catch (Throwable e) {
                    Timber.i(e, "Error creating transaction entity");
                }
                if (entity != null) {
                    mappedEntities.add(entity);
                }
            }
            entities = mappedEntities;
        }
        // When no list was built, this is Kotlin's shared empty list; otherwise it is the list
        // filled above.
        return entities == null ? CollectionsKt.emptyList() : entities;
    }
}
