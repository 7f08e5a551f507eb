/*
 * Drives the screen where the user picks a contact method for a one-time code. Its texts and
 * analytics labels depend on whether a mobile number has been set. setMobileNumber and
 * setSearchCriteria need to run before onStart, because onStart fixes the analytics resource ids
 * from mobileNumber and submit passes both values to sendOtp. Submitting records analytics and
 * calls sendOtp with progress shown around it. On success the returned code goes to the view for
 * verification; a status-500 API error opens a call dialog, and any other error shows a generic
 * message.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import java.net.HttpURLConnection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import app.common2.ActionDispatcher;

import errors.ErrorMessageMapper;

import resources.ResourceProvider;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;

import account.analytics.ForgotUsernameAnalytics;
import account.analytics.LoginAnalyticsTracker;

public final class RequestOtpPresenter extends RequestInformationPresenter {

    private final ForgotUsernameAnalytics analytics;
    private FindUsernameSearchCriteria searchCriteria;
    /**
     * Null selects the flow without a mobile number; any non-null value, even an empty string,
     * selects the mobile flow.
     */
    private String mobileNumber;
    /**
     * These four ids stay 0 until onStart runs bindResourceIds. headerResId is the screen id for
     * screen tracking and for the status-500 call dialog, and screenNameResId is the category for
     * submit and back events. The last two are used only by onBackPressed.
     */
    private int headerResId;
    private int screenNameResId;
    private int descriptionResId;
    private int buttonResId;

    public RequestOtpPresenter(final ConfigGateway appConfigRepository, final SignUpGateway userManagementRepo,
                               final MessageDisplay uiService, final ResourceProvider resourcesService,
                               final ErrorMessageMapper errorMessageResolver, final AnalyticsTracker analyticsService,
                               final LoginAnalyticsTracker authenticateAnalytics, final ActionDispatcher actionDispatcher,
                               final ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics) {
        super(appConfigRepository, userManagementRepo, uiService, resourcesService, errorMessageResolver,
                analyticsService, authenticateAnalytics, actionDispatcher);

        this.analytics = forgotUserNameAndPasswordAnalytics;
    }

    /**
     * Reads mobileNumber at the moment it runs, so a later setMobileNumber changes the texts but
     * not these ids until the next ON_START.
     */
    private void bindResourceIds() {
        // Use RequestOtpPresenter flow analytics without mobile
        if (!hasMobileNumber()) {
            this.headerResId = StringResources.analytics_screen_request_otp;
            this.screenNameResId = StringResources.analytics_category_request_otp;
            this.descriptionResId = StringResources.analytics_action_request_otp_back;
            this.buttonResId = StringResources.analytics_label_request_otp_back;
        } else {
            // Use RequestOtpPresenter flow analytics with mobile
            this.headerResId = StringResources.analytics_screen_request_otp_mobile;
            this.screenNameResId = StringResources.analytics_category_request_otp_mobile;
            this.descriptionResId = StringResources.analytics_action_request_otp_mobile_back;
            this.buttonResId = StringResources.analytics_label_request_otp_mobile_back;
        }
    }

    @Override
    public void onVisibilityChanged(final boolean visible, final boolean itemChanged) {
        super.onVisibilityChanged(visible, itemChanged);

        // Texts are recomputed after the parent handles each visibility change, so a mobile number
        // set since the last change shows up the next time the screen appears.
        updateTexts();
    }

    /**
     * Each view setter has its own null check; with no view attached nothing changes.
     */
    private void updateTexts() {
        if (hasMobileNumber()) {
            if (getView() != null) {
                getView().setTitleRes(StringResources.request_otp_mobile_title);
            }

            if (getView() != null) {
                getView().setDescriptionRes(StringResources.request_otp_mobile_description);
            }

            if (getView() != null) {
                getView().setSubmitText(StringResources.request_otp_mobile_button);
            }
        } else {
            if (getView() != null) {
                getView().setTitleRes(StringResources.request_otp_title);
            }

            if (getView() != null) {
                getView().setDescriptionRes(StringResources.request_otp_description);
            }

            if (getView() != null) {
                getView().setSubmitText(StringResources.request_otp_button);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Must come before showNextScreen, whose no-mobile branch tracks headerResId; in the
        // reverse order the first screen event would carry id 0.
        bindResourceIds();
        showNextScreen();
    }

    private void showNextScreen() {
        // The mobile flow reports through the login analytics tracker and does not use
        // headerResId.
        if (hasMobileNumber()) {
            getAuthenticateAnalytics().showForgottenPasswordSendCodeScreen();
        } else {
            getAnalyticsService().trackScreenById(headerResId);
        }
    }

    private boolean hasMobileNumber() {
        return !(this.mobileNumber == null);
    }

    @Override
    protected void submit(ContactMethod contactMethod) {
        // Two analytics events precede the request: the chosen method, then a detailed event whose
        // action text is the send-code string formatted with contactMethod.toAnalyticsString().
        analytics.trackContactDetailSelected(contactMethod);
        // 24 = default values for the last two parameters
        AnalyticsTracker.trackDetailedEvent$default(getAnalyticsService(), screenNameResId,
                getResourcesService().formatString(StringResources.analytics_action_send_otp_via, contactMethod.toAnalyticsString()),
                getResourcesService().getString(StringResources.analytics_label_send_otp), null, null, 24, null);

        setDisposable(
                this.getUserManagementRepo()
                        .sendOtp(mobileNumber, searchCriteria, contactMethod)
                        .doOnSubscribe((otpDisposable) -> {
                            // Progress is shown on subscribe and hidden in doFinally, which runs
                            // after success, error or disposal alike.
                            if (getView() != null) {
                                getView().showProgress();
                            }
                        })
                        .compose(getUiService().singleTransformer())
                        .doFinally(() -> {
                            if (getView() != null) {
                                getView().hideProgress();
                            }
                        })
                        .subscribe((otp) -> {
                            if (getView() != null) {
                                // Mobile number and criteria are read again at success time, so a
                                // setter call while the request runs changes what the verify
                                // screen receives.
                                getView().showVerifyOtp(otp, contactMethod, this.getMobileNumber(), this.getSearchCriteria());
                            }
                        }, (throwable) -> {
                            // Only an ApiErrorResponseException with status 500 gets the call
                            // dialog, tracked with headerResId. A 404 response or any other
                            // exception type is turned into text by the error mapper and shown as
                            // a generic message.
                            if (throwable instanceof ApiErrorResponseException && ((ApiErrorResponseException) throwable).getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                showCallDialog(StringResources.request_otp_error_title, StringResources.call_us_message, headerResId);

                            } else {
                                getUiService().showGenericMessage(getErrorMessageResolver().toMessage(throwable));
                            }
                        }));
    }

    public FindUsernameSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(FindUsernameSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onBackPressed() {
        // 8 = default value for the last parameter
        AnalyticsTracker.trackResourceEvent$default(getAnalyticsService(), screenNameResId, descriptionResId, buttonResId, null, 8, null);
    }

    @Override
    public void onContactMethodSelected() {
        // Submit is enabled only while the view reports a selected contact method.
        if (getView() != null) {
            boolean isContactMethodSelected = getView() != null
                    && getView().getSelectedContactMethod() != null;

            getView().setSubmitEnabled(isContactMethodSelected);
        }
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
