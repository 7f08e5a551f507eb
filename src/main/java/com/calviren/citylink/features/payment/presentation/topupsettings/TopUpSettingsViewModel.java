/*
 * Drives the top-up settings screen. initialize triggers one Rx load of config, profile and
 * notification preferences, and buildViewState turns them into an immutable FormState whose
 * toViewState renders either the auto or the manual view state posted to viewState. Each user
 * action replaces formState with a masked copy and calls rebuildView, which re-checks the amount
 * limits and posts again. Saving picks one of several account gateway calls by top-up type, legacy
 * status and stored auto top-up state, shows progress through loadingState, and ends with a
 * FinishSuccess event or an error message. The cached profile, configs, preferences and formState
 * are filled in by buildViewState, so most form actions and saves must follow a successful load.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.balance2.BalanceViewModel;

import com.calviren.citylink.ColorResources;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.config.domain.model.AmlConfig;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.PaymentsConfig;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.TopUpSettings;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.tuui.model.Message;

import errors.ErrorMessageMapper;

import app.time2.DateFormatter;

import gateway.AccountGateway;
import gateway.ConfigGateway;
import gateway.NotificationGateway;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import notification.NotificationPreferencesUseCase;

import payment2.PaymentAnalytics;

import app.payment.redaction.PaymentRedactor;

import app.resources2.StringIds;

import app.payment.threshold.AutoPayThresholds;
import app.payment.threshold.MaxTopUpChecker;

import ui2.SingleEventLiveData;

/**
 * ViewModel for the top-up settings screen.
 * Publishes loading state, view state, view events and transient messages.
 */
