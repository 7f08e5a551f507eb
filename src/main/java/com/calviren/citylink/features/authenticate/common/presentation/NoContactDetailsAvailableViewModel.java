/*
 * Backs a screen shown when no contact details are available during the forgot-password or
 * forgot-username flow. The constructor reads the flow from saved state and fails fast if it is
 * missing. It then picks the matching copy string resource and, when a recovery input type was
 * saved, records an analytics event. loadContactUrl later looks up the help-centre contact URL
 * from the app config, publishes it through contactUrl and records a separate analytics event for
 * the input type.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig;

import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;

import gateway.ConfigGateway;

import account.analytics.ForgotUsernameAnalytics;

import kotlin.NoWhenBranchMatchedException;

import ui2.SingleEventLiveData;

public final class NoContactDetailsAvailableViewModel extends ViewModel {
    private final @NonNull SavedStateHandle savedStateHandle;
    private final @NonNull ConfigGateway appConfigRepository;
    private final @NonNull ForgotUsernameAnalytics analytics;
    private final @NonNull SingleEventLiveData<String> mutableContactUrl;
    private final @NonNull LiveData<String> contactUrl;

    private final int copyResId;
    /**
     * The SavedStateHandle key that holds the ContactFlow. The recovery input type is stored under
     * the separate literal key read in the constructor and in loadContactUrl.
     */
    private static final @NonNull String ARG_FLOW_CONTEXT = "ARG_FLOW_CONTEXT";
    public static final Companion Companion = new Companion();

    public enum ContactFlow {
        FORGOT_PASSWORD,
        FORGOT_USERNAME
    }

    /**
     * Has no members. Its constructor is private, so the shared Companion instance is the only
     * one.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public NoContactDetailsAvailableViewModel(@NonNull SavedStateHandle savedStateHandle,
                                              @NonNull ConfigGateway appConfigRepository,
                                              @NonNull ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.appConfigRepository = appConfigRepository;
        this.analytics = forgotUserNameAndPasswordAnalytics;

        SingleEventLiveData<String> mutableContactUrl = new SingleEventLiveData<>();
        this.mutableContactUrl = mutableContactUrl;
        this.contactUrl = (LiveData) mutableContactUrl;
        // May be null. It only gates the analytics calls below and never affects which copy is
        // chosen.
        RecoverUsernameMethod recoverUsernameInputType = (RecoverUsernameMethod) savedStateHandle.get("recover username input type");
        ContactFlow contactFlow = (ContactFlow) savedStateHandle.get(ARG_FLOW_CONTEXT);
        // A missing flow context throws IllegalStateException, so the ViewModel cannot be built
        // without ARG_FLOW_CONTEXT in saved state.
        if (contactFlow == null) {
            throw (new IllegalStateException("This screen requires a flow context in order to determine which copy to show"));
        } else {
            int copyRes;
            // Each flow tracks the event with its own ContactFlow value and picks its own copy.
            // The default branch is not reached with the two current constants; it would throw if
            // a new constant were added without a case.
            switch (contactFlow) {
                case FORGOT_PASSWORD:
                    if (recoverUsernameInputType != null) {
                        forgotUserNameAndPasswordAnalytics.trackNoContactDetailsAvailable(ContactFlow.FORGOT_PASSWORD, recoverUsernameInputType);
                    }

                    copyRes = StringResources.noContactDetailsForgotPassword;
                    break;
                case FORGOT_USERNAME:
                    if (recoverUsernameInputType != null) {
                        forgotUserNameAndPasswordAnalytics.trackNoContactDetailsAvailable(ContactFlow.FORGOT_USERNAME, recoverUsernameInputType);
                    }

                    copyRes = StringResources.noContactDetailsForgotUsername;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            this.copyResId = copyRes;
        }
    }

    /**
     * Each step from config to help centre, URLs and contact URL is checked for null. If any is
     * missing, nothing is emitted. The analytics event is tracked whenever an input type is saved,
     * whether or not a URL was found.
     */
    public final void loadContactUrl() {
        RecoverUsernameMethod idType = (RecoverUsernameMethod) this.savedStateHandle.get("recover username input type");
        Config config = this.appConfigRepository.getConfig();
        if (config != null) {
            HelpCentreConfig helpCentre = config.getHelpCentre();
            if (helpCentre != null) {
                HelpCentreConfig.Urls urls = helpCentre.getUrls();
                if (urls != null) {
                    String contactUsUrl = urls.getContactUsUrl();
                    if (contactUsUrl != null) {
                        // setValue requires the main thread, so this method must be called from
                        // the UI thread.
                        this.mutableContactUrl.setValue(contactUsUrl);
                    }
                }
            }
        }
        if (idType != null) {
            this.analytics.trackContactUsNoContactDetails(idType);
        }
    }

    /**
     * The resource id is chosen once in the constructor and does not follow later changes to saved
     * state.
     */
    public final int getCopyResId() {
        return this.copyResId;
    }

    @NonNull
    public final LiveData<String> getContactUrl() {
        return this.contactUrl;
    }
}
