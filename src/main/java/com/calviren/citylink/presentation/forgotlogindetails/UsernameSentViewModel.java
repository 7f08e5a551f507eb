/*
 * Holds the state of the username-sent confirmation screen as LiveData: a view state with icon and
 * subtitle, plus one-shot events that open the help-center link or dismiss. start must be called
 * before the click handlers. Its first call stores the contact method, addresses, URL and
 * criteria; later calls keep these but still repost the subtitle and record a success event. The
 * icon and subtitle follow the stored contact method, with the matching email or mobile formatted
 * into the text.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;

import java.util.Objects;

import resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;

import ui2.SingleEventLiveData;

import kotlin.jvm.internal.Intrinsics;

import account.analytics.ForgotUsernameAnalytics;

public final class UsernameSentViewModel extends ViewModel {
    private final ResourceProvider resourcesService;
    private final ForgotUsernameAnalytics analytics;

    /**
     * Each LiveData field is the same object as its mutable counterpart; observers get the
     * read-only type, while writes go through the mutable one.
     */
    private final MutableLiveData<ViewState> mutableViewState;
    private final LiveData<ViewState> viewState;
    private final SingleEventLiveData<Event> mutableEvents;
    private final LiveData<Event> events;

    /**
     * Set on the first start call; after that, start arguments no longer change the stored values
     * or the subtitle.
     */
    private boolean initialized;
    private ContactMethod contactMethod;
    private String email;
    private String mobile;
    private String helpCenterContactUrl;
    private FindUsernameSearchCriteria searchCriteria;

    public UsernameSentViewModel(final ResourceProvider resourcesService,
                                 final ForgotUsernameAnalytics forgotUserNameAndPasswordAnalytics) {

        super();

        this.resourcesService = resourcesService;
        this.analytics = forgotUserNameAndPasswordAnalytics;

        this.mutableViewState = new MutableLiveData<>();
        this.viewState = this.mutableViewState;
        this.mutableEvents = new SingleEventLiveData<>();
        this.events = this.mutableEvents;
    }

    public void start(final ContactMethod contactMethod, final String email, final String mobile,
                      final String helpCenterContactUrl, final FindUsernameSearchCriteria findUsernameSearchCriteria) {
        if (!this.initialized) {
            this.initialized = true;

            this.contactMethod = contactMethod;
            this.email = email;
            this.mobile = mobile;
            this.helpCenterContactUrl = helpCenterContactUrl;
            this.searchCriteria = findUsernameSearchCriteria;
        }

        updateSubtitle();
        // Uses this call's arguments, not the stored fields, so every start call records a success
        // event with what was passed then.
        this.analytics.trackUsernameSentSuccess(contactMethod, findUsernameSearchCriteria);
    }

    private void updateSubtitle() {
        final ViewState viewState;

        // A null contactMethod, as before any start call, makes this switch throw
        // NullPointerException. The matching address must be non-null; for example, EMAIL with a
        // null email fails in requireNonNull.
        switch (contactMethod) {
            case EMAIL:
                viewState = new ViewState(IntResourceIdsC.ic_username_sent_email,
                        resourcesService.formatString(StringResources.username_sent_to_email, Objects.requireNonNull(this.email)));
                break;

            case MOBILE:
                viewState = new ViewState(IntResourceIdsC.ic_username_sent_mobile,
                        resourcesService.formatString(StringResources.username_sent_to_mobile, Objects.requireNonNull(this.mobile)));
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        // postValue may run on any thread, and observers receive the value later on the main
        // thread; of several quick posts, only the last is delivered.
        this.mutableViewState.postValue(viewState);
    }

    public LiveData<Event> getEvents() {
        return this.events;
    }

    public LiveData<ViewState> getViewState() {
        return this.viewState;
    }

    /**
     * The two steps are independent: analytics needs searchCriteria and the event needs a URL, so
     * either can happen without the other.
     */
    public void onHelpCenterClick() {
        if (searchCriteria != null) {
            analytics.trackContactUsWithCriteria(searchCriteria);
        }
        if (this.helpCenterContactUrl != null) {
            // setValue must run on the main thread, unlike the postValue used for the view state.
            this.mutableEvents.setValue(new Event.ShowLinkInCustomTab(this.helpCenterContactUrl));
        }
    }

    public void onCloseClick() {
        this.mutableEvents.setValue(Event.Dismiss.INSTANCE);
    }

    /**
     * Value object compared by image id and subtitle; for example, id 3 with a subtitle hashing to
     * 7 gives hashCode 3 * 31 + 7 = 100.
     */
    public static final class ViewState {
        private final int imageResId;
        private final String subTitle;

        public ViewState(final int imageResId, final String subTitle) {
            this.imageResId = imageResId;
            this.subTitle = subTitle;
        }

        public int getImageResId() {
            return this.imageResId;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof ViewState)) {
                return false;
            }

            final ViewState other = (ViewState) o;

            if (this.imageResId != other.imageResId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.subTitle, other.subTitle)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return (this.imageResId * 31) + this.subTitle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewState(imgUsernameSentTo=" + this.imageResId +
                    ", subTitle=" + this.subTitle + ")";
        }
    }

    /**
     * The private constructor lets only classes nested in UsernameSentViewModel extend Event; the
     * two here are ShowLinkInCustomTab and Dismiss.
     */
    public static abstract class Event {

        private Event() {
        }

        public static final class ShowLinkInCustomTab extends Event {
            private final String helpCenterContactUrl;

            public ShowLinkInCustomTab(final String helpCenterContactUrl) {
                super();
                // Throws for a null URL; onHelpCenterClick checks for null before creating this
                // event.
                Intrinsics.checkNotNullParameter(helpCenterContactUrl, "helpCenterContactUrl");
                this.helpCenterContactUrl = helpCenterContactUrl;
            }

            public final String getHelpCenterContactUrl() {
                return this.helpCenterContactUrl;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof ShowLinkInCustomTab)) {
                    return false;
                }

                final ShowLinkInCustomTab other = (ShowLinkInCustomTab) o;

                if (!Intrinsics.areEqual(this.helpCenterContactUrl, other.helpCenterContactUrl)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return this.helpCenterContactUrl.hashCode();
            }

            @Override
            public String toString() {
                return "ShowLinkInCustomTab(helpCenterContactUrl=" + this.helpCenterContactUrl + ")";
            }
        }

        public static final class Dismiss extends Event {
            /**
             * A single shared instance with identity equality serves every dismiss.
             */
            public static final Dismiss INSTANCE = new Dismiss();

            private Dismiss() {
                super();
            }
        }
    }
}
