/*
 * Drives a quick top-up screen. It loads the account profile, asks TopUpRecommender for a
 * suggested amount, and enables top-up only for a positive amount on an eligible product type.
 * Amount actions store the chosen amount as text, log an analytics event and submit. Submitting
 * either shows a summary with the selected card's redacted number, when quick-pay confirmation is
 * on, or logs again and shows the amount at once. updateCards chooses which one or two cards to
 * show and which is selected, and sends the user to card registration when there is none.
 * attachView must come before any path that reaches the view, since each such path throws while
 * view is null.
 */
package com.calviren.citylink.presentation.balance;

import android.os.Bundle;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.payment.PaymentExtensionsKt;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.TopUpSettings;

import app.payment.creditcard.TopUpRecommender;

import app.datastore.AppDataStore;

import app.time2.DateFormatter;

import gateway.AccountGateway;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.messaging.LifecycleCallbacks;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;
import app.ui.navigation.Navigator;

import app.payment.redaction.PaymentRedactor;

import resources.ResourceProvider;

import io.reactivex.Single;

public final class TopUpPresenter implements LifecycleCallbacks {
    /**
     * Raw amount string used in analytics messages, such as "20" or the recommended amount's text.
     * Every path that logs it throws if no amount has been chosen yet.
     */
    private String amountInput;

    /**
     * Set through setAutoTopUpRequested. When true, confirmTopUp turns off quick-pay confirmation
     * in the data store.
     */
    private boolean autoTopUpRequested;
    /**
     * Redacted card numbers set by updateCards. submitTopUp picks one of them according to
     * primaryCardSelected.
     */
    private String autoTopUpCardNumber;
    private String cardNumber;
    /**
     * Recommended amount from the latest successful profile load; null until one arrives.
     */
    private BigDecimal amount;
    /**
     * True means the primary card pays. Set by updateCards and setPrimaryCardSelected, and passed
     * to the view by renderAmount.
     */
    private boolean primaryCardSelected;

    /**
     * Decimal text that renderAmount parses into a BigDecimal, such as "20.00".
     */
    private String amountText;
    /**
     * The profile load in flight. doFinally nulls it when the load ends or is disposed.
     */
    private io.reactivex.disposables.Disposable profileSubscription;
    private io.reactivex.disposables.Disposable pendingDisposable;
    private TopUpView view;

    private final MessageDisplay uiService;
    private final Navigator navigationService;
    private final ResourceProvider resources;
    private final AppDataStore dataStore;
    private final AnalyticsTracker analyticsService;
    private final AccountGateway profileRepository;
    private final TopUpRecommender recommendedTopUpAmountUseCase;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * cardType holds the drawable resource id from cardTypeIconRes, which is 0 for an unrecognised
     * card type.
     */
    public static final class CardOption {
        private final int cardType;
        private final String cardNumber;

        public CardOption(int cardType, String cardNumber) {
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            this.cardType = cardType;
            this.cardNumber = cardNumber;
        }

        public final int getCardType() {
            return this.cardType;
        }

        public final String getCardNumber() {
            return this.cardNumber;
        }
    }

    /**
     * Screen callbacks driven by the presenter, set once through attachView.
     */
    public interface TopUpView {
        void showAmount(BigDecimal balance, boolean usePrimaryCard);
        void showFormattedAmount(String formattedAmount);
        void showSingleCard(CardOption card);
        void showTwoCards(CardOption primary, CardOption secondary);
        void showSummary(String amount, String cardNumber);
        void setTopUpEnabled(boolean enabled);
    }

    /**
     * Each dependency is null-checked here, so a missing one fails at construction rather than at
     * first use.
     */
    public TopUpPresenter(
            MessageDisplay uiService,
            Navigator navigationService,
            ResourceProvider resources,
            AppDataStore dataStore,
            AnalyticsTracker analyticsService,
            AccountGateway profileRepository,
            TopUpRecommender recommendedTopUpAmountUseCase
    ) {
        Intrinsics.checkNotNullParameter(uiService, "uiService");
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(recommendedTopUpAmountUseCase, "recommendedTopUpAmountUseCase");
        this.uiService = uiService;
        this.navigationService = navigationService;
        this.resources = resources;
        this.dataStore = dataStore;
        this.analyticsService = analyticsService;
        this.profileRepository = profileRepository;
        this.recommendedTopUpAmountUseCase = recommendedTopUpAmountUseCase;
    }

