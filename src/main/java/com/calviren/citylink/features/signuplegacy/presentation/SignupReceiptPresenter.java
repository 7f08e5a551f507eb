/*
 * Builds the text for the signup receipt screen and hands it to a SignupView. On onStart it reads
 * the receipt and shows either the payment-success or the payment-failed details, then the account
 * details, then records a receipt-viewed analytics event. The receipt and the view must be set
 * through their setters before onStart or any click handler runs, because their getters throw
 * UninitializedPropertyAccessException while unset. The save and share clicks pass the view a
 * payment date that is formatted once and then reused. The next click finishes navigation, passing
 * a title and message only when both were set. The remaining lifecycle callbacks defer to the
 * Presenter interface's default implementations.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.os.Bundle;

import app.signup.analytics.SignUpAnalyticsTracker;

import cards.CardTypes;

import com.calviren.citylink.Strings;
import com.calviren.citylink.domain.model.signuplegacy.SignupAccountInfoReceipt;
import com.calviren.citylink.domain.model.signuplegacy.SignupReceipt;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleType;
import com.calviren.lib.linktdomain.model.Tenant;

import resources.ResourceProvider;

import display.MapFormatting;
import viewutil.VehicleClassLabels;

import app.time2.DateFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;

import presenter.Presenter;

import analytics.AnalyticsService;
import services.NavigationService;

import strings.CoreStrings;

public final class SignupReceiptPresenter implements Presenter {
    public static final Companion Companion = new Companion();
    public static final int maxItems = 8;
    /**
     * Read through getReceipt, so every use after construction assumes setReceipt has already been
     * called.
     */
    public SignupReceipt receipt;
    public SignupView view;
    /**
     * Optional pair set by setDialogTitle and setDialogMessage; onNextClicked uses them only when
     * both are non-null.
     */
    private String dialogTitle;
    private String dialogMessage;
    private final NavigationService navigationService;
    private final ResourceProvider resources;
    private final AnalyticsService analyticsService;
    private final SignUpAnalyticsTracker legacySignUpAnalytics;
    /**
     * The formatted payment date is computed on its first access and then cached. A receipt set
     * after that first access does not change it, and a null payment date makes each access throw
     * IllegalStateException.
     */
    private final Lazy<String> receiptDate;

    public SignupReceiptPresenter(NavigationService navigationService, ResourceProvider resources,
            AnalyticsService analyticsService, SignUpAnalyticsTracker legacySignUpAnalytics) {
        this.navigationService = navigationService;
        this.resources = resources;
        this.analyticsService = analyticsService;
        this.legacySignUpAnalytics = legacySignUpAnalytics;
        // Formatted on first use, once the receipt has been set
        receiptDate = LazyKt.lazy(() -> {
            DateFormatter formatters = DateFormatter.INSTANCE;
            Date date = getReceipt().getPaymentInfo().getDate();
            if (date == null) {
                throw new IllegalStateException("date is required for signup receipt".toString());
            }
            return formatters.formatDateTime(date);
        });
    }

    /**
     * Builds one line per vehicle agreement from a string resource. The resource and its argument
     * count depend on the vehicle type and the tenant, and the registration number and state
     * abbreviation always come first. A null start date fails fast through requireNonNull.
     */
    private String describeVehicle(VehicleAgreement vehicle, Tenant tenant) {
        VehicleType type = vehicle.getVehicle().getType();
        String description;
        // Motorcycles use four arguments: number, state, the motorcycle label and the start date.
        // They never include make or model.
        if (type instanceof VehicleType.Motorcycle) {
            Object[] args = new Object[4];
            args[0] = vehicle.getVehicle().getRegistration().getNumber();
            args[1] = vehicle.getVehicle().getRegistration().getState().getAbbreviation();
            args[2] = resources.getText(CoreStrings.motorcycle);
            Date startDate = vehicle.getStartDate();
            Objects.requireNonNull(startDate);
            args[3] = DateFormatter.INSTANCE.formatDate(startDate);
            description = resources.getString(Strings.motorcycleDetails, args);
        } else {
            // Any type other than Motorcycle or Vehicle has no description and throws
            // NoWhenBranchMatchedException.
            if (!(type instanceof VehicleType.Vehicle)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only the NSW tenant constant adds the vehicle class label, giving six arguments.
            // Every other tenant uses the five-argument vehicleDetails format.
            if (tenant == Tenant.LINKT_NSW) {
                Object[] args = new Object[6];
                args[0] = vehicle.getVehicle().getRegistration().getNumber();
                args[1] = vehicle.getVehicle().getRegistration().getState().getAbbreviation();
                VehicleType.Vehicle car = (VehicleType.Vehicle) type;
                args[2] = car.getMake();
                args[3] = car.getModel();
                // The class is read from the vehicle's type and must be non-null here. The label
                // resource depends on both the class and the tenant.
                VehicleClass vehicleClass = vehicle.getVehicle().getType().getVehicleClass();
                Objects.requireNonNull(vehicleClass);
                args[4] = resources.getText(VehicleClassLabels.getVehicleClassLabel(vehicleClass, tenant));
                Date startDate = vehicle.getStartDate();
                Objects.requireNonNull(startDate);
                args[5] = DateFormatter.INSTANCE.formatDate(startDate);
                description = resources.getString(Strings.nswVehicleDetails, args);
            } else {
                Object[] args = new Object[5];
                args[0] = vehicle.getVehicle().getRegistration().getNumber();
                args[1] = vehicle.getVehicle().getRegistration().getState().getAbbreviation();
                VehicleType.Vehicle car = (VehicleType.Vehicle) type;
                args[2] = car.getMake();
                args[3] = car.getModel();
                Date startDate = vehicle.getStartDate();
                Objects.requireNonNull(startDate);
                args[4] = DateFormatter.INSTANCE.formatDate(startDate);
                description = resources.getString(Strings.vehicleDetails, args);
            }
        }
        return description;
    }

    /**
     * Formats the account section and sends it to the view in one showAccountDetails call. Empty
     * tags and a missing auto top-up become null, while a missing receipt number aborts with
     * IllegalStateException.
     */
    private void showAccountInfo(SignupReceipt receipt) {
        SignupAccountInfoReceipt accountInfo = receipt.getAccountInfo();
        // Each tag entry becomes count + " x " + class description, with entries separated by
        // newlines. For example, counts 2 and 1 give two lines, "2 x " and "1 x " followed by each
        // class description.
        String joinedTags = MapFormatting.joinToString(accountInfo.getTags(), "\n", VehicleQuantityFormatter.INSTANCE);
        // The joined text is built even when the tags are empty, but only non-empty tags are
        // passed on; otherwise the view receives null.
        String tags = !accountInfo.getTags().isEmpty() ? joinedTags : null;
        SignupView view = getView();
        String name = accountInfo.getName();
        String emailId = accountInfo.getEmailId();
        BigDecimal autoTopupAmount = accountInfo.getAutoTopupAmount();
        String autoTopups = autoTopupAmount != null ? DateFormatter.INSTANCE.formatCurrency(autoTopupAmount) : null;
        String receiptNumber = accountInfo.getReceiptNumber();
        if (receiptNumber == null) {
            throw new IllegalStateException("Reference number cannot be null for receipt".toString());
        }
        Iterable<VehicleAgreement> vehicles = accountInfo.getVehicles();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // iterable is not a Collection.
        ArrayList<String> vehicleDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
        for (VehicleAgreement agreement : vehicles) {
            // The tenant comes from the account's product type and is the same for every vehicle
            // in the loop.
            vehicleDescriptions.add(describeVehicle(agreement, receipt.getAccountInfo().getProductType().getTenant()));
        }
        view.showAccountDetails(name, emailId, autoTopups, tags, vehicleDescriptions, receiptNumber);
    }

    /**
     * Chooses between the success and failure layouts using the paymentSuccessful flag. Both
     * branches require a non-null payment date and pass a (business name, ABN) pair to the view.
     */
    private void showPaymentReceipt(SignupReceipt receipt) {
        if (receipt.getPaymentInfo().getPaymentSuccessful()) {
            SignupView view = getView();
            // On success the product type and account number go through labelled string resources.
            // The failure branch passes them raw.
            String productType = resources.getString(Strings.productTypeTitle,
                    receipt.getAccountInfo().getProductType().getDisplayName());
            String accountNumber = resources.getString(Strings.accountNumberLabel,
                    receipt.getAccountInfo().getAccountNumber());
            DateFormatter formatters = DateFormatter.INSTANCE;
            String amount = formatters.formatCurrency(receipt.getPaymentInfo().getAmountPaid());
            BigDecimal cardSurchargePercentage = receipt.getPaymentInfo().getCardSurchargePercentage();
            PaymentReceipt.Companion companion = PaymentReceipt.Companion;
            // The surcharge is matched with BigDecimal.equals, so the scale must match the
            // sentinel. NOT_AVAILABLE gives fixed text, NOT_APPLICABLE gives null, and any other
            // value is shown as a float percentage; for example, 1.5 is passed as 1.5f to
            // surchargePercentage.
            String cardSurcharge = Objects.equals(cardSurchargePercentage, companion.getSURCHARGE_NOT_AVAILABLE())
                    ? resources.getText(Strings.surchargeNotAvailable).toString()
                    : Objects.equals(cardSurchargePercentage, companion.getSURCHARGE_NOT_APPLICABLE()) ? null
                    : resources.getString(Strings.surchargePercentage,
                            Float.valueOf(receipt.getPaymentInfo().getCardSurchargePercentage().floatValue()));
            Date date = receipt.getPaymentInfo().getDate();
            if (date == null) {
                throw new IllegalStateException("date is required for signup receipt".toString());
            }
            String formattedDate = formatters.formatDateTime(date);
            CreditCard secureCreditCard = receipt.getPaymentInfo().getSecureCreditCard();
            // A successful payment is expected to carry a stored card. Without one, requireNonNull
            // throws before the view is updated.
            Objects.requireNonNull(secureCreditCard);
            // The card line is built from the card name, the card type label, the card number, the
            // expiry month and the expiry century year, in that order.
            view.showPaymentSuccess(productType, accountNumber, amount, cardSurcharge,
                    resources.getString(Strings.cardDetails, secureCreditCard.getName(),
                    resources.getText(CardTypes.nameRes(secureCreditCard.getTypeInfo().getCardType())),
                    secureCreditCard.getNumber(), secureCreditCard.getExpiryDate().getMonth(),
                    secureCreditCard.getExpiryDate().getCenturyYear()), formattedDate,
                    TuplesKt.to(receipt.getPaymentInfo().getBusinessName(), receipt.getPaymentInfo().getAbn()));
        } else {
            // On failure there is no amount, surcharge or card, only the product name, account
            // number, date and business details.
            SignupView view = getView();
            String displayName = receipt.getAccountInfo().getProductType().getDisplayName();
            String accountNumber = receipt.getAccountInfo().getAccountNumber();
            DateFormatter formatters = DateFormatter.INSTANCE;
            Date date = receipt.getPaymentInfo().getDate();
            if (date == null) {
                throw new IllegalStateException("date is required for signup receipt".toString());
            }
            view.showPaymentFailed(displayName, accountNumber, formatters.formatDateTime(date),
                    TuplesKt.to(receipt.getPaymentInfo().getBusinessName(), receipt.getPaymentInfo().getAbn()));
        }
    }

    @Override
    public void onStart(boolean firstStart, boolean restored) {
        Presenter.DefaultImpls.onStart(this, firstStart, restored);
        // The payment section is shown before the account section, and analytics is recorded only
        // after both view calls succeed. This runs on every start, not just the first.
        showPaymentReceipt(getReceipt());
        showAccountInfo(getReceipt());
        legacySignUpAnalytics.trackReceiptViewed();
    }

    /**
     * The analytics event is recorded before navigation.
     */
    public final void onNextClicked() {
        legacySignUpAnalytics.trackNextClicked();
        String title = dialogTitle;
        // Signs in with the username (title) and password (message) only when both were set.
        // Otherwise it does a plain finish.
        if (title != null && dialogMessage != null) {
            String message = dialogMessage;
            navigationService.finishWithMessage(title, message);
        } else {
            navigationService.finish();
        }
    }

    public final void onSaveReceiptClicked() {
        legacySignUpAnalytics.trackSaveReceiptClicked();
        // The first save or share click triggers the date formatting, which needs the receipt to
        // be set and its payment date to be non-null.
        getView().showReceiptDownload(getReceiptDate());
    }

    public final void onShareReceiptClicked() {
        legacySignUpAnalytics.trackShareReceiptClicked();
        getView().showReceiptShare(getReceiptDate());
    }

    public final void setReceipt(SignupReceipt receipt) {
        this.receipt = receipt;
    }

    public final void setView(SignupView view) {
        this.view = view;
    }

    /**
     * Returns the cached value after the first successful call.
     */
    private String getReceiptDate() {
        return receiptDate.getValue();
    }

    @Override
    public void onResume() {
        Presenter.DefaultImpls.onResume(this);
    }

    @Override
    public void onPause() {
        Presenter.DefaultImpls.onPause(this);
    }

    @Override
    public void onStop() {
        Presenter.DefaultImpls.onStop(this);
    }

    /**
     * Copied to a local so the null check and the return see the same value.
     */
    public final SignupReceipt getReceipt() {
        SignupReceipt receipt = this.receipt;
        if (receipt != null) {
            return receipt;
        }
        throw new UninitializedPropertyAccessException("lateinit property receipt has not been initialized");
    }

    public final SignupView getView() {
        SignupView view = this.view;
        if (view != null) {
            return view;
        }
        throw new UninitializedPropertyAccessException("lateinit property view has not been initialized");
    }

    @Override
    public void onCreate(Bundle bundle) {
        Presenter.DefaultImpls.onCreate(this, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Presenter.DefaultImpls.onSaveInstanceState(this, bundle);
    }

    /**
     * Optional; with no matching title, onNextClicked ignores it and does a plain finish.
     */
    public final void setDialogMessage(String message) {
        dialogMessage = message;
    }

    public final void setDialogTitle(String title) {
        dialogTitle = title;
    }

    @Override
    public void onDestroy() {
        Presenter.DefaultImpls.onDestroy(this);
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Receives only preformatted strings. autoTopups, tags and cardSurcharge may be null, and in
     * businessDetails the first value is the business name and the second the ABN.
     */
    public interface SignupView {
        void showPaymentFailed(String accountType, String accountNumber, String date,
                Pair<String, String> businessDetails);

        void showReceiptShare(String receiptFormattedDate);

        void showPaymentSuccess(String productType, String accountNumber, String amount, String cardSurcharge,
                String card, String date, Pair<String, String> businessDetails);

        /**
         * vehicles holds one formatted line per vehicle agreement, in the account's order;
         * referenceNumber is always non-null.
         */
        void showAccountDetails(String name, String emailId, String autoTopups, String tags, List<String> vehicles,
                String referenceNumber);

        void showReceiptDownload(String receiptFormattedDate);
    }
}
