/*
 * Turns cached financial transactions into list items for the transactions timeline.
 * toCachedViewModel is the entry point. It first sets the isNewItem and isRecentItem fields from
 * the cache timestamps, then formats the transaction date. It then dispatches on the transaction
 * subtype to one builder per kind, and each builder copies those two fields into the view data it
 * returns. Because the flags are instance fields shared by every call rather than parameters, the
 * builders are only correct when reached through toCachedViewModel, and concurrent calls on one
 * mapper could mix one item's flags into another's.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import com.calviren.citylink.R;
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;
import com.calviren.citylink.features.tripdetails.presentation.AssetNamesKt;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.history.FinancialTransaction;

import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import resources.ResourceProvider;
import app.time2.DateFormatter;
import app.fees2.FeeTypeResolver;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import locales.LocaleProvider;
import org.jetbrains.annotations.NotNull;
import sharedres.SharedStrings;
import viewutil.AccountStatusMapper;

public final class TransactionItemMapper {

    @NotNull
    private final ResourceProvider resourceProvider;

    /**
     * Both windows are compared with the time since the cached date: 5,000 ms for recent items and
     * 900,000 ms for new items.
     */
    private final long recentWindowMillis = TimeUnit.SECONDS.toMillis(5);
    private final long newWindowMillis = TimeUnit.MINUTES.toMillis(15);

    /**
     * Per-call state that toCachedViewModel writes before any builder runs; both flags are false
     * until the first call.
     */
    private boolean isNewItem = false;

    private boolean isRecentItem = false;

    /**
     * Renders an abbreviated weekday, a two-digit day and an abbreviated month, then a dash and a
     * 12-hour time with an unpadded hour and an AM/PM marker, in LocaleProvider's locale.
     */
    @NotNull
    private final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("EEE dd MMM - h:mma", LocaleProvider.getLocale());

    public TransactionItemMapper(@NotNull ResourceProvider resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resourceProvider = resources;
    }

    /**
     * Low balance and pending statuses have their own templates, and every other status uses the
     * default one; the pending template comes from SharedStrings rather than the app's own
     * strings. Each template is filled with the status title text that AccountStatusMapper names
     * for the status.
     */
    @NotNull
    private String statusText(@NotNull Account.Status status) {
        int statusTextTemplate;
        switch(status) {
            case LOW_BALANCE:
                statusTextTemplate = R.string.activity_account_status_template_low_balance;
                break;
            case ACCOUNT_PENDING:
                statusTextTemplate = SharedStrings.activity_account_status_template_pending;
                break;
            default:
                statusTextTemplate = R.string.activity_account_status_template_default;
        }
        return this.resourceProvider.getString(statusTextTemplate,
                this.resourceProvider.getText(AccountStatusMapper.getStatusTitleRes(status)));
    }

    /**
     * OVERDUE, OVERDRAWN and SUSPENDED share the alert icon. A status with no case reaches the
     * throw, and a null status throws when the switch evaluates it.
     */
    private int statusIconRes(@NotNull Account.Status status) {
        switch(status) {
            case ACTIVE:
                return R.drawable.timeline_icon_status_active;
            case LOW_BALANCE:
                return R.drawable.timeline_icon_status_insufficient;
            case OVERDUE:
            case OVERDRAWN:
            case SUSPENDED:
                return R.drawable.timeline_icon_status_alert;
            case ACCOUNT_PENDING:
                return R.drawable.timeline_icon_status_pending;
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * A null payment status is shown as completed. Draft and external review both count as
     * processing, cancelled and processing error both count as unsuccessful, and any other value
     * throws.
     */
    private TransactionView.TransactionViewData.Payment.PaymentStatus2 toPaymentStatus(FinancialTransaction.Payment.Status status) {
        if (status == null) {
            return TransactionView.TransactionViewData.Payment.PaymentStatus2.COMPLETED;
        }
        switch (status) {
            case DRAFT:
            case EXTERNAL_REVIEW:
                return TransactionView.TransactionViewData.Payment.PaymentStatus2.PROCESSING;
            case COMPLETED:
                return TransactionView.TransactionViewData.Payment.PaymentStatus2.COMPLETED;
            case CANCELLED:
            case PROCESSING_ERROR:
                return TransactionView.TransactionViewData.Payment.PaymentStatus2.UNSUCCESSFUL;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A payment gets the top-up title when the product is prepaid, and a null product counts as
     * not prepaid. A trip ignores formattedTransactionDate and uses its travel date in the asset's
     * time zone instead. A BelteRixTransfer needs tenant for its state-specific description. Any
     * other subclass throws.
     */
    private TransactionView.TransactionViewData mapTransaction(FinancialTransaction transaction, String formattedTransactionDate, ProductType product, Tenant tenant) {
        TransactionView.TransactionViewData transactionViewData;
        if (transaction instanceof FinancialTransaction.Payment) {
            transactionViewData = mapPayment((FinancialTransaction.Payment) transaction, formattedTransactionDate, product != null ? product.isPrepaid() : false);
        } else if (transaction instanceof FinancialTransaction.Trip) {
            String formattedTravelDate = formatTravelDate(((FinancialTransaction.Trip) transaction).getTripDetails().getAssetTimeZone(), ((FinancialTransaction.Trip) transaction).getTripDetails().getTravelDateTime());
            // A trip's fee type is resolved from the product, so a null product throws here before
            // mapTrip runs.
            Intrinsics.checkNotNull(product);
            transactionViewData = mapTrip((FinancialTransaction.Trip) transaction, formattedTravelDate, product);
        } else if (transaction instanceof FinancialTransaction.Adjustment) {
            transactionViewData = mapAdjustment((FinancialTransaction.Adjustment) transaction, formattedTransactionDate);
        } else if (transaction instanceof FinancialTransaction.StatusChange) {
            transactionViewData = mapStatusChange((FinancialTransaction.StatusChange) transaction, formattedTransactionDate);
        } else if (transaction instanceof FinancialTransaction.BelteRixTransfer) {
            transactionViewData = mapBelteRixTransfer((FinancialTransaction.BelteRixTransfer) transaction, formattedTransactionDate, tenant);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return transactionViewData;
    }

    /**
     * The description is a state-specific string chosen by the tenant's state. It is shown
     * together with the transaction's lpn and amount.
     */
    private TransactionView.TransactionViewData.BelteRixTransfer mapBelteRixTransfer(FinancialTransaction.BelteRixTransfer transaction, String formattedTransactionDate, Tenant tenant) {
        return new TransactionView.TransactionViewData.BelteRixTransfer(R.drawable.timeline_icon_toll_notice_transfer,
                isNewItem,
                isRecentItem,
                formattedTransactionDate,
                this.resourceProvider.getStateString(tenant.toState(), R.string.activity_transaction_card_toll_notice_transfer_description_template).toString(),
                transaction.getLpn(),
                transaction.getAmount());
    }

    /**
     * An adjustment uses the refund icon and a fixed title, and passes the transaction's
     * description and amount through unchanged.
     */
    private TransactionView.TransactionViewData.Adjustment mapAdjustment(FinancialTransaction.Adjustment transaction, String formattedTransactionDate) {
        return new TransactionView.TransactionViewData.Adjustment(R.drawable.ic_refund,
                isNewItem,
                isRecentItem,
                formattedTransactionDate,
                this.resourceProvider.getText(R.string.activity_transaction_card_adjustment_title).toString(),
                transaction.getDescription(),
                transaction.getAmount());
    }

    private TransactionView.TransactionViewData.Payment mapPayment(FinancialTransaction.Payment transaction, String formattedTransactionDate, boolean isPrepaidAccount) {
        TransactionView.TransactionViewData.Payment payment;
        payment = new TransactionView.TransactionViewData.Payment(R.drawable.timeline_icon_payment,
                isNewItem,
                isRecentItem,
                formattedTransactionDate,
                this.resourceProvider.getText(isPrepaidAccount ? R.string.activity_transaction_card_payment_top_up_title : R.string.activity_transaction_card_payment_title).toString(),
                transaction.getDescription(),
                transaction.getAmount(),
                toPaymentStatus(transaction.getStatus()));
        return payment;
    }

    private TransactionView.TransactionViewData.StatusChange mapStatusChange(FinancialTransaction.StatusChange transaction, String formattedTransactionDate) {
        TransactionView.TransactionViewData.StatusChange statusChange;
        // The status is passed three ways: as an icon, as filled-in text and raw. The final
        // boolean is true for every status except ACCOUNT_PENDING.
        statusChange = new TransactionView.TransactionViewData.StatusChange(statusIconRes(transaction.getStatus()),
                isNewItem,
                isRecentItem,
                formattedTransactionDate,
                this.resourceProvider.getText(R.string.activity_transaction_card_status_change_title).toString(),
                statusText(transaction.getStatus()),
                transaction.getStatus(),
                transaction.getStatus() != Account.Status.ACCOUNT_PENDING);
        return statusChange;
    }

    /**
     * The title depends on whether a toll invoice number exists. When one exists, the extra line
     * shows only its last four characters through the invoice template, so "A1234567" gives
     * "4567"; otherwise that line is null. For the amount, a negative total is kept as it is and
     * any other total is negated, so 12.50 becomes -12.50, -3 stays -3 and zero stays zero. The
     * state abbreviation is null when the trip has no registration state.
     */
    private TransactionView.TransactionViewData.Trip mapTrip(
            FinancialTransaction.Trip transaction,
            String formattedTravelDate,
            ProductType product) {
        // Trip amounts are always shown as a charge (never positive).
        return new TransactionView.TransactionViewData.Trip(R.drawable.timeline_icon_trip,
                isNewItem,
                isRecentItem,
                formattedTravelDate,
                this.resourceProvider.getText(transaction.getTripDetails().getTollInvoiceNumber() == null ? R.string.activity_transaction_card_trip_no_invoice_title : R.string.activity_transaction_card_trip_title).toString(),
                AssetNamesKt.assetDisplayName(transaction.getTripDetails().getAsset()),
                transaction.getTripDetails().getTollInvoiceNumber() != null ? this.resourceProvider.getString(R.string.activity_transaction_card_trip_invoice_number_template,
                        StringsKt.takeLast(transaction.getTripDetails().getTollInvoiceNumber(), 4)) : null,
                transaction.getTripDetails().getTotalTripAmount().signum() == -1 ? transaction.getTripDetails().getTotalTripAmount() : transaction.getTripDetails().getTotalTripAmount().negate(),
                transaction.getTripDetails().getVehicleRegistrationNumber(),
                transaction.getTripDetails().getVehicleRegistrationState() != null ? transaction.getTripDetails().getVehicleRegistrationState().getAbbreviation() : null,
                FeeTypeResolver.instance.resolveFeeType(transaction.getTripDetails(), product));
    }

    /**
     * Without a time zone, the shared DateFormatter formats the date. With one, the instant is
     * shown as wall-clock time in that zone, so the trip appears in the asset's local time rather
     * than the device's. ZoneId.of throws DateTimeException for a zone id it cannot parse or find.
     */
    @NotNull
    public final String formatTravelDate(String timeZone, @NotNull Date travelDateTime) {
        Intrinsics.checkNotNullParameter(travelDateTime, "travelDateTime");
        String formatDate;
        if (timeZone == null) {
            formatDate = DateFormatter.INSTANCE.formatDate(travelDateTime);
        } else {
            formatDate = this.dateFormatter.format(java.time.ZonedDateTime.ofInstant(
                    travelDateTime.toInstant(),
                    java.time.ZoneId.of(timeZone)
            ));
            Intrinsics.checkNotNullExpressionValue(formatDate, "{\n            dateFormat\u2026)\n            )\n        }");
        }

        return formatDate;
    }

    @NotNull
    public final TransactionListItem.Transaction toCachedViewModel(@NotNull CachedTransaction cachedTransaction, long currentTimeMs, ProductType product, @NotNull Tenant tenant) {
        Intrinsics.checkNotNullParameter(cachedTransaction, "cachedTransaction");
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        FinancialTransaction transaction = cachedTransaction.getTransaction();
        // New: not yet viewed and cached within the last 15 minutes; recent: cached within the last 5 seconds.
        this.isNewItem = cachedTransaction.getCanBeShownAsNew() && !cachedTransaction.getHasBeenViewed() && (currentTimeMs - cachedTransaction.getCachedDate().getTime() < this.newWindowMillis);
        // Unlike isNewItem, this ignores whether the item has been viewed. Example: an item cached
        // 10,000 ms before currentTimeMs is not recent, since 10,000 ≥ 5,000, but it is new if
        // unviewed and allowed, since 10,000 < 900,000. A cached date after currentTimeMs gives a
        // negative difference, which counts as both new and recent.
        this.isRecentItem = cachedTransaction.getCanBeShownAsNew() && (currentTimeMs - cachedTransaction.getCachedDate().getTime() < this.recentWindowMillis);

        // This date serves every kind except trips, which format their own travel date during
        // dispatch.
        String formattedTransactionDate = DateFormatter.INSTANCE.formatDate(transaction.getTransactionDateTime());
        // This must run after both flags are set, because every builder reads them from the
        // fields.
        TransactionView.TransactionViewData transactionViewModel = this.mapTransaction(cachedTransaction.getTransaction(), formattedTransactionDate, product, tenant);
        return new TransactionListItem.Transaction(cachedTransaction, transactionViewModel);
    }
}
