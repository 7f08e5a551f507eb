/*
 * Drives the screen where the user asks for a username reminder through a chosen contact method.
 * Each visibility change disables submit and sets the description, button and footer texts, and
 * selecting a method re-enables submit. Submit waits on observeConfigReady. For each boolean it
 * emits, it sends a password reminder when true or a username reminder when false, showing
 * progress meanwhile. Completion opens the username-sent view with the selected method and the
 * parent's contact details. No-network and timeout errors show alerts, and any other error opens a
 * call dialog.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import app.common2.ActionDispatcher;

import errors.ErrorMessageMapper;

import resources.ResourceProvider;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;

import account.analytics.ForgotUsernameAnalytics;
import account.analytics.LoginAnalyticsTracker;

public final class RequestUsernamePresenter extends RequestInformationPresenter {

    private final ForgotUsernameAnalytics analytics;
    /**
     * Written directly or through setSearchCriteria and read through the getter; null is passed on
     * unchanged.
     */
    public FindUsernameSearchCriteria searchCriteria;

    public RequestUsernamePresenter(final ConfigGateway appConfigRepository, final SignUpGateway userManagementRepo,
                                    final MessageDisplay uiService, final ResourceProvider resourcesService,
                                    final ErrorMessageMapper errorMessageResolver, final AnalyticsTracker analyticsService,
                                    final LoginAnalyticsTracker authenticateAnalytics, final ActionDispatcher actionDispatcher,
                                    final ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics) {
        super(appConfigRepository, userManagementRepo, uiService, resourcesService, errorMessageResolver,
                analyticsService, authenticateAnalytics, actionDispatcher);
        this.analytics = forgotUserNameAndPasswordAnalytics;
    }

    @Override
    public void onBackPressed() {
        // 8 = default value for the last parameter
        AnalyticsTracker.trackResourceEvent$default(getAnalyticsService(), StringResources.analytics_category_request_username,
                StringResources.analytics_action_request_username_back, StringResources.analytics_label_request_username_back, null, 8, null);
    }

    @Override
    public void onContactMethodSelected() {
        onCancel();
    }

    @Override
    public void onCancel() {
        if (getView() != null) {
            getView().setSubmitEnabled(getView() != null
                    && getView().getSelectedContactMethod() != null);
        }

        if (getView() != null) {
            getView().setSubmitEnabled(getView() != null
                    && getView().getSelectedContactMethod() != null);
        }
    }

    @Override
    public void onVisibilityChanged(final boolean visible, final boolean itemChanged) {
        super.onVisibilityChanged(visible, itemChanged);

        if (getView() != null) {
            // Submit starts disabled on every visibility change until onContactMethodSelected sees
            // a selection; the title is not set here.
            getView().setSubmitEnabled(false);
        }

        if (getView() != null) {
            getView().setSubmitEnabled(false);
        }

        if (getView() != null) {
            getView().setDescriptionRes(StringResources.request_username_description);
        }

        if (getView() != null) {
            getView().setSubmitText(StringResources.request_username_button);
        }

        if (getView() != null) {
            getView().setMessageRes(StringResources.request_username_footer);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Only analytics runs on ON_START; the texts are set in onVisibilityChanged.
        analytics.trackSelectContactDetails();
    }

    @Override
    protected void submit(ContactMethod contactMethod) {
        analytics.trackContactDetailSelected(contactMethod);

        setDisposable(getAppConfigRepository().observeConfigReady()
                .flatMapCompletable((bffIsAvailable) -> {
                    // The criteria are read when the config emits, not when submit is called.
                    return bffIsAvailable ? getUserManagementRepo().sendPasswordReminder(contactMethod, getSearchCriteria())
                            : getUserManagementRepo().sendUsernameReminder(contactMethod, getSearchCriteria());
                }).compose(getUiService().getEventStream())
                .doOnSubscribe((disposable) -> {
                    if (getView() != null) {
                        // Progress is shown on subscribe and hidden in doFinally after completion,
                        // error or disposal.
                        getView().showProgress();
                    }
                })
                .doFinally(() -> {
                    if (getView() != null) {
                        getView().hideProgress();
                    }
                })
                .subscribe(this::onUsernameSent, this::onError));
    }

    private void onUsernameSent() {
        if (getView() != null) {
            // The method is read from the view on completion, not taken from the submitted value.
            // If the view is gone or reports no selection, nothing is shown.
            ContactMethod selectedMethod = getView().getSelectedContactMethod();
            if (selectedMethod != null) {
                if (getView() != null) {
                    getView().showForgotUsernameSent(selectedMethod, getContactDetails().getMobile(), getContactDetails().getEmail(), getContactUsUrl(), getSearchCriteria());
                }
            }
        }
    }

    private void onError(Throwable t) {
        // NoNetworkException and TimeOutException get their own alerts from the error mapper.
        // Every other throwable, API errors included, opens the call-us dialog with the
        // username-error screen id.
        if (t instanceof NoNetworkException) {
            getUiService().showGenericMessage(getErrorMessageResolver().createNoNetworkMessage());

        } else if (t instanceof TimeOutException) {
            getUiService().showGenericMessage(getErrorMessageResolver().createTimeOutAlert());

        } else {
            showCallDialog(StringResources.request_username_error_title, StringResources.call_us_message, StringResources.analytics_screen_request_username_error);
        }
    }

    public FindUsernameSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(FindUsernameSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
}
