/*
 * Builds the dialog text that asks the user to phone customer service and wires its call button.
 * createMessage formats the text with the phone number, adding a "#"-prefixed extension when a
 * title is given, and lists the parts the UI should bold. It subscribes to the button clicks so
 * that each click tracks contact-us and navigates with the number, and it records a sign-up
 * failure event. The number is read from resources on first use and reused after that.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.os.Bundle;

import app.messaging.LifecycleCallbacks;
import resources.ResourceProvider;
import app.ui.navigation.Navigator;
import app.signup.analytics.SignUpAnalyticsTracker;

import com.calviren.citylink.StringResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.Observable;

/**
 * A {@link LifecycleCallbacks} controlling presentation of customer service number
 */
public final class CallPromptPresenter implements LifecycleCallbacks {

    private final ResourceProvider resourcesService;
    private final Navigator navigationService;
    private final SignUpAnalyticsTracker legacySignUpAnalytics;

    /**
     * Kotlin lazy: the resource lookup runs on the first getPhoneNumber call and the same value is
     * returned afterwards.
     */
    private final Lazy<CharSequence> phoneNumber;

    public CallPromptPresenter(
        ResourceProvider resourcesService,
        Navigator navigationService,
        SignUpAnalyticsTracker legacySignUpAnalytics
    ) {
        this.resourcesService = resourcesService;
        this.navigationService = navigationService;
        this.legacySignUpAnalytics = legacySignUpAnalytics;
        this.phoneNumber = LazyKt.lazy(
            () -> this.resourcesService.getText(StringResources.customer_service_phone_number));
    }

    public final CallPromptMessage createMessage(
        String phoneTitle,
        Observable<Unit> callButtonClicks
    ) {
        // For example a phoneTitle of "2" gives "#2" and the two-argument message, while null
        // gives the primary message with only the number bold.
        String phoneExtension = phoneTitle != null ? "#" + phoneTitle : null;
        // The number is always the first bold entry and the extension is added second only when
        // present; each entry is also a value formatted into the message, so the UI can find it in
        // the text.
        List<CharSequence> boldElements = new ArrayList<>();
        boldElements.add(getPhoneNumber());
        String message;
        if (phoneExtension == null) {
            message = resourcesService.getString(StringResources.sign_up_dial_customer_service_primary, getPhoneNumber());
        } else {
            boldElements.add(phoneExtension);
            message = resourcesService.getString(StringResources.sign_up_dial_customer_service, getPhoneNumber(), phoneExtension);
        }

        // Every click emitted on the given stream dials; the subscription is not stored by this
        // class.
        callButtonClicks.subscribe(unit -> dialNumber());
        // Showing this prompt is recorded as a sign-up failure, once per createMessage call.
        legacySignUpAnalytics.trackSignupFailed();
        return new CallPromptMessage(message, boldElements);
    }

    private void dialNumber() {
        legacySignUpAnalytics.trackContactUs();
        // toString passes the number as plain text, dropping any styling the resource CharSequence
        // carried.
        navigationService.navigateToMessage(getPhoneNumber().toString());
    }

    private CharSequence getPhoneNumber() {
        return phoneNumber.getValue();
    }

    public final void trackDismiss() {
        legacySignUpAnalytics.trackClose();
    }

    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleCallbacks.DefaultImpls.onStart(this);
    }

    @Override
    public void onDestroy() {
        LifecycleCallbacks.DefaultImpls.onDestroy(this);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, boolean visibilityCausedByParent) {
        LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, isVisible, visibilityCausedByParent);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, bundle);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, bundle);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }

    /**
     * Result of createMessage: the dialog text and the substrings inside it that the UI should
     * render in bold.
     */
    public static final class CallPromptMessage {
        // to be shown in dialog
        private final CharSequence message;
        // to be handled by UI
        private final List<CharSequence> boldElementsInMessage;

        @SuppressWarnings("unchecked")
        public CallPromptMessage(
            CharSequence message,
            List<? extends CharSequence> boldElementsInMessage
        ) {
            this.message = message;
            // The cast only widens how the list is read, since every element is a CharSequence;
            // the list is stored as given, not copied.
            this.boldElementsInMessage = (List<CharSequence>) boldElementsInMessage;
        }

        public final List<CharSequence> getBoldElementsInMessage() {
            return boldElementsInMessage;
        }

        public final CharSequence getMessage() {
            return message;
        }
    }
}
