/*
 * Runs the signup payment step: each visibility change loads the tenant config, seeds the auto pay
 * amount, auto pay trigger and low balance trigger from recommended values, computes credit and
 * fills the view's titles, messages and preset lists. User actions write the shared fields, and
 * those paths end in updateSubmitState, which gates submission on them. onPaymentSubmitted turns
 * the same fields into PaymentDetails for the view. View, tenant and product must be set before
 * any load, and a config load must succeed before presets are chosen or payment is submitted,
 * otherwise the getters and checks throw UninitializedPropertyAccessException.
 */
package app.promocode;

import android.os.Bundle;

import app.ui.navigation.AnalyticsTracker;

import app.ui.keyboard.CardIconMapperKt;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.config.domain.model.AmlConfig;
import com.calviren.citylink.config.domain.model.PaymentsConfig;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import app.time2.DateFormatter;

import gateway.ConfigGateway;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import app.messaging.LifecycleCallbacks;

import app.presentation.FragmentGsonPresenter;
import app.presentation.FragmentPresenter;

import resources.ResourceProvider;

import app.signup.tenanturl.CreditTotalKt;
import app.signup.tenanturl.SignupCreditCalculator;
import app.signup.tenanturl.TopUpSettingsFactory;

import app.resources2.StringIds;

import app.payment.threshold.AutoPayThresholds;
import app.payment.threshold.MaxTopUpChecker;

import io.reactivex.Single;

/**
 * Handles UI logic for a payment capture.
 */
public final class SignupPaymentPresenter implements LifecycleCallbacks {

    /**
     * Holds one KProperty describing receivePromotions; index 0 is passed to the delegate on every
     * read and write and reaches ReceivePromotionsObserver as its property argument.
     */
    static final KProperty<Object>[] propertyDelegates;
    public static final int SIZE_LIMIT;