    /**
     * amountInput feeds analytics text, and amountText is parsed later as a BigDecimal with two
     * decimals. Mask 8 on trackResourceEvent$default leaves the fourth argument at its default.
     */
    public final void presetAmount20() {
        amountInput = "20";
        amountText = "20.00";
        AnalyticsTracker.trackResourceEvent$default(analyticsService, StringResources.quickTopUpAnalyticsCategory, StringResources.topUp20Action, StringResources.topUp20Label, null, 8, null);
        submitTopUp();
    }

    /**
     * Same steps as presetAmount20, with 50 and its own analytics action and label.
     */
    public final void presetAmount50() {
        amountInput = "50";
        amountText = "50.00";
        AnalyticsTracker.trackResourceEvent$default(analyticsService, StringResources.quickTopUpAnalyticsCategory, StringResources.topUp50Action, StringResources.topUp50Label, null, 8, null);
        submitTopUp();
    }

    /**
     * Same steps as presetAmount20, with 100 and its own analytics action and label.
     */
    public final void presetAmount100() {
        amountInput = "100";
        amountText = "100.00";
        AnalyticsTracker.trackResourceEvent$default(analyticsService, StringResources.quickTopUpAnalyticsCategory, StringResources.topUp100Action, StringResources.topUp100Label, null, 8, null);
        submitTopUp();
    }

    /**
     * Uses the last recommended amount for both strings, so 12.5 gives "12.5" in each. Throws if
     * no profile has loaded yet.
     */
    public final void useBalanceAsAmount() {
        BigDecimal recommended = amount;
        Intrinsics.checkNotNull(recommended);
        String amountStr = recommended.toString();
        amountInput = amountStr;
        amountText = amountStr;
        AnalyticsTracker.trackResourceEvent$default(analyticsService, StringResources.quickTopUpAnalyticsCategory, StringResources.topUpRecommendedAction, StringResources.topUpRecommendedLabel, null, 8, null);
        submitTopUp();
    }

    /**
     * Only logs analytics, and needs amountInput from an earlier amount choice. Mask 24 leaves the
     * fourth and fifth arguments at their defaults.
     */
    public final void showAmountHint() {
        Intrinsics.checkNotNull(amountInput);
        AnalyticsTracker.trackDetailedEvent$default(
                analyticsService,
                StringResources.quickTopUpAnalyticsCategory,
                resources.getString(StringResources.amountHintAction, amountInput),
                resources.getString(StringResources.amountHintLabel, amountInput),
                null,
                null,
                24,
                null
        );
    }

    /**
     * The pending auto top-up choice is written to the data store before the amount is rendered.
     */
    public final void confirmTopUp() {
        Intrinsics.checkNotNull(amountInput);
        AnalyticsTracker.trackDetailedEvent$default(
                analyticsService,
                StringResources.quickTopUpAnalyticsCategory,
                resources.getString(StringResources.confirmTopUpAction, amountInput),
                resources.getString(StringResources.confirmTopUpLabel, amountInput),
                null,
                null,
                24,
                null
        );
        applyPendingAutoTopUp();
        renderAmount();
    }

    public final void setAutoTopUpRequested(boolean pending) {
        autoTopUpRequested = pending;
    }

    /**
     * Only an unexpired CreditCard counts. A null topUpSettings, or an auto top-up method that is
     * not a CreditCard, leaves just the primary card. With the auto card alone, it is shown and
     * the primary is not selected. With the primary alone, it is shown and selected. With both,
     * the primary is shown first and selected. With neither, the add-card flow starts.
     */
    public final void updateCards(TopUpSettings topUpSettings, CreditCard primaryCard) {
        PaymentMethod method = topUpSettings != null ? topUpSettings.getAutoTopUpPaymentMethod() : null;
        CreditCard autoTopUpCard = method instanceof CreditCard ? (CreditCard) method : null;
        CardOption autoTopUpOption = null;
        CardOption primaryOption = null;
        int cardCount = 0;

        if (autoTopUpCard != null && !PaymentExtensionsKt.isExpired(autoTopUpCard)) {
            cardCount = 1;
            // The icon id comes from the card's type; an unrecognised type gives 0.
            int iconResId = cardTypeIconRes(autoTopUpCard.getTypeInfo().getCardType());
            autoTopUpCardNumber = PaymentRedactor.redactCreditCard(autoTopUpCard).getNumber();
            String redactedNumber = autoTopUpCardNumber;
            Intrinsics.checkNotNull(redactedNumber);
            autoTopUpOption = new CardOption(iconResId, redactedNumber);
        }

        if (primaryCard != null && !PaymentExtensionsKt.isExpired(primaryCard)) {
            cardCount += 1;
            int iconResId = cardTypeIconRes(primaryCard.getTypeInfo().getCardType());
            cardNumber = PaymentRedactor.redactCreditCard(primaryCard).getNumber();
            String redactedNumber = cardNumber;
            Intrinsics.checkNotNull(redactedNumber);
            primaryOption = new CardOption(iconResId, redactedNumber);
            // Marks the primary card as selected when it is the only card. When only the auto
            // top-up card counts, the flag is cleared in case 1 below.
            if (cardCount == 1) {
                primaryCardSelected = true;
            }
        }

        switch (cardCount) {
            case 0:
                navigateToAddCard();
                return;
            case 1:
                primaryCardSelected = autoTopUpOption == null;
                TopUpView topUpView = view;
                if (topUpView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    topUpView = null;
                }
                // With one card counted, exactly one option is non-null, and that one is shown.
                topUpView.showSingleCard(autoTopUpOption != null ? autoTopUpOption : primaryOption);
                return;
            case 2:
                // With two cards the primary is selected by default; it is index 0 in
                // setPrimaryCardSelected.
                primaryCardSelected = true;
                TopUpView topUpView2 = view;
                if (topUpView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    topUpView2 = null;
                }
                topUpView2.showTwoCards(primaryOption, autoTopUpOption);
                return;
            default:
                return;
        }
    }