public final class TopUpSettingsViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Collaborators are only stored by the constructor; nothing is called on them until
     * initialize, a form action or onStart runs.
     */
    private final AccountGateway profileRepository;
    private final NotificationPreferencesUseCase notificationPreferenceUseCase;
    private final NotificationGateway notificationsRepo;
    private final ErrorMessageMapper errorMessageResolver;
    private final PaymentAnalytics analytics;
    private final ConfigGateway configRepository;
    private final MaxTopUpChecker isBelowMaximumTriggeredAmountUseCase;
    private final AutoPayThresholds getMinimumTopUpAmountTriggerUseCase;
    private final BalanceViewModel accountBalanceInitializerComponent;
    /**
     * Guards initialize so that later calls do not start another load or replace the label and
     * opt-in flag.
     */
    private boolean isInitialized = false;
    /**
     * Appended as the last entry of every option list that FormState builds, so it must be set
     * before the first FormState exists, which initialize ensures by assigning it before
     * fetchData.
     */
    private String otherOptionLabel;
    /**
     * When true, buildViewState opens the form as AUTO even if the stored settings have auto top
     * up disabled.
     */
    private boolean isAutoTopUpDefault = false;
    /**
     * Holds the most recent subscription. Every subscription is also added to disposables, so
     * overwriting this field does not lose track of earlier ones for onCleared.
     */
    private io.reactivex.disposables.Disposable disposable;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Null until buildViewState runs. Form actions replace it with copies rather than mutating it,
     * and rebuildView renders from it.
     */
    private FormState formState;

    /**
     * Cached by buildViewState on every load. onAmlClicked reads the AML config from here, and the
     * threshold lookups read paymentsConfig.
     */
    private TenantConfig tenantConfig;
    private PaymentsConfig paymentsConfig;
    private Profile profile;
    /**
     * The same list instance is later edited in place by saveManualTopUpSettings and sent back
     * whole to the preferences use case.
     */
    private List<NotificationPreference> notificationPreferences;
    /**
     * Type chosen at load time and used only for analytics. Switching the form type changes
     * formState.topUpType, not this field.
     */
    private TopUpType topUpType;

    /**
     * Each stream is written through a private mutable or single-event holder and exposed only as
     * read-only LiveData, so only this class publishes values.
     */
    private final MutableLiveData<LoadingState> loadingStateData = new MutableLiveData<>();
    private final LiveData<LoadingState> loadingState = loadingStateData;

    private final MutableLiveData<ViewState2> viewStateData = new MutableLiveData<>();
    private final LiveData<ViewState2> viewState = viewStateData;

    private final SingleEventLiveData<ViewEvent> viewEvents = new SingleEventLiveData<>();
    private final LiveData<ViewEvent> viewEventsLive = viewEvents;

    private final SingleEventLiveData<Message> messageEvents = new SingleEventLiveData<>();
    private final LiveData<Message> messages = messageEvents;

    private final SingleEventLiveData<PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel> paymentMethodEvents = new SingleEventLiveData<>();
    private final LiveData<PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel> paymentMethods = paymentMethodEvents;

    /**
     * Built on first use and then shared by every successful save in both the auto and the manual
     * path.
     */
    private final Lazy<Message.TransientRes> transientMessage =
            LazyKt.lazy(() -> new Message.TransientRes(StringResourceIds.top_up_settings_saved));

    public TopUpSettingsViewModel(AccountGateway profileRepository,
                                  NotificationPreferencesUseCase notificationPreferenceUseCase,
                                  NotificationGateway notificationsRepo,
                                  ErrorMessageMapper errorMessageResolver,
                                  PaymentAnalytics analytics,
                                  ConfigGateway configRepository,
                                  MaxTopUpChecker isBelowMaximumTriggeredAmountUseCase,
                                  AutoPayThresholds getMinimumTopUpAmountTriggerUseCase,
                                  BalanceViewModel accountBalanceInitializerComponent
    ) {
        this.profileRepository = profileRepository;
        this.notificationPreferenceUseCase = notificationPreferenceUseCase;
        this.notificationsRepo = notificationsRepo;
        this.errorMessageResolver = errorMessageResolver;
        this.analytics = analytics;
        this.configRepository = configRepository;
        this.isBelowMaximumTriggeredAmountUseCase = isBelowMaximumTriggeredAmountUseCase;
        this.getMinimumTopUpAmountTriggerUseCase = getMinimumTopUpAmountTriggerUseCase;
        this.accountBalanceInitializerComponent = accountBalanceInitializerComponent;
    }

    /**
     * Immutable triple for the progress overlay. A load starts with showLoading true and
     * showContent false. Saves keep content visible and pass the saving_top_up_settings message.
     * Every chain ends with showLoading false and showContent true.
     */
    public static final class LoadingState {
        private final boolean showLoading;
        private final boolean showContent;
        private final Integer messageRes;

        public LoadingState(boolean showLoading, boolean showContent, Integer messageRes) {
            this.showLoading = showLoading;
            this.showContent = showContent;
            this.messageRes = messageRes;
        }

        /**
         * Bit 4 of the mask forces messageRes to null whatever is passed. For example, (false,
         * true, null, 4, null) yields a state with no message.
         */
        public LoadingState(boolean showLoading, boolean showContent, Integer messageRes, int mask, DefaultConstructorMarker marker) {
            this(showLoading, showContent, (mask & 4) != 0 ? null : messageRes);
        }

        public Integer getMessageRes() {
            return this.messageRes;
        }

        public boolean isShowContent() {
            return this.showContent;
        }

        public boolean isShowLoading() {
            return this.showLoading;
        }

        /**
         * Value equality over all three fields, so two separately built states with the same flags
         * and message compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadingState)) {
                return false;
            } else {
                LoadingState state = (LoadingState) other;
                if (this.showLoading != state.showLoading) {
                    return false;
                } else if (this.showContent != state.showContent) {
                    return false;
                } else {
                    return Objects.equals(this.messageRes, state.messageRes);
                }
            }
        }

        /**
         * Combines the fields with multiplier 31. For (true, false, null): 1, then 1*31+0 = 31,
         * then 31*31+0 = 961.
         */
        public int hashCode() {
            int result = this.showLoading ? 1 : 0;
            result = result * 31 + (this.showContent ? 1 : 0);
            return result * 31 + (this.messageRes == null ? 0 : this.messageRes.hashCode());
        }

        public String toString() {
            return "LoadingState(showLoading=" + this.showLoading + ", showContent=" + this.showContent + ", message=" + this.messageRes + ")";
        }
    }

    /**
     * Immutable snapshot of the editable form: type, preset lists and current values for the auto
     * amount, auto trigger and low balance trigger, plus the stored payment method and flags. The
     * three display lists are derived in the constructor, are not copy parameters, and are left
     * out of equals and hashCode.
     */
    public static final class FormState {
        private final TopUpType topUpType;
        private final List<BigDecimal> topUpAmountOptions;
        private final BigDecimal topUpAmount;
        private final List<BigDecimal> topUpTriggerOptions;
        private final BigDecimal topUpTrigger;
        private final PaymentMethod autoPayMethod;
        /**
         * String resource id chosen per tenant in buildViewState. The manual view shows it as a
         * warning.
         */
        private final int autoPayDisabledWarningResId;
        private final List<BigDecimal> lowBalanceTriggerOptions;
        private final BigDecimal lowBalanceTrigger;
        private final boolean subscribeToPushNotifications;
        private final String otherOptionLabel;
        /**
         * Part of the save gating. Every action that edits a value sets it to true, and
         * buildViewState starts it as true when the relevant settings were never stored.
         */
        private final boolean hasInteractedWithForm;
        private final List<String> topUpAmountDisplayValues;
        private final List<String> topUpTriggerDisplayValues;
        private final List<String> lowBalanceTriggerDisplayValues;

        /**
         * Always goes through the constructor, so the display lists are rebuilt from the new
         * options and label.
         */
        public final FormState copy(TopUpType topUpType, List<? extends BigDecimal> topUpAmountOptions, BigDecimal topUpAmount, List<? extends BigDecimal> topUpTriggerOptions, BigDecimal topUpTrigger, PaymentMethod autoPayMethod, int autoPayDisabledWarningResId, List<? extends BigDecimal> lowBalanceTriggerOptions, BigDecimal lowBalanceTrigger, boolean subscribeToPushNotifications, String otherOptionLabel, boolean hasInteractedWithForm) {
            return new FormState(topUpType, topUpAmountOptions, topUpAmount, topUpTriggerOptions, topUpTrigger, autoPayMethod, autoPayDisabledWarningResId, lowBalanceTriggerOptions, lowBalanceTrigger, subscribeToPushNotifications, otherOptionLabel, hasInteractedWithForm);
        }

        /**
         * Copies the state; every value whose bit is set in the mask is taken from the given state.
         */
        public static FormState copy$default(FormState state, TopUpType topUpType, List topUpAmountOptions, BigDecimal topUpAmount, List topUpTriggerOptions, BigDecimal topUpTrigger, PaymentMethod autoPayMethod, int autoPayDisabledWarningResId, List lowBalanceTriggerOptions, BigDecimal lowBalanceTrigger, boolean subscribeToPushNotifications, String otherOptionLabel, boolean hasInteractedWithForm, int mask, Object marker) {
            // Bit values follow parameter order: 1 type, 2 amount options, 4 amount, 8 trigger
            // options, 16 trigger, 32 method, 64 warning id, 128 low balance options, 256 low
            // balance trigger, 512 push flag, 1024 label, 2048 interaction flag. For example, 2043
            // is 2047 minus 4, so only the amount and, because 2048 is clear, the interaction flag
            // come from the arguments.
            if ((mask & 1) != 0) {
                topUpType = state.topUpType;
            }

            if ((mask & 2) != 0) {
                topUpAmountOptions = state.topUpAmountOptions;
            }

            if ((mask & 4) != 0) {
                topUpAmount = state.topUpAmount;
            }

            if ((mask & 8) != 0) {
                topUpTriggerOptions = state.topUpTriggerOptions;
            }

            if ((mask & 16) != 0) {
                topUpTrigger = state.topUpTrigger;
            }

            if ((mask & 32) != 0) {
                autoPayMethod = state.autoPayMethod;
            }

            if ((mask & 64) != 0) {
                autoPayDisabledWarningResId = state.autoPayDisabledWarningResId;
            }

            if ((mask & 128) != 0) {
                lowBalanceTriggerOptions = state.lowBalanceTriggerOptions;
            }

            if ((mask & 256) != 0) {
                lowBalanceTrigger = state.lowBalanceTrigger;
            }

            if ((mask & 512) != 0) {
                subscribeToPushNotifications = state.subscribeToPushNotifications;
            }

            if ((mask & 1024) != 0) {
                otherOptionLabel = state.otherOptionLabel;
            }

            if ((mask & 2048) != 0) {
                hasInteractedWithForm = state.hasInteractedWithForm;
            }

            return state.copy(topUpType, topUpAmountOptions, topUpAmount, topUpTriggerOptions, topUpTrigger, autoPayMethod, autoPayDisabledWarningResId, lowBalanceTriggerOptions, lowBalanceTrigger, subscribeToPushNotifications, otherOptionLabel, hasInteractedWithForm);
        }

        /**
         * Renders AUTO forms as AutoTopUp and every other type as ManualTopUp. The three limit
         * results are computed by the caller, and only the ones relevant to the current type are
         * used.
         */
        public ViewState2 toViewState(boolean topUpAmountWithinLimit, boolean topUpTriggerWithinLimit, boolean lowBalanceTriggerWithinLimit) {
            if (this.topUpType == TopUpType.AUTO) {
                // Selection is matched by string: the formatted value is looked up in the display
                // list built with formatOption, and any value without a matching label, such as a
                // custom amount entered through the "other" dialog, selects the other label
                // instead.
                String amount = DateFormatter.INSTANCE.formatAmount(this.topUpAmount);
                String selectAmount;
                if (this.topUpAmountDisplayValues.contains(amount)) {
                    selectAmount = amount;
                } else {
                    selectAmount = this.otherOptionLabel;
                }
                String trigger = DateFormatter.INSTANCE.formatAmount(this.topUpTrigger);

                String selectTrigger;
                if (this.topUpTriggerDisplayValues.contains(trigger)) {
                    selectTrigger = trigger;
                } else {
                    selectTrigger = this.otherOptionLabel;
                }

                // A stored payment method can only be saved again once the form was changed
                boolean canSave = this.autoPayMethod == null || this.hasInteractedWithForm;
                // The low balance limit is ignored in AUTO mode, and Save needs both the amount
                // and the trigger within limit.
                boolean withinLimits = topUpAmountWithinLimit && topUpTriggerWithinLimit;

                // Each warning flag is the negation of its limit check. An over-limit amount
                // therefore both disables Save and sets shouldShowMaximumTopUpAmountWarning.
                return new ViewState2.AutoTopUp(
                        trigger,
                        this.topUpTriggerDisplayValues,
                        selectTrigger,
                        canSave && withinLimits,
                        autoPayMethod == null ? StringResourceIds.add_payment_method : StringResourceIds.save,
                        amount,
                        this.topUpAmountDisplayValues,
                        selectAmount,
                        !topUpAmountWithinLimit,
                        !topUpTriggerWithinLimit
                );

            } else {

                // Manual mode uses the same label-matching rule as the auto fields, applied to the
                // low balance trigger.
                String triggerDisplayValue = DateFormatter.INSTANCE.formatAmount(lowBalanceTrigger);
                String selectedTrigger;
                if (this.lowBalanceTriggerDisplayValues.contains(triggerDisplayValue)) {
                    selectedTrigger = triggerDisplayValue;
                } else {
                    selectedTrigger = this.otherOptionLabel;
                }

                // Save needs both a change or unsaved settings and a trigger within limit. The
                // label argument 0 is replaced because mask bit 32 is set, so the manual button
                // always reads save.
                return new ViewState2.ManualTopUp(
                        this.autoPayDisabledWarningResId,
                        triggerDisplayValue,
                        this.lowBalanceTriggerDisplayValues,
                        selectedTrigger,
                        this.hasInteractedWithForm && lowBalanceTriggerWithinLimit,
                        0,
                        this.subscribeToPushNotifications,
                        !lowBalanceTriggerWithinLimit,
                        32,
                        (DefaultConstructorMarker) null);
            }
        }

        /**
         * The wildcard lists are cast and stored as given. The display lists below are computed
         * once here from those lists and otherOptionLabel.
         */
        public FormState(TopUpType topUpType, List<? extends BigDecimal> topUpAmountOptions, BigDecimal topUpAmount, List<? extends BigDecimal> topUpTriggerOptions, BigDecimal topUpTrigger, PaymentMethod autoPayMethod, int autoPayDisabledWarningResId, List<? extends BigDecimal> lowBalanceTriggerOptions, BigDecimal lowBalanceTrigger, boolean subscribeToPushNotifications, String otherOptionLabel, boolean hasInteractedWithForm) {
            this.topUpType = topUpType;
            this.topUpAmountOptions = (List<BigDecimal>) topUpAmountOptions;
            this.topUpAmount = topUpAmount;
            this.topUpTriggerOptions = (List<BigDecimal>) topUpTriggerOptions;
            this.topUpTrigger = topUpTrigger;
            this.autoPayMethod = autoPayMethod;
            this.autoPayDisabledWarningResId = autoPayDisabledWarningResId;
            this.lowBalanceTriggerOptions = (List<BigDecimal>) lowBalanceTriggerOptions;
            this.lowBalanceTrigger = lowBalanceTrigger;
            this.subscribeToPushNotifications = subscribeToPushNotifications;
            this.otherOptionLabel = otherOptionLabel;
            this.hasInteractedWithForm = hasInteractedWithForm;

            // Each option list ends with the "other" option
            Collection<String> amountLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topUpAmountOptions, 10));
            for (BigDecimal option : topUpAmountOptions) {
                amountLabels.add(DateFormatter.INSTANCE.formatOption(option));
            }
            // For presets [20, 50] the list becomes [label of 20, label of 50, other label].
            // Position 2 is then outside the option indices, which is how the selection handlers
            // recognise the "other" entry.
            this.topUpAmountDisplayValues = CollectionsKt.plus(amountLabels, this.otherOptionLabel);

            // Same construction for the auto trigger presets.
            Collection<String> triggerLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.topUpTriggerOptions, 10));
            for (BigDecimal option : this.topUpTriggerOptions) {
                triggerLabels.add(DateFormatter.INSTANCE.formatOption(option));
            }
            this.topUpTriggerDisplayValues = CollectionsKt.plus(triggerLabels, this.otherOptionLabel);

            // Same construction for the low balance presets. These labels are what ManualTopUp
            // offers in its picker.
            Collection<String> lowBalanceLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.lowBalanceTriggerOptions, 10));
            for (BigDecimal option : this.lowBalanceTriggerOptions) {
                lowBalanceLabels.add(DateFormatter.INSTANCE.formatOption(option));
            }
            this.lowBalanceTriggerDisplayValues = CollectionsKt.plus(lowBalanceLabels, this.otherOptionLabel);
        }

        public final TopUpType getTopUpType() {
            return this.topUpType;
        }

        public final List<BigDecimal> getTopUpAmountOptions() {
            return this.topUpAmountOptions;
        }

        public final BigDecimal getTopUpAmount() {
            return this.topUpAmount;
        }

        public final List<BigDecimal> getTopUpTriggerOptions() {
            return this.topUpTriggerOptions;
        }

        public final BigDecimal getTopUpTrigger() {
            return this.topUpTrigger;
        }

        public final List<BigDecimal> getLowBalanceTriggerOptions() {
            return this.lowBalanceTriggerOptions;
        }

        public final BigDecimal getLowBalanceTrigger() {
            return this.lowBalanceTrigger;
        }

        public final boolean getSubscribeToPushNotifications() {
            return this.subscribeToPushNotifications;
        }

        public String toString() {
            return "FormState(topUpType=" + this.topUpType + ", topUpAmountOptions=" + this.topUpAmountOptions + ", topUpAmount=" + this.topUpAmount + ", topUpTriggerOptions=" + this.topUpTriggerOptions + ", topUpTrigger=" + this.topUpTrigger + ", autoPayMethod=" + this.autoPayMethod + ", autoPayDisabledWarningResId=" + this.autoPayDisabledWarningResId + ", lowBalanceTriggerOptions=" + this.lowBalanceTriggerOptions + ", lowBalanceTrigger=" + this.lowBalanceTrigger + ", subscribeToPushNotifications=" + this.subscribeToPushNotifications + ", otherOptionLabel=" + this.otherOptionLabel + ", hasInteractedWithForm=" + this.hasInteractedWithForm + ")";
        }

        /**
         * Mixes the twelve stored fields with multiplier 31, in the same order as equals. The
         * derived display lists add nothing because they follow from the options and label.
         */
        public int hashCode() {
            int result = this.topUpType.hashCode();
            result = result * 31 + this.topUpAmountOptions.hashCode();
            result = result * 31 + this.topUpAmount.hashCode();
            result = result * 31 + this.topUpTriggerOptions.hashCode();
            result = result * 31 + this.topUpTrigger.hashCode();
            PaymentMethod method = this.autoPayMethod;
            result = (result * 31 + (method == null ? 0 : method.hashCode())) * 31 + this.autoPayDisabledWarningResId;
            result = result * 31 + this.lowBalanceTriggerOptions.hashCode();
            result = result * 31 + this.lowBalanceTrigger.hashCode();
            result = (result * 31 + (this.subscribeToPushNotifications ? 1 : 0)) * 31 + this.otherOptionLabel.hashCode();
            return result * 31 + (this.hasInteractedWithForm ? 1 : 0);
        }

        /**
         * Compares the twelve stored fields one by one and stops at the first difference. The type
         * is compared by reference because it is an enum.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormState)) {
                return false;
            } else {
                TopUpSettingsViewModel.FormState state = (TopUpSettingsViewModel.FormState) other;
                if (this.topUpType != state.topUpType) {
                    return false;
                } else if (!Objects.equals(this.topUpAmountOptions, state.topUpAmountOptions)) {
                    return false;
                } else if (!Objects.equals(this.topUpAmount, state.topUpAmount)) {
                    return false;
                } else if (!Objects.equals(this.topUpTriggerOptions, state.topUpTriggerOptions)) {
                    return false;
                } else if (!Objects.equals(this.topUpTrigger, state.topUpTrigger)) {
                    return false;
                } else if (!Objects.equals(this.autoPayMethod, state.autoPayMethod)) {
                    return false;
                } else if (this.autoPayDisabledWarningResId != state.autoPayDisabledWarningResId) {
                    return false;
                } else if (!Objects.equals(this.lowBalanceTriggerOptions, state.lowBalanceTriggerOptions)) {
                    return false;
                } else if (!Objects.equals(this.lowBalanceTrigger, state.lowBalanceTrigger)) {
                    return false;
                } else if (this.subscribeToPushNotifications != state.subscribeToPushNotifications) {
                    return false;
                } else if (!Objects.equals(this.otherOptionLabel, state.otherOptionLabel)) {
                    return false;
                } else {
                    return this.hasInteractedWithForm == state.hasInteractedWithForm;
                }
            }
        }
    }

    /**
     * The private no-argument constructor plus the marker constructor limit subclasses to the
     * nested event types declared here.
     */
    public abstract static class ViewEvent {
        private ViewEvent() {
        }

        public ViewEvent(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tells the view to finish and show the given transient message. Both save paths send the
         * lazily built settings-saved message, and finishWithMessage can send any other.
         */
        public static final class FinishSuccess extends TopUpSettingsViewModel.ViewEvent {
            public static final int STABLE = Message.TransientRes.$stable;
            private final Message.TransientRes messageRes;

            public final Message.TransientRes getMessageRes() {
                return this.messageRes;
            }

            public String toString() {
                return "FinishSuccess(messageRes=" + this.messageRes + ")";
            }

            public int hashCode() {
                return this.messageRes.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewEvent.FinishSuccess)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewEvent.FinishSuccess event = (TopUpSettingsViewModel.ViewEvent.FinishSuccess) other;
                    return Objects.equals(this.messageRes, event.messageRes);
                }
            }

            public FinishSuccess(Message.TransientRes messageRes) {
                super();
                this.messageRes = messageRes;
            }
        }

        /**
         * Asks the view to collect a custom value no lower than minimumAmount. The view reports
         * back through onAmountConfirmed with the value or through onCancel.
         */
        public static final class ShowEnterOtherAmount extends TopUpSettingsViewModel.ViewEvent {
            private final BigDecimal minimumAmount;
            private final Function1<BigDecimal, Unit> onAmountConfirmed;
            private final Function0<Unit> onCancel;

            public final BigDecimal getMinimumAmount() {
                return this.minimumAmount;
            }

            public final Function1<BigDecimal, Unit> getOnAmountConfirmed() {
                return this.onAmountConfirmed;
            }

            public final Function0<Unit> getOnCancel() {
                return this.onCancel;
            }

            public String toString() {
                return "ShowEnterOtherAmount(minimumAmount=" + this.minimumAmount + ", onAmountConfirmed=" + this.onAmountConfirmed + ", onCancel=" + this.onCancel + ")";
            }

            public int hashCode() {
                int result = this.minimumAmount.hashCode();
                result = result * 31 + this.onAmountConfirmed.hashCode();
                return result * 31 + this.onCancel.hashCode();
            }

            /**
             * Equality includes the two callback objects, so it depends on their own equals as
             * well as on the minimum.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewEvent.ShowEnterOtherAmount)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewEvent.ShowEnterOtherAmount event = (TopUpSettingsViewModel.ViewEvent.ShowEnterOtherAmount) other;
                    if (!Objects.equals(this.minimumAmount, event.minimumAmount)) {
                        return false;
                    } else if (!Objects.equals(this.onAmountConfirmed, event.onAmountConfirmed)) {
                        return false;
                    } else {
                        return Objects.equals(this.onCancel, event.onCancel);
                    }
                }
            }

            public ShowEnterOtherAmount(BigDecimal minimumAmount, Function1<? super BigDecimal, Unit> onAmountConfirmed, Function0<Unit> onCancel) {
                super();
                this.minimumAmount = minimumAmount;
                this.onAmountConfirmed = (Function1) onAmountConfirmed;
                this.onCancel = onCancel;
            }
        }

        /**
         * Emitted by onSaveClicked when the form is AUTO but auto top up is not stored as enabled.
         * It hands the form's amount and trigger to the view instead of saving.
         */
        public static final class AddAutoTopUpPaymentMethod extends TopUpSettingsViewModel.ViewEvent {
            private final BigDecimal topUpAmount;
            private final BigDecimal triggerAmount;

            public final BigDecimal getTopUpAmount() {
                return this.topUpAmount;
            }

            public final BigDecimal getTriggerAmount() {
                return this.triggerAmount;
            }

            public String toString() {
                return "AddAutoTopUpPaymentMethod(topUpAmount=" + this.topUpAmount + ", triggerAmount=" + this.triggerAmount + ")";
            }

            public int hashCode() {
                int result = this.topUpAmount.hashCode();
                return result * 31 + this.triggerAmount.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewEvent.AddAutoTopUpPaymentMethod)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewEvent.AddAutoTopUpPaymentMethod event = (TopUpSettingsViewModel.ViewEvent.AddAutoTopUpPaymentMethod) other;
                    if (!Objects.equals(this.topUpAmount, event.topUpAmount)) {
                        return false;
                    } else {
                        return Objects.equals(this.triggerAmount, event.triggerAmount);
                    }
                }
            }

            public AddAutoTopUpPaymentMethod(BigDecimal topUpAmount, BigDecimal triggerAmount) {
                super();
                this.topUpAmount = topUpAmount;
                this.triggerAmount = triggerAmount;
            }
        }

        /**
         * Carries the tenant's AML config for the bottom sheet opened by onAmlClicked.
         */
        public static final class AmlBottomSheet extends TopUpSettingsViewModel.ViewEvent {
            private final AmlConfig amlConfig;

            public final AmlConfig getAmlConfig() {
                return this.amlConfig;
            }

            public String toString() {
                return "AmlBottomSheet(amlConfig=" + this.amlConfig + ")";
            }

            public int hashCode() {
                return this.amlConfig.hashCode();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewEvent.AmlBottomSheet)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewEvent.AmlBottomSheet event = (TopUpSettingsViewModel.ViewEvent.AmlBottomSheet) other;
                    return Objects.equals(this.amlConfig, event.amlConfig);
                }
            }

            public AmlBottomSheet(AmlConfig amlConfig) {
                super();
                this.amlConfig = amlConfig;
            }
        }

        /**
         * Stateless, so one shared instance serves every post. It is sent when the user picks open
         * settings in the notifications-disabled dialog.
         */
        public static final class Dismiss extends TopUpSettingsViewModel.ViewEvent {
            public static final TopUpSettingsViewModel.ViewEvent.Dismiss INSTANCE = new TopUpSettingsViewModel.ViewEvent.Dismiss();

            private Dismiss() {
                super((DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Three variants reach viewState: FullScreenError from a failed load, and ManualTopUp or
     * AutoTopUp from FormState.toViewState.
     */
    public abstract static class ViewState2 {
        private ViewState2() {
        }

        public ViewState2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All three values are Android resource ids chosen by mapErrorToViewState.
         */
        public static final class FullScreenError extends ViewState2 {
            private final int errorTitle;
            private final int errorMessage;
            private final int errorIcon;

            public final int getErrorTitle() {
                return this.errorTitle;
            }

            public final int getErrorMessage() {
                return this.errorMessage;
            }

            public final int getErrorIcon() {
                return this.errorIcon;
            }


            public int hashCode() {
                int result = this.errorTitle;
                result = result * 31 + this.errorMessage;
                return result * 31 + this.errorIcon;
            }

            public String toString() {
                return "FullScreenError(errorTitle=" + this.errorTitle + ", errorMessage=" + this.errorMessage + ", errorIcon=" + this.errorIcon + ")";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewState2.FullScreenError)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewState2.FullScreenError state = (TopUpSettingsViewModel.ViewState2.FullScreenError) other;
                    if (this.errorTitle != state.errorTitle) {
                        return false;
                    } else if (this.errorMessage != state.errorMessage) {
                        return false;
                    } else {
                        return this.errorIcon == state.errorIcon;
                    }
                }
            }

            public FullScreenError(int errorTitle, int errorMessage, int errorIcon) {
                super((DefaultConstructorMarker) null);
                this.errorTitle = errorTitle;
                this.errorMessage = errorMessage;
                this.errorIcon = errorIcon;
            }
        }

        /**
         * Picker state for the low balance trigger, with the Save flag, the push-notification
         * switch and the over-limit warning.
         */
        public static final class ManualTopUp extends ViewState2 {
            private final int autoPayDisabledWarningResId;
            private final String triggerDisplayValue;
            private final List<String> triggerOptions;
            private final String triggerSelectedOption;
            private final boolean isSaveEnabled;
            private final int saveButtonLabel;
            private final boolean subscribeToPushNotifications;
            private final boolean shouldShowManualMaximumTriggeredAmountWarning;

            public final int getAutoPayDisabledWarningResId() {
                return this.autoPayDisabledWarningResId;
            }

            public final String getTriggerDisplayValue() {
                return this.triggerDisplayValue;
            }

            public final List<String> getTriggerOptions() {
                return this.triggerOptions;
            }

            public final String getTriggerSelectedOption() {
                return this.triggerSelectedOption;
            }

            public final boolean isSaveEnabled() {
                return this.isSaveEnabled;
            }

            public final int getSaveButtonLabel() {
                return this.saveButtonLabel;
            }

            public final boolean isShouldShowManualMaximumTriggeredAmountWarning() {
                return this.shouldShowManualMaximumTriggeredAmountWarning;
            }

            public final boolean getSubscribeToPushNotifications() {
                return this.subscribeToPushNotifications;
            }

            public String toString() {
                return "ManualTopUp(autoPayDisabledWarningResId=" + this.autoPayDisabledWarningResId + ", triggerDisplayValue=" + this.triggerDisplayValue + ", triggerOptions=" + this.triggerOptions + ", triggerSelectedOption=" + this.triggerSelectedOption + ", isSaveEnabled=" + this.isSaveEnabled + ", saveButtonLabel=" + this.saveButtonLabel + ", subscribeToPushNotifications=" + this.subscribeToPushNotifications + ", shouldShowManualMaximumTriggeredAmountWarning=" + this.shouldShowManualMaximumTriggeredAmountWarning + ")";
            }

            public int hashCode() {
                int result = this.autoPayDisabledWarningResId;
                result = result * 31 + this.triggerDisplayValue.hashCode();
                result = result * 31 + this.triggerOptions.hashCode();
                result = result * 31 + this.triggerSelectedOption.hashCode();
                result = (result * 31 + (this.isSaveEnabled ? 1 : 0)) * 31 + this.saveButtonLabel;
                result = (result * 31 + (this.subscribeToPushNotifications ? 1 : 0)) * 31;
                return result + (this.shouldShowManualMaximumTriggeredAmountWarning ? 1 : 0);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewState2.ManualTopUp)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewState2.ManualTopUp state = (TopUpSettingsViewModel.ViewState2.ManualTopUp) other;
                    if (this.autoPayDisabledWarningResId != state.autoPayDisabledWarningResId) {
                        return false;
                    } else if (!Objects.equals(this.triggerDisplayValue, state.triggerDisplayValue)) {
                        return false;
                    } else if (!Objects.equals(this.triggerOptions, state.triggerOptions)) {
                        return false;
                    } else if (!Objects.equals(this.triggerSelectedOption, state.triggerSelectedOption)) {
                        return false;
                    } else if (this.isSaveEnabled != state.isSaveEnabled) {
                        return false;
                    } else if (this.saveButtonLabel != state.saveButtonLabel) {
                        return false;
                    } else if (this.subscribeToPushNotifications != state.subscribeToPushNotifications) {
                        return false;
                    } else {
                        return this.shouldShowManualMaximumTriggeredAmountWarning == state.shouldShowManualMaximumTriggeredAmountWarning;
                    }
                }
            }

            public ManualTopUp(int autoPayDisabledWarningResId, String triggerDisplayValue, List<String> triggerOptions, String triggerSelectedOption, boolean isSaveEnabled, int saveButtonLabel, boolean subscribeToPushNotifications, boolean shouldShowManualMaximumTriggeredAmountWarning) {
                super((DefaultConstructorMarker) null);
                this.autoPayDisabledWarningResId = autoPayDisabledWarningResId;
                this.triggerDisplayValue = triggerDisplayValue;
                this.triggerOptions = triggerOptions;
                this.triggerSelectedOption = triggerSelectedOption;
                this.isSaveEnabled = isSaveEnabled;
                this.saveButtonLabel = saveButtonLabel;
                this.subscribeToPushNotifications = subscribeToPushNotifications;
                this.shouldShowManualMaximumTriggeredAmountWarning = shouldShowManualMaximumTriggeredAmountWarning;
            }

            /**
             * Mask bit 32 replaces saveButtonLabel with the save string, which is how toViewState
             * gets its label while passing 0.
             */
            public ManualTopUp(int autoPayDisabledWarningResId, String triggerDisplayValue, List triggerOptions, String triggerSelectedOption, boolean isSaveEnabled, int saveButtonLabel, boolean subscribeToPushNotifications, boolean shouldShowManualMaximumTriggeredAmountWarning, int mask, DefaultConstructorMarker marker) {
                this(autoPayDisabledWarningResId, triggerDisplayValue, triggerOptions, triggerSelectedOption, isSaveEnabled,
                        (mask & 32) != 0 ? StringResourceIds.save : saveButtonLabel,
                        subscribeToPushNotifications, shouldShowManualMaximumTriggeredAmountWarning);
            }
        }

        /**
         * Picker state for both the auto trigger and the auto amount, plus Save gating and the two
         * over-limit warnings.
         */
        public static final class AutoTopUp extends ViewState2 {
            private final String triggerDisplayValue;
            private final List<String> triggerOptions;
            private final String triggerSelectedOption;
            private final boolean isSaveEnabled;
            private final int saveButtonLabel;
            private final String amountDisplayValue;
            private final List<String> amountOptions;
            private final String amountSelectedOption;
            private final boolean shouldShowMaximumTopUpAmountWarning;
            private final boolean shouldShowMaximumTriggeredAmountWarning;

            public final String getTriggerDisplayValue() {
                return this.triggerDisplayValue;
            }

            public final List<String> getTriggerOptions() {
                return this.triggerOptions;
            }

            public final String getTriggerSelectedOption() {
                return this.triggerSelectedOption;
            }

            public final boolean isSaveEnabled() {
                return this.isSaveEnabled;
            }

            public final int getSaveButtonLabel() {
                return this.saveButtonLabel;
            }

            public final String getAmountDisplayValue() {
                return this.amountDisplayValue;
            }

            public final List<String> getAmountOptions() {
                return this.amountOptions;
            }

            public final String getAmountSelectedOption() {
                return this.amountSelectedOption;
            }

            public final boolean getShouldShowMaximumTopUpAmountWarning() {
                return this.shouldShowMaximumTopUpAmountWarning;
            }

            public final boolean isShouldShowTriggerWarning() {
                return this.shouldShowMaximumTriggeredAmountWarning;
            }

            public String toString() {
                return "AutoTopUp(triggerDisplayValue=" + this.triggerDisplayValue + ", triggerOptions=" + this.triggerOptions + ", triggerSelectedOption=" + this.triggerSelectedOption + ", isSaveEnabled=" + this.isSaveEnabled + ", saveButtonLabel=" + this.saveButtonLabel + ", amountDisplayValue=" + this.amountDisplayValue + ", amountOptions=" + this.amountOptions + ", amountSelectedOption=" + this.amountSelectedOption + ", shouldShowMaximumTopUpAmountWarning=" + this.shouldShowMaximumTopUpAmountWarning + ", shouldShowMaximumTriggeredAmountWarning=" + this.shouldShowMaximumTriggeredAmountWarning + ")";
            }

            public int hashCode() {
                int result = this.triggerDisplayValue.hashCode();
                result = result * 31 + this.triggerOptions.hashCode();
                result = result * 31 + this.triggerSelectedOption.hashCode();
                result = ((result * 31 + (this.isSaveEnabled ? 1 : 0)) * 31 + this.saveButtonLabel) * 31 + this.amountDisplayValue.hashCode();
                result = result * 31 + this.amountOptions.hashCode();
                result = result * 31 + this.amountSelectedOption.hashCode();
                result = (result * 31 + (this.shouldShowMaximumTopUpAmountWarning ? 1 : 0)) * 31;
                return result + (this.shouldShowMaximumTriggeredAmountWarning ? 1 : 0);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TopUpSettingsViewModel.ViewState2.AutoTopUp)) {
                    return false;
                } else {
                    TopUpSettingsViewModel.ViewState2.AutoTopUp state = (TopUpSettingsViewModel.ViewState2.AutoTopUp) other;
                    if (!Objects.equals(this.triggerDisplayValue, state.triggerDisplayValue)) {
                        return false;
                    } else if (!Objects.equals(this.triggerOptions, state.triggerOptions)) {
                        return false;
                    } else if (!Objects.equals(this.triggerSelectedOption, state.triggerSelectedOption)) {
                        return false;
                    } else if (this.isSaveEnabled != state.isSaveEnabled) {
                        return false;
                    } else if (this.saveButtonLabel != state.saveButtonLabel) {
                        return false;
                    } else if (!Objects.equals(this.amountDisplayValue, state.amountDisplayValue)) {
                        return false;
                    } else if (!Objects.equals(this.amountOptions, state.amountOptions)) {
                        return false;
                    } else if (!Objects.equals(this.amountSelectedOption, state.amountSelectedOption)) {
                        return false;
                    } else if (this.shouldShowMaximumTopUpAmountWarning != state.shouldShowMaximumTopUpAmountWarning) {
                        return false;
                    } else {
                        return this.shouldShowMaximumTriggeredAmountWarning == state.shouldShowMaximumTriggeredAmountWarning;
                    }
                }
            }

            public AutoTopUp(String triggerDisplayValue, List<String> triggerOptions, String triggerSelectedOption, boolean isSaveEnabled, int saveButtonLabel, String amountDisplayValue, List<String> amountOptions, String amountSelectedOption, boolean shouldShowMaximumTopUpAmountWarning, boolean shouldShowMaximumTriggeredAmountWarning) {
                super((DefaultConstructorMarker) null);
                this.triggerDisplayValue = triggerDisplayValue;
                this.triggerOptions = triggerOptions;
                this.triggerSelectedOption = triggerSelectedOption;
                this.isSaveEnabled = isSaveEnabled;
                this.saveButtonLabel = saveButtonLabel;
                this.amountDisplayValue = amountDisplayValue;
                this.amountOptions = amountOptions;
                this.amountSelectedOption = amountSelectedOption;
                this.shouldShowMaximumTopUpAmountWarning = shouldShowMaximumTopUpAmountWarning;
                this.shouldShowMaximumTriggeredAmountWarning = shouldShowMaximumTriggeredAmountWarning;
            }
        }
    }

    /**
     * Forces the lazy value on the first call and then returns the same instance every time.
     */
    private final Message.TransientRes getTransientMessage() {
        return this.transientMessage.getValue();
    }

    public final LiveData<Message> getMessages() {
        return this.messages;
    }

    public final LiveData<LoadingState> getLoadingState() {
        return this.loadingState;
    }

    public final LiveData<ViewEvent> getViewEvents() {
        return this.viewEventsLive;
    }

    public final LiveData<PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel> getPaymentMethods() {
        return this.paymentMethods;
    }

    public final LiveData<ViewState2> getViewState() {
        return this.viewState;
    }

    /**
     * Re-renders the current formState. It needs formState to be set, and it repeats the limit
     * checks because every edit can move a value across a limit.
     */
    private final void rebuildView() {
        MutableLiveData<ViewState2> viewStateData = this.viewStateData;
        FormState formState = this.formState;

        // All three values are checked on every rebuild, whatever the type, because toViewState
        // picks the ones for the current type.
        boolean topUpAmountWithinLimit = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(this.formState.getTopUpAmount());
        boolean topUpTriggerWithinLimit = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(this.formState.getTopUpTrigger());
        boolean lowBalanceTriggerWithinLimit = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(this.formState.getLowBalanceTrigger());

        // postValue hands the value to the main thread, and only the latest posted value is
        // delivered if several are posted before it runs.
        viewStateData.postValue(formState.toViewState(topUpAmountWithinLimit, topUpTriggerWithinLimit, lowBalanceTriggerWithinLimit));
    }

    /**
     * Called from onSaveClicked only after that method has confirmed that the profile exists and
     * auto top up is stored as enabled, so this.profile is non-null here.
     */
    private final void saveAutoTopUpSettings() {
        this.analytics.trackAutoTopUpSettingsSave();
        Profile it = this.profile;

        io.reactivex.Completable updateTopUpSettings;
        // Legacy users get a full TopUpSettings with auto top up on, the form's amount and
        // trigger, and null payment method and low balance trigger. Other users get an
        // account-scoped call with only the amount and trigger.
        if (it.isLegacyUser()) {
            BigDecimal topUpsAmount = this.formState.getTopUpAmount();
            BigDecimal topUpsTrigger = this.formState.getTopUpTrigger();
            updateTopUpSettings = this.profileRepository.updateTopUpSettings(
                    new TopUpSettings(true, topUpsAmount, topUpsTrigger, (PaymentMethod) null, (BigDecimal) null));
        } else {
            String accountId = it.getAccount().getAccountId();
            BigDecimal topUpsAmount = this.formState.getTopUpAmount();
            updateTopUpSettings = this.profileRepository.updateTopUpAmount(accountId, topUpsAmount, this.formState.getTopUpTrigger());
        }

        // The loading overlay appears with the saving message on subscribe and is cleared in
        // doFinally, which runs after both success and error.
        this.disposable = updateTopUpSettings
                .doOnSubscribe(subscription -> this.loadingStateData.postValue(new LoadingState(true, true, Integer.valueOf(StringResourceIds.saving_top_up_settings))))
                .doFinally(() -> this.loadingStateData.postValue(new LoadingState(false, true, null, 4, null)))
                .subscribe(() -> {
                            // On success the balance component is told to show loading, then the
                            // screen finishes with the saved message.
                            this.accountBalanceInitializerComponent.showLoading(true);
                            this.viewEvents.postValue(new ViewEvent.FinishSuccess(getTransientMessage()));
                        },
                        error -> handleErrorDuringUpdate((Throwable) error)
                );
        this.disposables.add(this.disposable);
    }

    /**
     * Saves the low balance notification preference and the manual top up settings.
     */
    private final void saveManualTopUpSettings() {
        // Needs a low balance preference in the cached list, because findLowBalancePreference
        // throws otherwise. The exception would be raised here, before any request starts.
        this.analytics.trackManualTopUpSettingsSave();
        NotificationPreference lowBalanceNotification = findLowBalancePreference(this.notificationPreferences);

        io.reactivex.Completable saveNotifications;
        // Captured before the in-place edit so the error handler can restore the cached
        // preference.
        final boolean previousEnabled = lowBalanceNotification.getEnabled();
        // The preferences call is skipped when the switch matches the stored flag.
        // Completable.complete() stands in so the merge below still has two sources.
        if (this.formState.getSubscribeToPushNotifications() != lowBalanceNotification.getEnabled()) {
            lowBalanceNotification.setEnabled(this.formState.getSubscribeToPushNotifications());
            // The whole list is sent, including the just-edited low balance entry, not only the
            // changed preference.
            saveNotifications = this.notificationPreferenceUseCase.setNotificationPreferences(this.notificationPreferences);
        } else {
            saveNotifications = io.reactivex.Completable.complete();
        }

        TopUpSettings topUpSettings = this.profile.getAccount().getTopUpSettings();
        io.reactivex.Completable updateTopUpSettings;
        // Four endpoints are chosen from two facts. Stored auto top up on uses setAutoPayLimit for
        // legacy users or updateAutoPayLimit with the account id otherwise. Stored auto top up off
        // uses updateBalanceLimit for legacy users or setAutoPayAmount with the account id
        // otherwise. All four receive the form's low balance trigger.
        if (topUpSettings != null && topUpSettings.isAutoTopUp()) {
            if (this.profile.isLegacyUser()) {
                updateTopUpSettings = this.profileRepository.setAutoPayLimit(this.formState.getLowBalanceTrigger());
            } else {
                String accountId = this.profile.getAccount().getAccountId();
                updateTopUpSettings = this.profileRepository.updateAutoPayLimit(accountId, this.formState.getLowBalanceTrigger());
            }
        } else {
            if (this.profile.isLegacyUser()) {
                updateTopUpSettings = this.profileRepository.updateBalanceLimit(this.formState.getLowBalanceTrigger());
            } else {
                String accountId = this.profile.getAccount().getAccountId();
                updateTopUpSettings = this.profileRepository.setAutoPayAmount(accountId, this.formState.getLowBalanceTrigger());
            }
        }

        // mergeArray subscribes to both sources together, completes when both complete, and fails
        // as soon as either fails.
        io.reactivex.Completable completable = io.reactivex.Completable.mergeArray(saveNotifications, updateTopUpSettings);
        this.disposable = completable
                .doOnSubscribe(subscription -> this.loadingStateData.postValue(new LoadingState(true, true, Integer.valueOf(StringResourceIds.saving_top_up_settings))))
                .doFinally(() -> this.loadingStateData.postValue(new LoadingState(false, true, null, 4, null)))
                .subscribe(() -> {
                            this.accountBalanceInitializerComponent.showLoading(true);
                            this.viewEvents.postValue(new ViewEvent.FinishSuccess(getTransientMessage()));
                        },
                        error -> {
                            // Rolls back the in-place edit so the cached list again matches what
                            // was last loaded. A retry then compares against the old flag and
                            // resends the preference.
                            lowBalanceNotification.setEnabled(previousEnabled);
                            handleErrorDuringUpdate((Throwable) error);
                        }
                );
        this.disposables.add(this.disposable);
    }

    /**
     * Tracks the type decided at load time. While it is still null, before the first load, neither
     * analytics call runs.
     */
    private final void sendTopUpTypeAnalytics() {
        TopUpType type = this.topUpType;
        if (type == TopUpType.AUTO) {
            this.analytics.trackAutoTopUpSettings();
        } else {
            if (type == TopUpType.MANUAL) {
                this.analytics.trackManualTopUpSettings();
            }

        }
    }

    /**
     * Loads the config, the profile and the notification preferences and publishes the resulting view state.
     */
    private final void fetchData() {
        // Config and the profile-plus-preferences chain run as two sources. Preferences are
        // requested only after the profile arrives, because they are paired with it.
        io.reactivex.Single configSource = this.configRepository.observeConfig();
        io.reactivex.Single profileSource = AccountGateway.AccountGatewayDefaults.getProfile$default(this.profileRepository, false, false, 3, null);
        io.reactivex.Single profileWithPrefs = profileSource.flatMap(loaded -> {
            Profile profile = (Profile) loaded;
            return this.notificationPreferenceUseCase.getNotificationPreferences().map(preferences -> TuplesKt.to(profile, preferences));
        });

        // zip waits for both results. buildViewState runs inside the zipper, so an exception it
        // throws, such as an unsupported tenant or a missing low balance preference, becomes an
        // error of this Single.
        io.reactivex.Single topUpSettingsResource = io.reactivex.Single.zip(configSource, profileWithPrefs, (configValue, pairValue) -> {
            Pair pair = (Pair) pairValue;
            Profile profile = (Profile) pair.getFirst();
            List preferences = (List) pair.getSecond();
            // The tenant config is chosen from the app config using the tenant of the loaded
            // profile.
            return buildViewState(((Config) configValue).getTenantConfig(profile.getTenant()), profile, preferences);
        });

        // Every load error turns into a FullScreenError value, so the subscriber below has no
        // error path.
        io.reactivex.Single handleViewState = topUpSettingsResource.onErrorReturn((io.reactivex.functions.Function<Throwable, ViewState2>) error -> mapErrorToViewState(error));
        // Content is hidden while loading and shown again in doFinally, on both the success and
        // the error-state outcome.
        io.reactivex.Single handleLoading = handleViewState
                .doOnSubscribe(subscription -> this.loadingStateData.postValue(new LoadingState(true, false, null, 4, null)))
                .doFinally(() -> this.loadingStateData.postValue(new LoadingState(false, true, null, 4, null)));
        // Posts either the rendered form or the full-screen error. Both arrive through the same
        // viewState stream.
        this.disposable = handleLoading.subscribe(state -> this.viewStateData.postValue((ViewState2) state));
        this.disposables.add(this.disposable);
    }

    /**
     * Loads the settings again.
     */
    public final void reload() {
        // Runs the whole load again. buildViewState creates a fresh formState from the server
        // data, so unsaved edits are discarded.
        fetchData();
    }

    /**
     * Handle an update error
     */
    private final void handleErrorDuringUpdate(Throwable error) {
        // Three outcomes: no network gives the resolver's no-network message, an API error with
        // the multiple-updates mnemonic gives the resolver's mapped API message, and every other
        // error, including other API errors, gives the generic update-error transient message.
        Message message;
        if (error instanceof NoNetworkException) {
            message = this.errorMessageResolver.createNoNetworkMessage();
        } else {
            if (error instanceof ApiErrorResponseException) {
                ApiErrorResponseException apiError = (ApiErrorResponseException) error;
                ApiErrorBody body = apiError.getBody();
                // A null body or a different mnemonic falls through to the generic message.
                if (Objects.equals(body != null ? body.getApiMnemonic() : null, "ISSUE_MULTIPLE_UPDATES_FOR_PAYMENT")) {
                    message = ErrorMessageMapper.mapApiError$default(this.errorMessageResolver, apiError, null, null, 6, null);
                    this.messageEvents.postValue(message);
                    return;
                }
            }

            message = new Message.TransientRes(StringResourceIds.top_up_settings_update_error);
        }

        this.messageEvents.postValue(message);
    }

    /**
     * Returns the first preference in the LowBalance group and throws NoSuchElementException when
     * the list has none.
     */
    private final NotificationPreference findLowBalancePreference(List<NotificationPreference> preferences) {
        for (NotificationPreference preference : preferences) {
            if (Objects.equals(preference.getGroup(), NotificationPreference.NotificationGroup.LowBalance.INSTANCE)) {
                return preference;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * A missing network gets its own title, message and icon. Every other failure gets the generic
     * title with the settings load error.
     */
    private final TopUpSettingsViewModel.ViewState2 mapErrorToViewState(Throwable e) {
        return e instanceof NoNetworkException
                ? new ViewState2.FullScreenError(StringIds.no_network_title, StringIds.no_network_message, ColorResources.ic_no_network)
                : new ViewState2.FullScreenError(StringIds.generic_error_title, StringResourceIds.top_up_settings_load_error, ColorResources.ic_error);
    }

    /**
     * Besides building the initial view state, it caches the configs, profile and preferences that
     * the save paths and form actions later read. Those fields are assigned first, so they are set
     * even if a later step throws.
     */
    private final TopUpSettingsViewModel.ViewState2 buildViewState(TenantConfig tenantConfig, Profile profile, List<NotificationPreference> notificationPreferences) {
        this.tenantConfig = tenantConfig;
        this.paymentsConfig = tenantConfig.getPaymentsConfig();
        this.profile = profile;
        this.notificationPreferences = notificationPreferences;
        TopUpSettings topUpSettings = profile.getAccount().getTopUpSettings();
        boolean autoTopUpEnabled = topUpSettings != null && topUpSettings.isAutoTopUp();

        // AUTO is chosen when the opt-in flag is set or auto top up is stored as enabled. MANUAL
        // is chosen only when both are false.
        this.topUpType = !this.isAutoTopUpDefault && !autoTopUpEnabled ? TopUpType.MANUAL : TopUpType.AUTO;
        sendTopUpTypeAnalytics();

        // The stored trigger only counts while auto top up is enabled
        BigDecimal topUpsTrigger = null;
        if (topUpSettings != null && autoTopUpEnabled) {
            topUpsTrigger = topUpSettings.getTopUpTrigger();
        }
        if (topUpsTrigger == null) {
            topUpsTrigger = this.paymentsConfig.getAutoPayTriggerRecommended();
        }

        Tenant tenant = profile.getTenant();
        int autoPayDisabledWarningResId;
        // VIC and QLD share one warning, NSW has its own, and any other tenant throws, which
        // fetchData turns into the generic full-screen error.
        switch (tenant) {
            case LINKT_VIC:
            case LINKT_QLD:
                autoPayDisabledWarningResId = StringResourceIds.auto_pay_disabled_warning;
                break;
            case LINKT_NSW:
                autoPayDisabledWarningResId = StringResourceIds.auto_pay_disabled_warning_nsw;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // True only when system notifications are on and either the low balance preference is
        // enabled or the form is AUTO. The preference is looked up only when notifications are on,
        // so a missing preference throws only in that case.
        boolean subscribeToPushNotifications = this.notificationsRepo.isNotificationsEnabled()
                && (findLowBalancePreference(notificationPreferences).getEnabled() || this.topUpType == TopUpType.AUTO);

        // Settings that were never stored count as changed, so they can be saved right away
        boolean hasInteractedWithForm;
        // AUTO: a stored amount of 30 with no stored trigger gives true, so Save can be enabled
        // without edits. MANUAL: true exactly when no low balance trigger is stored.
        switch (this.topUpType) {
            case AUTO:
                hasInteractedWithForm = !((topUpSettings != null ? topUpSettings.getTopUpAmount() : null) != null
                        && topUpSettings.getTopUpTrigger() != null);
                break;
            case MANUAL:
                hasInteractedWithForm = (topUpSettings != null ? topUpSettings.getLowBalanceWarningTrigger() : null) == null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        List<BigDecimal> autoPayAmountPresets = this.paymentsConfig.getAutoPayAmountPresets();
        // Unlike the trigger, a stored amount is used even when auto top up is disabled. The
        // recommended value applies only when none is stored.
        BigDecimal topUpAmount = topUpSettings != null ? topUpSettings.getTopUpAmount() : null;
        if (topUpAmount == null) {
            topUpAmount = this.paymentsConfig.getAutoPayAmountRecommended();
        }
        List<BigDecimal> autoPayTriggerPresets = this.paymentsConfig.getAutoPayTriggerPresets();
        PaymentMethod autoPayMethod = topUpSettings != null ? topUpSettings.getAutoTopUpPaymentMethod() : null;
        List<BigDecimal> lowBalanceTriggerPresets = this.paymentsConfig.getLowBalanceTriggerPresets();
        // The low balance trigger follows the same rule as the amount: the stored value if
        // present, otherwise the recommended config value.
        BigDecimal lowBalanceTrigger = topUpSettings != null ? topUpSettings.getLowBalanceWarningTrigger() : null;
        if (lowBalanceTrigger == null) {
            lowBalanceTrigger = this.paymentsConfig.getLowBalanceTriggerRecommended();
        }

        FormState newFormState = new FormState(this.topUpType, autoPayAmountPresets, topUpAmount, autoPayTriggerPresets,
                topUpsTrigger, autoPayMethod, autoPayDisabledWarningResId, lowBalanceTriggerPresets, lowBalanceTrigger,
                subscribeToPushNotifications, this.otherOptionLabel, hasInteractedWithForm);
        // Stored before the limit checks so later actions and rebuildView see the loaded state.
        // The same checks as rebuildView follow, but the result is returned for fetchData to post.
        this.formState = newFormState;

        boolean topUpAmountWithinLimit = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(this.formState.getTopUpAmount());
        boolean topUpTriggerWithinLimit = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(this.formState.getTopUpTrigger());
        boolean lowBalanceTriggerWithinLimit = this.isBelowMaximumTriggeredAmountUseCase.isWithinLimit(this.formState.getLowBalanceTrigger());
        return newFormState.toViewState(topUpAmountWithinLimit, topUpTriggerWithinLimit, lowBalanceTriggerWithinLimit);
    }

    /**
     * Initialise with TopUpSettings
     *
     * @param otherOptionLabel Localised string for the "other" option in presets
     * @param isAutoPayOptIn whether the auto top up form is shown even if auto top up is not enabled yet
     */
    public final void initialize(String otherOptionLabel, boolean isAutoPayOptIn) {
        // The guard means later calls with a different label or opt-in flag are ignored. It keeps
        // the load to one run for the life of the ViewModel.
        if (!this.isInitialized) {
            this.isInitialized = true;
            this.otherOptionLabel = otherOptionLabel;
            this.isAutoTopUpDefault = isAutoPayOptIn;
            fetchData();
        }
    }

    /**
     * Form actions
     */

    public final void onAutoTopUpToggled(boolean isChecked) {
        // Turning the switch on while system notifications are off opens a dialog instead of
        // changing the form. Turning it off, or turning it on with notifications enabled, updates
        // the form directly.
        if (isChecked && !this.notificationsRepo.isNotificationsEnabled()) {
            // setValue delivers immediately and must run on the main thread. The cancel and
            // dismiss callbacks repost the unchanged form so the view shows the switch as it was,
            // and the open settings choice sends Dismiss.
            this.messageEvents.setValue(new Message.ModalRes(Integer.valueOf(StringResourceIds.notifications_disabled_title),
                    StringResourceIds.notifications_disabled_message, android.R.string.cancel,
                    () -> {
                        rebuildView();
                        return Unit.INSTANCE;
                    },
                    Integer.valueOf(StringResourceIds.open_settings),
                    () -> {
                        this.viewEvents.postValue(ViewEvent.Dismiss.INSTANCE);
                        return Unit.INSTANCE;
                    },
                    true,
                    () -> {
                        rebuildView();
                        return Unit.INSTANCE;
                    }));
        } else {
            // Mask 1535 clears bits 512 and 2048, so only the push flag and the interaction flag
            // (set to true) come from the arguments. The 0 and the nulls are placeholders that the
            // set bits replace.
            this.formState = FormState.copy$default(this.formState, null, null, null,
                    null, null, null,
                    0, null, null,
                    isChecked, null, true, 1535, null);

            rebuildView();
        }
    }

    public final void switchToManual() {
        // No-op when the form is already manual. Mask 2046 clears bits 1 and 2048, so only the
        // type and the interaction flag change; the false push flag is ignored because bit 512 is
        // set.
        if (this.formState.getTopUpType() == TopUpType.AUTO) {
            this.formState = FormState.copy$default(this.formState, TopUpType.MANUAL, null, null, null, null, null, 0, null, null, false, null, true, 2046, null);
            rebuildView();
        }

    }

    public final void switchToAuto() {
        // Mirror of switchToManual with the same mask. All amounts and triggers carry over, so
        // switching back and forth keeps earlier edits.
        if (this.formState.getTopUpType() == TopUpType.MANUAL) {
            this.formState = FormState.copy$default(this.formState, TopUpType.AUTO, null, null, null, null, null, 0, null, null, false, null, true, 2046, null);
            rebuildView();
        }

    }

    /**
     * Nothing happens before a profile has loaded. The stored payment method is shown only when
     * auto top up is stored as enabled, the form is on manual and a method exists; every other
     * case falls through to a normal save.
     */
    public final void showAutoTopUpPaymentMethod() {
        Profile profile = this.profile;
        if (profile != null) {
            TopUpSettings topUpSettings = profile.getAccount().getTopUpSettings();
            PaymentMethod autoTopUpPaymentMethod;
            if (topUpSettings != null) {
                autoTopUpPaymentMethod = topUpSettings.getAutoTopUpPaymentMethod();
            } else {
                autoTopUpPaymentMethod = null;
            }

            if (topUpSettings != null && topUpSettings.isAutoTopUp()) {
                if (this.formState.getTopUpType() == TopUpType.MANUAL && autoTopUpPaymentMethod != null) {
                    // The method is passed through the redactor before reaching the view. The
                    // label depends on whether the account's product type is prepaid, and the
                    // legacy flag is passed along.
                    this.paymentMethodEvents.setValue(new PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel(
                            PaymentRedactor.redactPaymentMethod(autoTopUpPaymentMethod),
                            Integer.valueOf(profile.getAccount().getProductType().isPrepaid()
                                    ? StringIds.prepaid_payment_method_label
                                    : StringIds.postpaid_payment_method_label),
                            profile.isLegacyUser()));
                    return;
                }
            }

            onSaveClicked();
        }

    }

    /**
     * Null-checked because it can run before the first load completes. It copies the current
     * system notification setting into the push flag using the same 1535 mask as the toggle.
     */
    public final void refreshSubscribeState() {
        FormState formState = this.formState;
        if (formState != null) {
            boolean notificationsEnabled = this.notificationsRepo.isNotificationsEnabled();
            this.formState = FormState.copy$default(formState, null, null, null,
                    null, null, null,
                    0, null, null,
                    notificationsEnabled, null, true, 1535, null);
            rebuildView();
        }

    }

    /**
     * Finishes the screen with a caller-supplied message, independent of any save.
     */
    public final void finishWithMessage(Message.TransientRes message) {
        this.viewEvents.postValue(new ViewEvent.FinishSuccess(message));
    }

    public final void onTopUpAmountSelected(int position) {
        // A position inside the option indices picks a preset. Any other position, such as index 2
        // in the [20, 50, other] example, opens the custom amount dialog.
        if (CollectionsKt.getIndices((Collection) this.formState.getTopUpAmountOptions()).contains(position)) {
            // Mask 2043 takes only the amount and the interaction flag from the arguments.
            this.formState = FormState.copy$default(this.formState, null, null, this.formState.getTopUpAmountOptions().get(position),
                    null, null, null,
                    0, null, null, false, null,
                    true, 2043, null);

            rebuildView();
        } else {
            // The dialog minimum comes from the thresholds helper for the auto amount, evaluated
            // against the cached payments config.
            BigDecimal minAmount = this.getMinimumTopUpAmountTriggerUseCase.thresholdFor(
                    AutoPayThresholds.TopUpTrigger.MINIMUM_AUTO_PAY_AMOUNT, this.paymentsConfig);
            // Confirming stores the entered value with the same 2043 mask. Cancelling reposts the
            // unchanged form, which moves the view's selection back to what the form holds.
            this.viewEvents.setValue(new ViewEvent.ShowEnterOtherAmount(minAmount,
                    result -> {
                        this.formState = FormState.copy$default(this.formState, null, null, result,
                                null, null, null,
                                0, null, null, false,
                                null, true, 2043, null);
                        rebuildView();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        rebuildView();
                        return Unit.INSTANCE;
                    }));
        }
    }

    public final void onTopUpTriggerSelected(int position) {
        // Same flow as the amount handler for the auto trigger. Mask 2031 (2047 minus 16) replaces
        // only the trigger and the interaction flag.
        if (CollectionsKt.getIndices((Collection) this.formState.getTopUpTriggerOptions()).contains(position)) {
            this.formState = FormState.copy$default(this.formState, null, null, null,
                    null, this.formState.getTopUpTriggerOptions().get(position), null,
                    0, null, null, false, null,
                    true, 2031, null);

            rebuildView();
        } else {
            // The trigger dialog uses its own threshold kind, so its minimum can differ from the
            // amount minimum.
            BigDecimal minAmount = this.getMinimumTopUpAmountTriggerUseCase.thresholdFor(
                    AutoPayThresholds.TopUpTrigger.MINIMUM_AUTO_PAY_TRIGGER_AMOUNT, this.paymentsConfig);
            this.viewEvents.setValue(new ViewEvent.ShowEnterOtherAmount(minAmount,
                    result -> {
                        this.formState = FormState.copy$default(this.formState, null, null, null,
                                null, result, null,
                                0, null, null,
                                false, null, true,
                                2031, null);
                        rebuildView();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        rebuildView();
                        return Unit.INSTANCE;
                    }));
        }
    }

    public final void onLowBalanceTriggerSelected(int position) {
        // Same flow for the low balance trigger. Mask 1791 (2047 minus 256) replaces only that
        // trigger and the interaction flag.
        if (CollectionsKt.getIndices((Collection) this.formState.getLowBalanceTriggerOptions()).contains(position)) {
            this.formState = FormState.copy$default(this.formState, null, null, null,
                    null, null, null,
                    0, null, this.formState.getLowBalanceTriggerOptions().get(position),
                    false, null, true, 1791,
                    (Object) null);

            rebuildView();
        } else {
            // The low balance dialog minimum uses the low balance threshold kind against the
            // cached payments config.
            BigDecimal minAmount = this.getMinimumTopUpAmountTriggerUseCase.thresholdFor(
                    AutoPayThresholds.TopUpTrigger.MINIMUM_LOW_BALANCE_TRIGGER_AMOUNT, this.paymentsConfig);
            this.viewEvents.setValue(new ViewEvent.ShowEnterOtherAmount(minAmount,
                    result -> {
                        this.formState = FormState.copy$default(this.formState, null, null,
                                null, null, null, null,
                                0, null, result,
                                false, null, true,
                                1791, (Object) null);
                        rebuildView();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        rebuildView();
                        return Unit.INSTANCE;
                    }));
        }
    }

    public final void onSaveClicked() {
        // Dispatches on the form's current type, not on the type chosen at load time.
        TopUpType type = this.formState.getTopUpType();
        switch (type) {
            case AUTO: {
                Profile profile = this.profile;
                Account account;
                TopUpSettings topUpSettings;
                // Checked against the stored account settings, not the form. An account with auto
                // top up not yet enabled is sent to add a payment method even when the form is on
                // AUTO.
                boolean hasAutoPayEnabled = profile != null
                        && (account = profile.getAccount()) != null
                        && (topUpSettings = account.getTopUpSettings()) != null
                        && topUpSettings.isAutoTopUp();
                if (hasAutoPayEnabled) {
                    saveAutoTopUpSettings();
                    break;
                }

                BigDecimal topUpAmount = this.formState.getTopUpAmount();
                BigDecimal triggerAmount = this.formState.getTopUpTrigger();
                this.viewEvents.setValue(new ViewEvent.AddAutoTopUpPaymentMethod(topUpAmount, triggerAmount));
                break;
            }
            case MANUAL:
                saveManualTopUpSettings();
                break;
            default:
                break;
        }
    }

    public final void onAmlClicked() {
        // Reads the tenant config cached by buildViewState, so it relies on a load having reached
        // that method.
        this.viewEvents.setValue(new ViewEvent.AmlBottomSheet(this.tenantConfig.getAmlConfig()));
    }


    /**
     * Runs only if the ViewModel has been registered as an observer of a lifecycle. It then
     * re-sends the type analytics on every start, and sends nothing before the first load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.sendTopUpTypeAnalytics();
    }

    @Override
    protected void onCleared() {
        // Every subscription started by this ViewModel is disposed when it is cleared.
        this.disposables.dispose();
        // The field is also disposed on its own and then cleared, so no reference to a finished
        // subscription is kept after clearing.
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.disposable = null;
    }
}