    static {
        propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SignupPaymentPresenter.class, "receivePromotions", "getReceivePromotions()Z", 0))};
        SIZE_LIMIT = 8;
    }

    /**
     * Current auto pay top-up amount; null until a config load or a preset or custom choice sets
     * it, and every read throws UninitializedPropertyAccessException while it is null.
     */
    private BigDecimal autoPayAmount;
    /**
     * Current auto pay trigger; checked against the maximum only while isAutoPay is true.
     */
    private BigDecimal autoPayTrigger;
    /**
     * Current low balance trigger; the only value checked against the maximum while isAutoPay is
     * false, yet buildPaymentDetails reads all three values in either mode.
     */
    private BigDecimal lowBalanceTrigger;
    /**
     * Set only by setAutoPayEnabled and read only by updateSubmitState; independent of isAutoPay,
     * which picks the top-up mode.
     */
    private boolean autoPayEnabled;
    /**
     * Becomes true on the first setAutoPay call and is never reset; once true, config loads keep
     * the user's isAutoPay instead of recomputing it, and the details section stays visible.
     */
    private boolean autoPayToggled;
    /**
     * One of the three submit conditions; config loads force it true for the NSW-change products
     * and otherwise keep its last value.
     */
    private boolean termsAccepted;
    private final FragmentGsonPresenter navigationService;
    private final ResourceProvider resources;
    private final AnalyticsTracker analyticsService;
    private final ConfigGateway configRepository;
    private final FragmentPresenter uiService;
    private final SignupCreditCalculator paymentCalculator;
    private final MaxTopUpChecker isBelowMaximumTriggeredAmountUseCase;
    /**
     * ReceivePromotionsObserver starting at false; written by setReceivePromotions and read by
     * getReceivePromotions2, both with propertyDelegates[0].
     */
    private final ReadWriteProperty receivePromotionsDelegate;
    /**
     * Appended as the last entry of every preset list, so its position equals the preset count and
     * choosing it falls into the custom-entry branch of the select methods.
     */
    private final String customAmountLabel;
    private final AutoPayThresholds getMinimumTopUpAmountTriggerUseCase;
    /**
     * Must be set through setView before any call reaches getView, which throws while it is null.
     */
    public SignupPaymentView view;
    public SignupProduct selectedProduct;
    public Tenant selectedTenant;
    public VehicleAndTagInformation vehicleData;
    /**
     * Top-up mode: true means the auto pay amount and trigger apply, false means the low balance
     * trigger; recomputed on each config load until the user toggles it.
     */
    private boolean isAutoPay;
    /**
     * Set by each config load and by setAutoPay; buildPaymentDetails throws IllegalStateException
     * while it is null.
     */
    private SignupCreditCalculator.CreditAmounts creditAmounts;
    /**
     * Last loaded tenant config; only showAmlConfig reads it.
     */
    private TenantConfig tenantConfig;
    /**
     * Payments section of the last loaded config, source of recommended values, preset lists and
     * custom-entry minimums; the select methods throw until a load has succeeded.
     */
    private PaymentsConfig paymentsConfig;
    /**
     * Stays null until setVerificationCode; passed unchanged to PaymentDetails and the summary.
     */
    private String verificationCode;
    /**
     * Subscription of the latest config load; each new load disposes the previous one so an older
     * response cannot overwrite newer state.
     */
    private io.reactivex.disposables.Disposable configDisposable;
    /**
     * Subscription of the latest policy URL load, replaced the same way, so rapid requests open
     * only the last URL.
     */
    private io.reactivex.disposables.Disposable urlDisposable;

    public SignupPaymentPresenter(FragmentGsonPresenter navigationService, ResourceProvider resources, AnalyticsTracker analyticsService, ConfigGateway configRepository, FragmentPresenter uiService, SignupCreditCalculator paymentCalculator, MaxTopUpChecker isBelowMaximumTriggeredAmountUseCase, AutoPayThresholds getMinimumTopUpAmountTriggerUseCase) {
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(uiService, "uiService");
        Intrinsics.checkNotNullParameter(paymentCalculator, "paymentCalculator");
        Intrinsics.checkNotNullParameter(isBelowMaximumTriggeredAmountUseCase, "isBelowMaximumTriggeredAmountUseCase");
        Intrinsics.checkNotNullParameter(getMinimumTopUpAmountTriggerUseCase, "getMinimumTopUpAmountTriggerUseCase");
        this.navigationService = navigationService;
        this.resources = resources;
        this.analyticsService = analyticsService;
        this.configRepository = configRepository;
        this.uiService = uiService;
        this.paymentCalculator = paymentCalculator;
        this.isBelowMaximumTriggeredAmountUseCase = isBelowMaximumTriggeredAmountUseCase;
        this.getMinimumTopUpAmountTriggerUseCase = getMinimumTopUpAmountTriggerUseCase;
        this.customAmountLabel = resources.getText(StringResourceIds.customAmountOption).toString();
        Delegates delegates = Delegates.INSTANCE;
        Boolean initialValue = Boolean.FALSE;
        this.receivePromotionsDelegate = new ReceivePromotionsObserver(initialValue, this);
        // Auto pay starts enabled; while autoPayToggled is false the first config load may replace
        // this default.
        this.isAutoPay = true;
    }

    /**
     * Builds the submission from stored state: total credit from creditAmounts, the card, the fee,
     * top-up settings made from all three amounts, the verification code and the promotions flag.
     * Every amount must be set even in low balance mode, since each is read unconditionally.
     */
    private final PaymentDetails buildPaymentDetails(CreditCard creditCard, BigDecimal convenienceFee) {
        SignupCreditCalculator.CreditAmounts amounts = this.creditAmounts;
        BigDecimal totalCredit;
        if (amounts != null) {
            totalCredit = CreditTotalKt.totalCredit(amounts);
        } else {
            totalCredit = null;
        }

        // creditAmounts is null when neither a config load nor setAutoPay has run, so submission
        // fails with IllegalStateException rather than sending no total.
        if (totalCredit == null) {
            throw new IllegalStateException("calculated amounts cannot be null".toString());
        } else {
            // A missing fee is replaced by PaymentReceipt's SURCHARGE_NOT_AVAILABLE value, so
            // PaymentDetails never receives null here.
            if (convenienceFee == null) {
                convenienceFee = PaymentReceipt.Companion.getSURCHARGE_NOT_AVAILABLE();
            }

            TopUpSettingsFactory factory = TopUpSettingsFactory.INSTANCE;
            ProductType.LegacyProductType legacyProductType = this.getSelectedProduct().getProductType();
            boolean isSelectedAutoPay = this.isAutoPay;
            BigDecimal amount = this.autoPayAmount;
            if (amount == null) {
                // throwUninitializedPropertyAccessException always throws, so the assignment after
                // it never runs; the same pattern recurs throughout this class.
                Intrinsics.throwUninitializedPropertyAccessException("autoPayAmount");
                amount = null;
            }

            BigDecimal triggerAmount = this.autoPayTrigger;
            if (triggerAmount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("autoPayTrigger");
                triggerAmount = null;
            }

            BigDecimal existingAmount = this.lowBalanceTrigger;
            if (existingAmount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lowBalanceTrigger");
                existingAmount = null;
            }

            // All three amounts are passed together with isAutoPay, whichever mode is active.
            PaymentDetails.TopUpSettings topUpSettings = factory.buildTopUpSettings(legacyProductType, isSelectedAutoPay, amount, triggerAmount, existingAmount);
            String code = this.verificationCode;
            // Reading through the delegate does not call the observer, so no analytics event is
            // sent here.
            boolean receivePromotions = this.getReceivePromotions2();
            return new PaymentDetails(totalCredit, creditCard, convenienceFee, topUpSettings, code, receivePromotions);
        }
    }

    /**
     * Loads the tenant config and applies it to state and view; reached from onVisibilityChanged
     * and reloadTenantConfig.
     */
    private final void loadTenantConfig() {
        io.reactivex.disposables.Disposable currentLoad;

        // Disposing the earlier load also runs its doFinally, hiding loading before the new
        // subscription shows it again.
        currentLoad = this.configDisposable;
        if (currentLoad != null) {
            currentLoad.dispose();
        }

        // Zip emits only once both the 500 ms timer and the config have arrived, so loading lasts
        // at least that long: a config ready after 100 ms is applied at 500 ms, one ready after
        // 800 ms at 800 ms.
        Single minimumDelay = Single.timer(500L, TimeUnit.MILLISECONDS);
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(minimumDelay, "smallDelay");

        // TenantConfigZipper returns its second argument, so downstream sees only the config and
        // the timer's value is dropped.
        final TenantConfigZipper configWithDelay = new TenantConfigZipper<Object, Object, TenantConfig>();
        Single zippedCall = Single.zip(minimumDelay, this.configRepository.observeTenantConfig(this.getSelectedTenant()), configWithDelay);

        Intrinsics.checkExpressionValueIsNotNull(zippedCall, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");

        final SignupPaymentPresenter presenter = this;
        // Shows loading as soon as the zipped call is subscribed, before either source has
        // emitted.
        class ShowLoading extends Lambda implements Function1 {
            ShowLoading() {
                super(1);
            }

            public final void invoke(io.reactivex.disposables.Disposable disposable) {
                presenter.getView().setLoading(true);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((io.reactivex.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 showLoading = new ShowLoading();

        Single showConfigCall = zippedCall.doOnSubscribe(disposable -> acceptZipResult(showLoading, disposable));

        // doFinally clears loading after success, error or disposal, so a disposed load does not
        // leave loading shown.
        Single loading = showConfigCall.compose(this.uiService.singleTransformer()).doFinally(() -> hideLoadingState(presenter));

        final class ApplyTenantConfig extends Lambda implements Function1 {
            /**
             * Applies a loaded config: stores it, overwrites the three amounts with recommended
             * values, picks the default mode, recomputes credit, then fills titles, messages,
             * preset lists and visibility.
             */
            public final void invoke(TenantConfig config) {
                SignupPaymentPresenter presenter = SignupPaymentPresenter.this;
                presenter.tenantConfig = config;
                presenter.paymentsConfig = config.getPaymentsConfig();
                // Hidden on every successful load; the error handler shows it again.
                presenter.getView().setAutoPayVisible(false);
                PaymentsConfig paymentsConfig;

                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                // Recommended values replace whatever the user chose, so each reload, including
                // one from a visibility change, resets all three amounts.
                presenter.autoPayAmount = paymentsConfig.getAutoPayAmountRecommended();
                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                presenter.autoPayTrigger = paymentsConfig.getAutoPayTriggerRecommended();
                paymentsConfig = presenter.paymentsConfig;

                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                presenter.lowBalanceTrigger = paymentsConfig.getLowBalanceTriggerRecommended();
                // Only before any user toggle: auto pay defaults on when the product's tag flag is
                // set or the tenant is LINKT_QLD; a LINKT_VIC product without a tag, for example,
                // gets low balance mode.
                if (!presenter.autoPayToggled) {
                    presenter.isAutoPay = presenter.getSelectedProduct().getTag() || presenter.getSelectedTenant() == Tenant.LINKT_QLD;
                }

                // Credit depends on the mode just chosen, so it is computed after the isAutoPay
                // default and stored for buildPaymentDetails.
                SignupCreditCalculator.CreditAmounts amounts = presenter.paymentCalculator.calculateCredit(presenter.getSelectedTenant(), presenter.getSelectedProduct(), presenter.isAutoPay);
                presenter.getView().showTriggerValues(amounts.getStartupFee(), amounts.getMaxCredit(), CreditTotalKt.totalCredit(amounts));
                presenter.creditAmounts = amounts;
                SignupPaymentView view = presenter.getView();
                Integer titleRes;
                // Only LINKT_NSW and LINKT_VIC get a header; any other tenant passes null, and the
                // dev switch state goes along as the flag.
                switch (presenter.getSelectedTenant()) {
                    case LINKT_NSW:
                        titleRes = StringResourceIds.tenantHeaderNsw;
                        break;
                    case LINKT_VIC:
                        titleRes = StringResourceIds.tenantHeaderVic;
                        break;
                    default:
                        titleRes = null;
                        break;
                }

                view.setTitleAndFlag(titleRes, presenter.configRepository.isDevSwitchOn(DevSwitch.NSW_SIGNUP_CHANGES));
                view = presenter.getView();
                int infoRes;
                // Each of the three tenants has its own auto pay info text; any other tenant
                // throws NoWhenBranchMatchedException, which stops the update after the title has
                // already been set.
                switch (presenter.getSelectedTenant()) {
                    case LINKT_QLD:
                        infoRes = StringResourceIds.autoPayInfoQld;
                        break;
                    case LINKT_VIC:
                        infoRes = StringResourceIds.autoPayInfoVic;
                        break;
                    case LINKT_NSW:
                        infoRes = StringResourceIds.autoPayInfoNsw;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                Iterable<BigDecimal> autoPayAmountPresets = (Iterable) paymentsConfig.getAutoPayAmountPresets();
                // Each preset list becomes formatted strings plus customAmountLabel; presets 20
                // and 50 give three entries, and index 2 opens custom entry.
                // collectionSizeOrDefault only pre-sizes the list.
                Collection<String> formattedAmounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(autoPayAmountPresets, 10));
                for (BigDecimal preset : autoPayAmountPresets) {
                    formattedAmounts.add(presenter.formatAmount(preset));
                }
                List<String> autoPayAmounts = CollectionsKt.plus(formattedAmounts, presenter.customAmountLabel);

                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                // The recommended value is formatted with the same formatter as the list entries.
                String autoPayAmountFormat = presenter.formatAmount(paymentsConfig.getAutoPayAmountRecommended());
                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                Iterable<BigDecimal> autoPayTriggerPresets = (Iterable) paymentsConfig.getAutoPayTriggerPresets();
                Collection<String> formattedTriggers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(autoPayTriggerPresets, 10));
                for (BigDecimal preset : autoPayTriggerPresets) {
                    formattedTriggers.add(presenter.formatAmount(preset));
                }
                List<String> autoPayTriggers = CollectionsKt.plus(formattedTriggers, presenter.customAmountLabel);

                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                String autoPayTriggerFormat = presenter.formatAmount(paymentsConfig.getAutoPayTriggerRecommended());
                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }

                Iterable<BigDecimal> lowBalanceTriggerPresets = (Iterable) paymentsConfig.getLowBalanceTriggerPresets();
                Collection<String> formattedLowBalance = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lowBalanceTriggerPresets, 10));
                for (BigDecimal preset : lowBalanceTriggerPresets) {
                    formattedLowBalance.add(presenter.formatAmount(preset));
                }
                List<String> lowBalancePresets = CollectionsKt.plus(formattedLowBalance, presenter.customAmountLabel);

                paymentsConfig = presenter.paymentsConfig;
                if (paymentsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                    paymentsConfig = null;
                }
                String lowBalanceTriggerFormat = presenter.formatAmount(paymentsConfig.getLowBalanceTriggerRecommended());

                // Passes the tenant info text, the three lists and each recommended value, all
                // built above from the same paymentsConfig.
                view.showPresetLists(infoRes, autoPayAmounts, autoPayAmountFormat, autoPayTriggers, autoPayTriggerFormat, lowBalancePresets, lowBalanceTriggerFormat);
                // Each refresh shows its value, flags it when over the maximum and re-evaluates
                // submit; the amounts were set just above, so none of the reads throw here.
                presenter.refreshAutoPayAmount();
                presenter.refreshAutoPayTrigger();
                presenter.refreshLowBalanceTrigger();
                view = presenter.getView();
                DevSwitch mideVexChanges = DevSwitch.NSW_SIGNUP_CHANGES;
                // The RX_CONSA message needs both the NSW_SIGNUP_CHANGES switch and that product;
                // every other case gets the default message.
                view.showMessageResource(presenter.configRepository.isDevSwitchOn(mideVexChanges) && presenter.getSelectedProduct().getProductType() == ProductType.LegacyProductType.RX_CONSA ? StringResourceIds.paymentMessageRxConsa : StringResourceIds.paymentMessageDefault);
                // Depends only on the dev switch and product type, not on the tenant: RX_CONSA or
                // RX_TGLSS with the switch on qualify.
                boolean nswProduct = presenter.configRepository.isDevSwitchOn(mideVexChanges) && (presenter.getSelectedProduct().getProductType() == ProductType.LegacyProductType.RX_CONSA || presenter.getSelectedProduct().getProductType() == ProductType.LegacyProductType.RX_TGLSS);
                view.showTitleResource(nswProduct ? StringResourceIds.paymentTitleNswChanges : StringResourceIds.paymentTitleDefault);
                view.setNoticeVisible(nswProduct);
                // Terms start accepted for those NSW products and an earlier acceptance is kept;
                // other products need setTermsAccepted(true) first.
                presenter.termsAccepted = nswProduct || presenter.termsAccepted;
                // Re-run because termsAccepted may have just changed after the refresh calls
                // above.
                presenter.updateSubmitState();
                // Details stay visible in low balance mode once the user has toggled at least
                // once.
                view.setDetailsVisible(presenter.isAutoPay || presenter.autoPayToggled);
                // The trigger is hidden only for RX_TGLSS.
                view.setTriggerVisible(presenter.getSelectedProduct().getProductType() != ProductType.LegacyProductType.RX_TGLSS);
            }

            ApplyTenantConfig() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((TenantConfig) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 applyConfig = new ApplyTenantConfig();

        final class HandleConfigError extends Lambda implements Function1 {
            /**
             * On failure only the error is logged and the auto pay element shown; earlier state
             * stays, and after a failed first load the amounts remain null, so later selections or
             * submission throw.
             */
            public final void invoke(Throwable error) {
                timber.log.Timber.e(error);
                SignupPaymentPresenter.this.getView().setAutoPayVisible(true);
            }

            HandleConfigError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        final Function1 handleError = new HandleConfigError();

        // Success and error each go through a static helper that forwards to the matching
        // Function1.
        io.reactivex.disposables.Disposable configLoadingDisposable = loading.subscribe(config -> acceptTenantConfig(applyConfig, config), error -> acceptConfigError(handleError, error));
        this.configDisposable = configLoadingDisposable;
    }

    /**
     * These static helpers only check the callback for null and pass the value through unchanged.
     */
    private static final void acceptZipResult(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void hideLoadingState(SignupPaymentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getView().setLoading(false);
    }

    private static final void acceptTenantConfig(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void acceptConfigError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    // With auto pay both the amount and its trigger must be allowed, otherwise only the low balance trigger.
    private final boolean isAutoPayWithinLimits() {
        // Example with auto pay on: an amount within the limit but a trigger above it gives false;
        // with auto pay off an oversized auto pay amount is ignored and only the low balance
        // trigger decides.
        boolean withinLimits;
        if (this.isAutoPay) {
            BigDecimal amount = this.autoPayAmount;
            if (amount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("autoPayAmount");
                amount = null;
            }

            if (this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(amount)) {
                BigDecimal trigger = this.autoPayTrigger;
                if (trigger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoPayTrigger");
                    trigger = null;
                }

                if (this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(trigger)) {
                    return true;
                }
            }

            withinLimits = false;
        } else {
            BigDecimal lowBalance = this.lowBalanceTrigger;
            if (lowBalance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lowBalanceTrigger");
                lowBalance = null;
            }

            withinLimits = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(lowBalance);
        }
        return withinLimits;
    }

    /**
     * Fetches the tenant config afresh, without the minimum delay, and hands it to
     * TenantUrlConsumer, which reads the given Urls property and opens it; loading is shown while
     * the request runs.
     */
    private final void loadPolicyUrls(KProperty1<Urls, String> property) {
        io.reactivex.disposables.Disposable currentLoad;
        // An earlier URL request still in flight is disposed, so only the latest requested link
        // opens.
        currentLoad = this.urlDisposable;
        if (currentLoad != null) {
            currentLoad.dispose();
        }

        Single callURL = this.configRepository.observeTenantConfig(this.getSelectedTenant()).compose(this.uiService.singleTransformer());
        final class ShowUrlLoading extends Lambda implements Function1 {
            public final void invoke(io.reactivex.disposables.Disposable disposable) {
                getView().setLoading(true);
            }

            ShowUrlLoading() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((io.reactivex.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 showLoading = new ShowUrlLoading();

        final SignupPaymentPresenter presenter = this;
        // Loading is shown on subscribe and cleared by doFinally on success, error or disposal.
        Single callConfigs = callURL.doOnSubscribe(disposable -> acceptUrlLoadingState(showLoading, disposable)).doFinally(() -> hideUrlLoadingState(presenter));

        final Function1 applyUrl = new TenantUrlConsumer(property, this);

        final class HandleUrlError extends Lambda implements Function1 {
            public final void invoke(Throwable error) {
                // Any load error shows the generic error text through uiService; unlike the config
                // load, the error itself is not logged.
                getUiServiceOf(SignupPaymentPresenter.this).showMessage(getResourcesOf(SignupPaymentPresenter.this).getText(StringIds.genericError));
            }

            HandleUrlError() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 handlerLoadError = new HandleUrlError();

        io.reactivex.disposables.Disposable disposable = callConfigs.subscribe(config -> acceptUrlResult(applyUrl, config), error -> acceptUrlLoadResult(handlerLoadError, error));
        this.urlDisposable = disposable;
    }

    private static final void hideUrlLoadingState(SignupPaymentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getView().setLoading(false);
    }

    private static final void acceptUrlLoadingState(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void acceptUrlResult(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void acceptUrlLoadResult(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Shows the formatted amount through showCardCode and calls setAmountVisible with true exactly
     * when the amount is not within the maximum. It ends by re-evaluating submit, because the
     * limit check feeds it.
     */
    private final void refreshAutoPayAmount() {
        BigDecimal amount = this.autoPayAmount;
        if (amount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPayAmount");
            amount = null;
        }

        this.getView().showCardCode(this.formatAmount(amount));
        SignupPaymentView view = this.getView();
        BigDecimal current = this.autoPayAmount;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPayAmount");
            current = null;
        }

        boolean outOfLimit;
        if (!this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(current)) {
            outOfLimit = true;
        } else {
            outOfLimit = false;
        }

        view.setAmountVisible(outOfLimit);
        this.updateSubmitState();
    }

    /**
     * Same pattern for the auto pay trigger, shown through showTermsText and flagged through
     * setAutoPayTriggerVisible.
     */
    private final void refreshAutoPayTrigger() {
        BigDecimal trigger = this.autoPayTrigger;
        if (trigger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPayTrigger");
            trigger = null;
        }

        this.getView().showTermsText(this.formatAmount(trigger));
        SignupPaymentView view = this.getView();
        BigDecimal current = this.autoPayTrigger;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPayTrigger");
            current = null;
        }

        boolean outOfLimit;
        if (!this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(current)) {
            outOfLimit = true;
        } else {
            outOfLimit = false;
        }

        view.setAutoPayTriggerVisible(outOfLimit);
        this.updateSubmitState();
    }

    /**
     * Same pattern for the low balance trigger, shown through showOutstandingText and flagged
     * through setLowBalanceVisible.
     */
    private final void refreshLowBalanceTrigger() {
        BigDecimal lowBalance = this.lowBalanceTrigger;
        if (lowBalance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lowBalanceTrigger");
            lowBalance = null;
        }

        this.getView().showOutstandingText(this.formatAmount(lowBalance));
        SignupPaymentView view = this.getView();
        BigDecimal current = this.lowBalanceTrigger;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lowBalanceTrigger");
            current = null;
        }

        boolean outOfLimit;
        if (!this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(current)) {
            outOfLimit = true;
        } else {
            outOfLimit = false;
        }

        view.setLowBalanceVisible(outOfLimit);
        this.updateSubmitState();
    }

    /**
     * These setters only reject null; tenant and product must be set before a config or URL load,
     * and vehicle data before a GV_PRESA terms load, or the getters throw.
     */
    public final void setSelectedProduct(SignupProduct product) {
        Intrinsics.checkNotNullParameter(product, "<set-?>");
        this.selectedProduct = product;
    }

    public final void setSelectedTenant(Tenant tenant) {
        Intrinsics.checkNotNullParameter(tenant, "<set-?>");
        this.selectedTenant = tenant;
    }

    public final void setVehicleData(VehicleAndTagInformation vehicles) {
        Intrinsics.checkNotNullParameter(vehicles, "<set-?>");
        this.vehicleData = vehicles;
    }

    public final void setView(SignupPaymentView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    /**
     * Disposes any config or URL load still running, whose doFinally then hides loading; later
     * loads still work because each one replaces its disposable.
     */
    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);

        io.reactivex.disposables.Disposable loadDisposable;
        loadDisposable = this.configDisposable;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        io.reactivex.disposables.Disposable currentUrlDisposable;
        currentUrlDisposable = this.urlDisposable;
        if (currentUrlDisposable != null) {
            currentUrlDisposable.dispose();
        }
    }

    /**
     * Switches the top-up mode by user choice: marks autoPayToggled so later config loads keep it,
     * re-evaluates submit, updates the toggle, logs an on or off label, and recomputes credit for
     * the new mode so the shown values and a later submission match it.
     */
    public final void setAutoPay(boolean enabled) {
        this.isAutoPay = enabled;
        this.autoPayToggled = true;
        this.updateSubmitState();
        this.getView().setAutoPayToggle(enabled);
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.analyticsCategorySignupPayment, StringResourceIds.analyticsActionAutoPay, enabled ? StringResourceIds.analyticsLabelAutoPayOn : StringResourceIds.analyticsLabelAutoPayOff, null, 8, null);
        SignupCreditCalculator.CreditAmounts amounts = this.paymentCalculator.calculateCredit(this.getSelectedTenant(), this.getSelectedProduct(), this.isAutoPay);
        this.getView().showTriggerValues(amounts.getStartupFee(), amounts.getMaxCredit(), CreditTotalKt.totalCredit(amounts));
        this.creditAmounts = amounts;
    }

    /**
     * A valid index sets the amount from the config preset; any other index, including the custom
     * label's index equal to the preset count, opens validateAmount with the
     * MINIMUM_AUTO_PAY_AMOUNT threshold. With presets 20 and 50, index 1 sets 50 and index 2 opens
     * entry. Entry stores the value and refreshes; dismissal only refreshes.
     */
    public final void selectAutoPayAmountPreset(int index) {
        PaymentsConfig config = this.paymentsConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
            config = null;
        }

        // getIndices covers 0 to size minus 1, so negative indices also fall into the custom-entry
        // branch.
        if (CollectionsKt.getIndices((Collection) config.getAutoPayAmountPresets()).contains(index)) {
            config = this.paymentsConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                config = null;
            }

            this.autoPayAmount = (BigDecimal) config.getAutoPayAmountPresets().get(index);
            this.refreshAutoPayAmount();
        } else {
            SignupPaymentView view = this.getView();
            AutoPayThresholds thresholds = this.getMinimumTopUpAmountTriggerUseCase;
            AutoPayThresholds.TopUpTrigger trigger = AutoPayThresholds.TopUpTrigger.MINIMUM_AUTO_PAY_AMOUNT;
            config = this.paymentsConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                config = null;
            }

            final class AutoPayAmountEntered extends Lambda implements Function1 {
                public final void invoke(BigDecimal result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    SignupPaymentPresenter.this.autoPayAmount = result;
                    SignupPaymentPresenter.this.refreshAutoPayAmount();
                }

                AutoPayAmountEntered() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    this.invoke((BigDecimal) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 onEntered = (Function1) (new AutoPayAmountEntered());
            final class AutoPayAmountDismissed extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    // Dismissal redraws the unchanged stored amount and re-evaluates submit.
                    SignupPaymentPresenter.this.refreshAutoPayAmount();
                }

                AutoPayAmountDismissed() {
                    super(0);
                }
            }

            // The minimum is computed from paymentsConfig at the moment the entry opens.
            view.validateAmount(thresholds.thresholdFor(trigger, config), onEntered, (Function0) (new AutoPayAmountDismissed()));
        }
    }

    /**
     * Same flow for the auto pay trigger, using the MINIMUM_AUTO_PAY_TRIGGER_AMOUNT threshold and
     * refreshAutoPayTrigger.
     */
    public final void selectAutoPayTriggerPreset(int index) {
        PaymentsConfig config = this.paymentsConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
            config = null;
        }

        if (CollectionsKt.getIndices((Collection) config.getAutoPayTriggerPresets()).contains(index)) {
            config = this.paymentsConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                config = null;
            }

            this.autoPayTrigger = (BigDecimal) config.getAutoPayTriggerPresets().get(index);
            this.refreshAutoPayTrigger();
        } else {
            SignupPaymentView view = this.getView();
            AutoPayThresholds thresholds = this.getMinimumTopUpAmountTriggerUseCase;
            AutoPayThresholds.TopUpTrigger trigger = AutoPayThresholds.TopUpTrigger.MINIMUM_AUTO_PAY_TRIGGER_AMOUNT;

            config = this.paymentsConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                config = null;
            }

            final class AutoPayTriggerEntered extends Lambda implements Function1 {
                public final void invoke(BigDecimal result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    SignupPaymentPresenter.this.autoPayTrigger = result;
                    SignupPaymentPresenter.this.refreshAutoPayTrigger();
                }

                AutoPayTriggerEntered() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    this.invoke((BigDecimal) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 onEntered = (Function1) (new AutoPayTriggerEntered());
            final class AutoPayTriggerDismissed extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    SignupPaymentPresenter.this.refreshAutoPayTrigger();
                }

                AutoPayTriggerDismissed() {
                    super(0);
                }
            }

            view.validateAmount(thresholds.thresholdFor(trigger, config), onEntered, (Function0) (new AutoPayTriggerDismissed()));
        }
    }

    /**
     * Only feeds the submit gate; it changes neither isAutoPay nor credit.
     */
    public final void setAutoPayEnabled(boolean enabled) {
        this.autoPayEnabled = enabled;
        this.updateSubmitState();
    }

    /**
     * Every visibility change, showing or hiding, forward or back, starts a new config load, which
     * resets the three amounts to recommended values.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, boolean isNavigationForward) {
        LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, isVisible, isNavigationForward);
        this.loadTenantConfig();
    }

    /**
     * Same flow for the low balance trigger, using the MINIMUM_LOW_BALANCE_TRIGGER_AMOUNT
     * threshold and refreshLowBalanceTrigger.
     */
    public final void selectLowBalanceTriggerPreset(int index) {
        PaymentsConfig config = this.paymentsConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
            config = null;
        }

        if (CollectionsKt.getIndices((Collection) config.getLowBalanceTriggerPresets()).contains(index)) {
            config = this.paymentsConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                config = null;
            }

            this.lowBalanceTrigger = (BigDecimal) config.getLowBalanceTriggerPresets().get(index);
            this.refreshLowBalanceTrigger();
        } else {
            SignupPaymentView view = this.getView();
            AutoPayThresholds thresholds = this.getMinimumTopUpAmountTriggerUseCase;
            AutoPayThresholds.TopUpTrigger trigger = AutoPayThresholds.TopUpTrigger.MINIMUM_LOW_BALANCE_TRIGGER_AMOUNT;
            config = this.paymentsConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsConfig");
                config = null;
            }

            final class LowBalanceTriggerEntered extends Lambda implements Function1 {
                public final void invoke(BigDecimal result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    SignupPaymentPresenter.this.lowBalanceTrigger = result;
                    SignupPaymentPresenter.this.refreshLowBalanceTrigger();
                }

                LowBalanceTriggerEntered() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    this.invoke((BigDecimal) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 onEntered = (Function1) (new LowBalanceTriggerEntered());
            final class LowBalanceTriggerDismissed extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    SignupPaymentPresenter.this.refreshLowBalanceTrigger();
                }

                LowBalanceTriggerDismissed() {
                    super(0);
                }
            }

            view.validateAmount(thresholds.thresholdFor(trigger, config), onEntered, (Function0) (new LowBalanceTriggerDismissed()));
        }
    }

    /**
     * Logs the card type and auto pay amount, then submits. The amount is logged even in low
     * balance mode and must be set, or this throws before anything is submitted.
     */
    public final void onPaymentSubmitted(CreditCard creditCard, BigDecimal convenienceFee) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        AnalyticsTracker.trackDetailedEvent$default(this.analyticsService, StringResourceIds.analyticsCategorySignupPayment, this.resources.getText(StringResourceIds.analyticsActionCardType), this.resources.getText(cards.CardTypes.nameRes(creditCard.getTypeInfo().getCardType())), null, null, 24, null);
        AnalyticsTracker tracker = this.analyticsService;
        int category = StringResourceIds.analyticsCategorySignupPayment;
        CharSequence action = this.resources.getText(StringResourceIds.analyticsActionAutoPayAmount);
        BigDecimal amount = this.autoPayAmount;
        if (amount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoPayAmount");
            amount = null;
        }

        AnalyticsTracker.trackDetailedEvent$default(tracker, category, action, amount.toString(), null, null, 24, null);
        // For LINKT_NSW with RX_CONSA or RX_TGLSS the view navigates on before the details are
        // built and submitted; this check does not consult the dev switch.
        if (this.getSelectedTenant() == Tenant.LINKT_NSW && (this.getSelectedProduct().getProductType() == ProductType.LegacyProductType.RX_CONSA || this.getSelectedProduct().getProductType() == ProductType.LegacyProductType.RX_TGLSS)) {
            this.getView().navigateNext();
        }

        // With the NSW_SIGNUP_CHANGES switch on and tenant LINKT_NSW, the signup variant also
        // receives tenant and product type; otherwise only the details go to submitPayment.
        if (this.configRepository.isDevSwitchOn(DevSwitch.NSW_SIGNUP_CHANGES) && this.getSelectedTenant() == Tenant.LINKT_NSW) {
            this.getView().submitSignupPayment(this.getSelectedTenant(), this.getSelectedProduct().getProductType(), this.buildPaymentDetails(creditCard, convenienceFee));
        } else {
            this.getView().submitPayment(this.buildPaymentDetails(creditCard, convenienceFee));
        }
    }

    /**
     * Stores and shows the code and logs an entry event; the code is not checked beyond being
     * non-null.
     */
    public final void setVerificationCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.verificationCode = code;
        this.getView().showVerificationCode(code);
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.analyticsCategorySignupPayment, StringResourceIds.analyticsActionCode, StringResourceIds.analyticsLabelCodeEntered, null, 8, null);
    }

    /**
     * Re-evaluates submit at once; a later config load for the NSW-change products can force it
     * back to true.
     */
    public final void setTermsAccepted(boolean accepted) {
        this.termsAccepted = accepted;
        this.updateSubmitState();
    }

    /**
     * Chooses which terms URL to open: CL_TXDPP, CL_SPPAY and RX_CONSA use the prepaid property,
     * GV_PRESA depends on its vehicles, and every other type uses PostpaidTermsUrlAltProperty.
     */
    public final void loadPolicyUrlsForProduct() {
        KProperty1 urlProperty;
        switch (this.getSelectedProduct().getProductType()) {
            case CL_TXDPP:
            case CL_SPPAY:
            case RX_CONSA:
                urlProperty = PrepaidTermsUrlProperty.INSTANCE;
                break;
            case GV_PRESA:
                // GV_PRESA opens prepaid terms if any vehicle's requiresTag is exactly
                // Boolean.TRUE; false or null count as no, and an empty list gives postpaid.
                Iterable vehicles = (Iterable) this.getVehicleData().getVehicles();
                boolean anyRequiresTag;
                label35: {
                    // The isEmpty check skips iteration for empty collections; the loop leaves the
                    // labelled block at the first tagged vehicle.
                    if (!(vehicles instanceof Collection) || !((Collection) vehicles).isEmpty()) {
                        Iterator iterator = vehicles.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            VehicleAndTagInformation.VehicleListEntry entry = (VehicleAndTagInformation.VehicleListEntry) iterator.next();
                            if (Intrinsics.areEqual(entry.getRequiresTag(), Boolean.TRUE)) {
                                anyRequiresTag = true;
                                break label35;
                            }
                        }
                    }

                    anyRequiresTag = false;
                }

                urlProperty = (anyRequiresTag ? PrepaidTermsUrlAltProperty.INSTANCE : PostpaidTermsUrlProperty.INSTANCE);
                break;
            default:
                urlProperty = PostpaidTermsUrlAltProperty.INSTANCE;
        }

        this.loadPolicyUrls(urlProperty);
    }

    /**
     * Each of these three loaders opens one fixed Urls property through the same load path as the
     * terms links.
     */
    public final void loadPrivacyPolicyUrls() {
        this.loadPolicyUrls(PrivacyPolicyUrlProperty.INSTANCE);
    }

    public final void loadCreditReportingPolicyUrls() {
        this.loadPolicyUrls(CreditReportingPolicyUrlProperty.INSTANCE);
    }

    public final void loadNotifiableMattersUrls() {
        this.loadPolicyUrls(NotifiableMattersUrlProperty.INSTANCE);
    }

    /**
     * Clears view errors and hides the summary; presenter state is unchanged.
     */
    public final void resetView() {
        this.getView().clearErrors();
        this.getView().hideSummary();
    }

    /**
     * Writing through the delegate makes ReceivePromotionsObserver send an analytics event on
     * every call, even when the value is unchanged.
     */
    private final void setReceivePromotions(boolean value) {
        this.receivePromotionsDelegate.setValue(this, propertyDelegates[0], value);
    }

    public final void updateReceivePromotions(boolean receivePromotions) {
        this.setReceivePromotions(receivePromotions);
    }

    /**
     * Public entry to the same config load as a visibility change, with the same reset of amounts.
     */
    public final void reloadTenantConfig() {
        this.loadTenantConfig();
    }

    private final boolean getReceivePromotions2() {
        return (Boolean) this.receivePromotionsDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Every amount shown, whether list entry, recommended value or current value, goes through
     * this one formatter.
     */
    private final String formatAmount(BigDecimal amount) {
        return DateFormatter.INSTANCE.format(amount);
    }

    /**
     * Submit is enabled only when auto pay is enabled, terms are accepted and the limit check
     * passes. The && order matters: the limit check, which throws on unset amounts, runs only when
     * the first two hold, so setAutoPay before any config load does not throw while autoPayEnabled
     * is false.
     */
    private final void updateSubmitState() {
        this.getView().setSubmitEnabled(this.autoPayEnabled && this.termsAccepted && this.isAutoPayWithinLimits());
    }

    public final void trackTermsTapped() {
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.analyticsCategorySignupPayment, StringResourceIds.analyticsActionTerms, StringResourceIds.analyticsLabelTermsTapped, null, 8, null);
    }

    public final void hideSummaryView() {
        this.getView().hideSummary();
    }

    public final void showSummaryView() {
        // verificationCode may still be null here if no code was entered.
        this.getView().showSummary(this.verificationCode, this.getSelectedTenant(), this.getSelectedProduct());
    }

    /**
     * These lifecycle methods only forward to the interface's default implementations.
     */
    @Override
    public void onStart2() {
        LifecycleCallbacks.DefaultImpls.onStart2(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }

    @Override
    public void onSaveState(Bundle outState) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, outState);
    }

    @Override
    public void onRestoreState(Bundle inState) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, inState);
    }

    /**
     * Static accessors and setters used by helper classes in this package, such as
     * ReceivePromotionsObserver, TenantUrlConsumer and the URL error handler; the setters write
     * fields directly, skipping refreshes and submit re-evaluation.
     */
    public static final void setAutoPayAmountOf(SignupPaymentPresenter presenter, BigDecimal value) {
        presenter.autoPayAmount = value;
    }

    public static final void setAutoPayTriggerOf(SignupPaymentPresenter presenter, BigDecimal value) {
        presenter.autoPayTrigger = value;
    }

    public static final void setLowBalanceTriggerOf(SignupPaymentPresenter presenter, BigDecimal value) {
        presenter.lowBalanceTrigger = value;
    }

    public static final String formatAmountFor(SignupPaymentPresenter presenter, BigDecimal amount) {
        return presenter.formatAmount(amount);
    }

    public static final AnalyticsTracker getAnalyticsService(SignupPaymentPresenter presenter) {
        return presenter.analyticsService;
    }

    public static final boolean isAutoPayOf(SignupPaymentPresenter presenter) {
        return presenter.isAutoPay;
    }

    public static final ConfigGateway getConfigRepository(SignupPaymentPresenter presenter) {
        return presenter.configRepository;
    }

    /**
     * Returns autoPayToggled, which becomes true only once setAutoPay has been called.
     */
    public static final boolean isConfigLoaded(SignupPaymentPresenter presenter) {
        return presenter.autoPayToggled;
    }

    public static final FragmentGsonPresenter getNavigationService(SignupPaymentPresenter presenter) {
        return presenter.navigationService;
    }

    public static final String getCustomAmountLabel(SignupPaymentPresenter presenter) {
        return presenter.customAmountLabel;
    }

    public static final SignupCreditCalculator getPaymentCalculator(SignupPaymentPresenter presenter) {
        return presenter.paymentCalculator;
    }

    public static final ResourceProvider getResourcesOf(SignupPaymentPresenter presenter) {
        return presenter.resources;
    }

    public static final void setCreditAmountsOf(SignupPaymentPresenter presenter, SignupCreditCalculator.CreditAmounts amounts) {
        presenter.creditAmounts = amounts;
    }

    public static final PaymentsConfig getPaymentsConfigOf(SignupPaymentPresenter presenter) {
        return presenter.paymentsConfig;
    }

    public static final void setPaymentsConfigOf(SignupPaymentPresenter presenter, PaymentsConfig config) {
        presenter.paymentsConfig = config;
    }

    public static final FragmentPresenter getUiServiceOf(SignupPaymentPresenter presenter) {
        return presenter.uiService;
    }

    public static final void setAutoPayOf(SignupPaymentPresenter presenter, boolean autoPay) {
        presenter.isAutoPay = autoPay;
    }

    public static final void refreshAutoPayAmountOf(SignupPaymentPresenter presenter) {
        presenter.refreshAutoPayAmount();
    }

    public static final void refreshAutoPayTriggerOf(SignupPaymentPresenter presenter) {
        presenter.refreshAutoPayTrigger();
    }

    public static final void refreshLowBalanceTriggerOf(SignupPaymentPresenter presenter) {
        presenter.refreshLowBalanceTrigger();
    }

    /**
     * Throws UninitializedPropertyAccessException if setSelectedProduct has not run; the getters
     * below follow the same rule for their fields.
     */
    public final SignupProduct getSelectedProduct() {
        SignupProduct product = this.selectedProduct;
        if (product != null) {
            return product;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedProduct");
            return null;
        }
    }

    public static final void setTenantConfigOf(SignupPaymentPresenter presenter, TenantConfig config) {
        presenter.tenantConfig = config;
    }

    public static final void setTermsAcceptedOf(SignupPaymentPresenter presenter, boolean accepted) {
        presenter.termsAccepted = accepted;
    }

    public final Tenant getSelectedTenant() {
        Tenant tenant = this.selectedTenant;
        if (tenant != null) {
            return tenant;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTenant");
            return null;
        }
    }

    /**
     * Requires a successful config load; otherwise tenantConfig is null and this throws.
     */
    public final void showAmlConfig() {
        SignupPaymentView view = this.getView();
        TenantConfig config = this.tenantConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tenantConfig");
            config = null;
        }

        view.showAmlConfig(config.getAmlConfig());
    }

    public final VehicleAndTagInformation getVehicleData() {
        VehicleAndTagInformation vehicles = this.vehicleData;
        if (vehicles != null) {
            return vehicles;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleData");
            return null;
        }
    }

    public final SignupPaymentView getView() {
        SignupPaymentView current = this.view;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            return null;
        }
    }

    /**
     * Contract the UI implements; the presenter only calls into it and receives user input through
     * its public methods and the validateAmount callbacks.
     */
    public interface SignupPaymentView {
        void setNoticeVisible(boolean visible);

        void showVerificationCode(String code);

        void navigateNext();

        void clearErrors();

        void showMessageResource(int messageRes);

        void submitSignupPayment(Tenant tenant, ProductType productType, PaymentDetails paymentDetails);

        void showAmlConfig(AmlConfig amlConfig);

        void submitPayment(PaymentDetails paymentDetails);

        /**
         * titleRes is null for tenants other than LINKT_NSW and LINKT_VIC.
         */
        void setTitleAndFlag(Integer titleRes, boolean flag);

        void showTitleResource(int titleRes);

        void setAmountVisible(boolean visible);

        void setAutoPayVisible(boolean visible);

        void setTriggerVisible(boolean visible);

        void setDetailsVisible(boolean visible);

        void showSummary(String code, Tenant tenant, SignupProduct product);

        /**
         * Each list ends with the custom amount label, and the recommended strings are formatted
         * like the entries.
         */
        void showPresetLists(int infoRes, List<String> autoPayAmounts, String recommendedAutoPayAmount, List<String> autoPayTriggers, String recommendedAutoPayTrigger, List<String> lowBalanceTriggers, String recommendedLowBalanceTrigger);

        void setAutoPayToggle(boolean enabled);

        void setAutoPayTriggerVisible(boolean visible);

        void setLowBalanceVisible(boolean visible);

        void setSubmitEnabled(boolean enabled);

        void hideSummary();

        void showCardCode(String text);

        void showOutstandingText(String text);

        void showTriggerValues(BigDecimal startupFee, BigDecimal maxCredit, BigDecimal totalCredit);

        void showTermsText(String text);

        void setLoading(boolean loading);

        /**
         * minimum comes from AutoPayThresholds for the field being edited; onEntered must receive
         * a non-null value, and onDismissed only refreshes that field.
         */
        void validateAmount(BigDecimal minimum, Function1<? super BigDecimal, Unit> onEntered, Function0<Unit> onDismissed);
    }
}