    /**
     * Index 0 is the primary card, the first argument to showTwoCards. Any other index selects the
     * auto top-up card.
     */
    public final void setPrimaryCardSelected(int selectedCardIndex) {
        primaryCardSelected = selectedCardIndex == 0;
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
        LifecycleCallbacks.LifecycleDefaults.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
        loadProfile(visible);
    }

    /**
     * Disposing the profile load stops its result from reaching the view. Both fields are nulled,
     * so a second pause has nothing left to dispose.
     */
    @Override
    public void onPause() {
        io.reactivex.disposables.Disposable disposable = profileSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        profileSubscription = null;
        io.reactivex.disposables.Disposable pending = pendingDisposable;
        if (pending != null) {
            pending.dispose();
        }
        pendingDisposable = null;
    }

    /**
     * These remaining lifecycle callbacks only forward to the interface defaults.
     */
    @Override
    public void onStart() {
        LifecycleCallbacks.LifecycleDefaults.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.LifecycleDefaults.onResume(this);
    }

    @Override
    public void onCreate() {
        LifecycleCallbacks.LifecycleDefaults.onCreate(this);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        LifecycleCallbacks.LifecycleDefaults.onRestoreState(this, bundle);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        LifecycleCallbacks.LifecycleDefaults.onSaveState(this, bundle);
    }

    public final void openDetails() {
        navigationService.navigateToTenant(profileRepository.getTenant());
    }

    /**
     * Reached from updateCards when no unexpired card exists. Logs the add-card event, then makes
     * both navigation calls in this order.
     */
    public final void navigateToAddCard() {
        AnalyticsTracker.trackResourceEvent$default(analyticsService, StringResources.quickTopUpAnalyticsCategory, StringResources.addCardAction, StringResources.addCardLabel, null, 8, null);
        navigationService.navigateToSignUp();
        navigationService.navigateToRegistration();
    }

    public final void navigateBack() {
        navigationService.navigateToSignUp();
    }

    public final void attachView(TopUpView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Example: a recommended amount of 0.00 gives compareTo 0 and disables top-up. 15.00 on a
     * product that is neither Postpaid nor RX_TGLSS enables it.
     */
    private final boolean isTopUpAllowed(Profile profile, BigDecimal amount) {
        return amount.compareTo(BigDecimal.ZERO) > 0
                && !Intrinsics.areEqual(profile.getAccount().getProductType(), ProductType.GalileoProductType.Postpaid.INSTANCE)
                && profile.getAccount().getProductType() != ProductType.LegacyProductType.RX_TGLSS;
    }

    private final void loadProfile(boolean forceRefresh) {
        // Mask 3 leaves both boolean parameters of getProfile at their defaults. doFinally clears
        // profileSubscription after success, error or disposal.
        Single profileSingle = AccountGateway.AccountGatewayDefaults.getProfile$default(profileRepository, false, false, 3, null)
                .compose(uiService.singleTransformer())
                .doFinally(() -> TopUpPresenter.clearProfileSubscription(TopUpPresenter.this));
        // Stores the recommended amount for useBalanceAsAmount, then sets the button state. The
        // formatted amount is shown only when top-up is allowed.
        Function1<Profile, Unit> onProfileLoaded = new Function1<Profile, Unit>() {
            @Override
            public Unit invoke(Profile profile) {
                BigDecimal amount = recommendedTopUpAmountUseCase.getRecommendedTopUpAmount(profile);
                TopUpPresenter.this.amount = amount;
                boolean topUpEnabled = isTopUpAllowed(profile, amount);
                TopUpView view = TopUpPresenter.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    view = null;
                }
                view.setTopUpEnabled(topUpEnabled);
                if (topUpEnabled) {
                    TopUpView view3 = TopUpPresenter.this.view;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        view3 = null;
                    }
                    view3.showFormattedAmount(DateFormatter.INSTANCE.formatAmount(amount));
                }
                return Unit.INSTANCE;
            }
        };
        io.reactivex.functions.Consumer onSuccess = obj -> TopUpPresenter.deliverProfile(onProfileLoaded, obj);
        // Load errors are ignored
        Function1<Throwable, Unit> onError = throwable -> Unit.INSTANCE;
        // Disposing the previous load first keeps a single load running. Its doFinally nulls the
        // field before the new subscription is stored below.
        io.reactivex.disposables.Disposable previous = profileSubscription;
        if (previous != null) {
            previous.dispose();
        }
        // Kept so onPause can dispose it. clearProfileSubscription clears it again.
        profileSubscription = profileSingle.subscribe(onSuccess, obj -> TopUpPresenter.deliverError(onError, obj));
    }

    /**
     * Static bridge from the RxJava error callback to the Kotlin handler; a null handler throws.
     */
    private static final void deliverError(Function1 handler, Object p0) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(p0);
    }

    private static final void clearProfileSubscription(TopUpPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.profileSubscription = null;
    }

    /**
     * Static bridge from the RxJava success callback to onProfileLoaded; a null handler throws.
     */
    private static final void deliverProfile(Function1 handler, Object p0) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(p0);
    }

    /**
     * Parses amountText, which must hold a decimal string; "20.00" becomes 20.00 with scale 2. The
     * selection flag tells the view which card pays.
     */
    private final void renderAmount() {
        TopUpView topUpView = view;
        if (topUpView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            topUpView = null;
        }
        Intrinsics.checkNotNull(amountText);
        topUpView.showAmount(new BigDecimal(amountText), primaryCardSelected);
    }

    private final void submitTopUp() {
        // With confirmation on, a summary replaces the analytics call. false picks
        // autoTopUpCardNumber, and a card number that updateCards never set throws.
        if (dataStore.getShowQuickPayConfirmation()) {
            String cardNumber = primaryCardSelected ? this.cardNumber : autoTopUpCardNumber;
            TopUpView topUpView = view;
            if (topUpView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                topUpView = null;
            }
            Intrinsics.checkNotNull(amountText);
            Intrinsics.checkNotNull(cardNumber);
            topUpView.showSummary(amountText, cardNumber);
            return;
        }
        // Without confirmation, the top-up amount event is logged and the amount is shown straight
        // away.
        Intrinsics.checkNotNull(amountInput);
        AnalyticsTracker.trackDetailedEvent$default(
                analyticsService,
                StringResources.quickTopUpAnalyticsCategory,
                resources.getString(StringResources.topUpAmountAction, amountInput),
                resources.getString(StringResources.topUpAmountLabel, amountInput),
                null,
                null,
                24,
                null
        );
        renderAmount();
    }

    /**
     * Any other card type returns 0, which is not a valid Android resource id.
     */
    private final int cardTypeIconRes(CreditCard.CardType cardType) {
        switch (cardType) {
            case AMEX:
                return IntResourceIdsC.drawableAmex;
            case VISA:
                return IntResourceIdsC.drawableVisa;
            case MASTERCARD:
                return IntResourceIdsC.drawableMastercard;
            case DINERS:
                return IntResourceIdsC.drawableDiners;
            default:
                return 0;
        }
    }

    /**
     * Does nothing unless an auto top-up was requested. In that case it writes the denied flag if
     * it is not set yet, then turns off showQuickPayConfirmation, which submitTopUp reads before
     * showing a summary.
     */
    private final void applyPendingAutoTopUp() {
        if (autoTopUpRequested) {
            if (!dataStore.getQuickPayConfirmationDenied()) {
                dataStore.setQuickPayConfirmationDenied(true);
            }
            dataStore.setShowQuickPayConfirmation(false);
        }
    }

    /**
     * Holds no members; the DefaultConstructorMarker constructor just delegates to the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
