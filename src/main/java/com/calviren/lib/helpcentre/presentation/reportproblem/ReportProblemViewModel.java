/*
 * Drives a two-step report-a-problem flow. The first step is a problem list headed by the user's
 * name, and the second is a compose step with a banner and a Next button. loadTenant records the
 * tenant's state abbreviation and shows the list. onProblemSelected and onDescriptionChanged move
 * to and update the compose step. populateEmail combines the abbreviation, the chosen problem and
 * a body into a support email, which it posts as an effect. Screen state and one-shot effects are
 * exposed as read-only LiveData views of mutable fields. Analytics screen events fire on
 * transitions and on each lifecycle start.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.help.analytics.HelpCentreTracker;

import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuui.model.Message;

import faq.SupportEmailFactory;
import faq.Named;

import helpcentre.ArrayRes;

import java.util.Objects;

import kotlin.text.StringsKt;

import ui2.SingleEventLiveData;

public final class ReportProblemViewModel extends ViewModel implements LifecycleObserver {
    private final HelpCentreTracker analytics;
    private final Named getNameForHelpCentreUseCase;
    private final LiveData<LoadingState> loadingState;
    private final SingleEventLiveData<Message> message;
    private final LiveData<Message> messages;
    private final SingleEventLiveData<Effect> mutableEffects;
    private final MutableLiveData<LoadingState> mutableLoadingState;
    private final MutableLiveData<ScreenState> mutableScreenState;
    private final LiveData<ScreenState> screenState;
    private final SupportEmailFactory feedbackEmailGenerator;
    private final LiveData<Effect> effects;
    /**
     * Array resource id handed to every list screen state.
     */
    private final int problemListTitleId;
    /**
     * Makes loadTenant act only on its first call.
     */
    private boolean initialised;
    /**
     * The tenant, problem and description strings start empty, not null, so state checks and email
     * building never see null.
     */
    private String stateAbbreviation;
    private String problem;
    private String description;

    public ReportProblemViewModel(
            Named getNameForHelpCentre,
            HelpCentreTracker analytics,
            SupportEmailFactory feedbackEmailGenerator
    ) {
        getNameForHelpCentreUseCase = getNameForHelpCentre;
        this.analytics = analytics;
        this.feedbackEmailGenerator = feedbackEmailGenerator;
        mutableLoadingState = new MutableLiveData<>();
        loadingState = mutableLoadingState;
        mutableScreenState = new MutableLiveData<>();
        screenState = mutableScreenState;
        mutableEffects = new SingleEventLiveData<>();
        effects = mutableEffects;
        message = new SingleEventLiveData<>();
        messages = message;
        problemListTitleId = ArrayRes.problemList;
        problem = "";
        stateAbbreviation = "";
        description = "";
    }


    /**
     * Later calls with a different tenant are ignored, so the state abbreviation stays from the
     * first tenant.
     */
    public void loadTenant(Tenant tenant) {
        if (!initialised) {
            initialised = true;
            stateAbbreviation = tenant.toState().getAbbreviation();
            // postValue delivers on the main thread later, so a getValue straight after this may
            // still return the previous state.
            mutableScreenState.postValue(new ScreenState.ShowListAndTitle(getUserName(), problemListTitleId));
            analytics.trackReportProblemScreen();
        }
    }

    /**
     * From compose, back returns to the list and re-tracks that screen. From the list, back emits
     * NavigateBack. With no state yet, it does nothing.
     */
    public void onBackPressed() {
        ScreenState state = screenState.getValue();
        if (state instanceof ScreenState.ComposeProblem) {
            mutableScreenState.postValue(new ScreenState.ShowListAndTitle(getUserName(), problemListTitleId));
            analytics.trackReportProblemScreen();
        } else if (state instanceof ScreenState.ShowListAndTitle) {
            mutableEffects.postValue(Effect.NavigateBack.INSTANCE);
        }
    }

    public void onDescriptionChanged(String text) {
        description = text;
        // Always hides the banner, and enables Next only when the text has a non-whitespace
        // character; for example, "  " gives false and " a" gives true.
        mutableScreenState.postValue(new ScreenState.ComposeProblem(false, !StringsKt.isBlank(text)));
    }

    /**
     * Stores the problem and logs it as feedback at selection time, then shows compose with the
     * banner visible and Next tied to any earlier description.
     */
    public void onProblemSelected(String problem) {
        this.problem = problem;
        analytics.trackFeedbackSent(problem);
        mutableScreenState.postValue(new ScreenState.ComposeProblem(true, !StringsKt.isBlank(description)));
        analytics.trackReportProblemEmailScreen();
    }

    /**
     * The body comes from the argument, not the stored description; the factory's to, subject and
     * body are copied into a PopulateEmail effect.
     */
    public void populateEmail(String emailBody) {
        SupportEmailFactory.SupportEmail email = feedbackEmailGenerator.buildSupportEmail(stateAbbreviation, problem, emailBody);
        mutableEffects.postValue(new Effect.PopulateEmail(email.getTo(), email.getSubject(), email.getBody()));
    }

    /**
     * Acts only while composing, and re-derives Next from the stored description so the button
     * state is kept.
     */
    public void showBanner() {
        if (screenState.getValue() instanceof ScreenState.ComposeProblem) {
            mutableScreenState.postValue(new ScreenState.ComposeProblem(true, !StringsKt.isBlank(description)));
        }
    }

    public void hideBanner() {
        if (screenState.getValue() instanceof ScreenState.ComposeProblem) {
            mutableScreenState.postValue(new ScreenState.ComposeProblem(false, !StringsKt.isBlank(description)));
        }
    }

    /**
     * Re-sends the screen-view event for whichever screen is current each time the observed
     * lifecycle starts; with no state, nothing is tracked.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ScreenState state = mutableScreenState.getValue();
        if (state instanceof ScreenState.ShowListAndTitle) {
            analytics.trackReportProblemScreen();
        } else if (state instanceof ScreenState.ComposeProblem) {
            analytics.trackReportProblemEmailScreen();
        }
    }

    /**
     * Falls back to "there" when the use case returns null.
     */
    private String getUserName() {
         String name = getNameForHelpCentreUseCase.getName();
        return name == null ? "there" : name;
    }

    public LiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    public LiveData<Effect> getEffects() {
        return effects;
    }

    public LiveData<ScreenState> getScreenState() {
        return screenState;
    }

    /**
     * The private constructor limits subclasses to the nested effect types.
     */
    public static abstract class Effect {
        private Effect() { }

        public static final class PopulateEmail extends Effect {
            private final String to;
            private final String subject;
            private final String body;

            public PopulateEmail(String to, String subject, String body) {
                this.to = to;
                this.subject = subject;
                this.body = body;
            }

            public String getTo() {
                return this.to;
            }

            public String getSubject() {
                return this.subject;
            }

            public String getBody() {
                return this.body;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof PopulateEmail)) {
                    return false;
                } else {
                    PopulateEmail other = (PopulateEmail)o;
                    if (!Objects.equals(this.to, other.to)) {
                        return false;
                    } else if (!Objects.equals(this.subject, other.subject)) {
                        return false;
                    } else {
                        return Objects.equals(this.body, other.body);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Folds the three fields with multiplier 31, in the same order that equals
                // compares them.
                return 31 * (31 * this.to.hashCode() + this.subject.hashCode()) + this.body.hashCode();
            }

            @Override
            public String toString() {
                return "PopulateEmail(to=" + this.to + ", subject=" + this.subject + ", body=" + this.body + ")";
            }
        }

        public static final class NavigateBack extends Effect {
            /**
             * A single shared instance, so every back-navigation effect is the same object.
             */
            public static final NavigateBack INSTANCE = new NavigateBack();

            private NavigateBack() {
                super();
            }
        }
    }

    /**
     * The private constructor limits screen states to the two nested types.
     */
    public static abstract class ScreenState {
        private ScreenState() {

        }

        public static final class ComposeProblem extends ScreenState {
            private final boolean bannerVisible;
            private final boolean nextButtonEnabled;

            public ComposeProblem(boolean bannerVisible, boolean nextButtonEnabled) {
                super();
                this.bannerVisible = bannerVisible;
                this.nextButtonEnabled = nextButtonEnabled;
            }

            public boolean getBannerVisible() {
                return this.bannerVisible;
            }

            public boolean getNextButtonEnabled() {
                return this.nextButtonEnabled;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof ScreenState.ComposeProblem)) {
                    return false;
                } else {
                    ScreenState.ComposeProblem other = (ScreenState.ComposeProblem)o;
                    if (this.bannerVisible != other.bannerVisible) {
                        return false;
                    } else {
                        return this.nextButtonEnabled == other.nextButtonEnabled;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Each flag counts as 1 or 0; for example, banner true and Next false gives 1*31+0
                // = 31, and both true gives 32.
                int result = this.bannerVisible ? 1 : 0;
                return result * 31 + (this.nextButtonEnabled ? 1 : 0);
            }

            @Override
            public String toString() {
                return "ComposeProblem(isBannerVisible=" + this.bannerVisible + ", isNextButtonEnabled=" + this.nextButtonEnabled + ")";
            }
        }

        public static final class ShowListAndTitle extends ScreenState {
            private final String userName;
            private final int problemList;

            public ShowListAndTitle(String userName, int problemListTitle) {
                super();
                this.userName = userName;
                problemList = problemListTitle;
            }

            public String getUserName() {
                return this.userName;
            }

            public int getProblemList() {
                return this.problemList;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof ShowListAndTitle)) {
                    return false;
                } else {
                    ShowListAndTitle other = (ShowListAndTitle)o;
                    if (!Objects.equals(this.userName, other.userName)) {
                        return false;
                    } else {
                        return this.problemList == other.problemList;
                    }
                }
            }

            @Override
            public int hashCode() {
                // The name's hash times 31 plus the resource id, matching the two fields that
                // equals checks.
                return this.userName.hashCode() * 31 + problemList;
            }


            @Override
            public String toString() {
                return "ShowListAndTitle(UserName=" + this.userName + ", problemList=" + this.problemList + ")";
            }
        }
    }

    public static final class LoadingState {
        /**
         * Defaults to false and has no setter here.
         */
        private boolean showLoading;

        public final boolean getShowLoading() {
            return showLoading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LoadingState)) {
                return false;
            } else {
                LoadingState other = (LoadingState)o;
                return this.showLoading == other.showLoading;
            }
        }

        @Override
        public int hashCode() {
            return this.showLoading ? 1 : 0;
        }
        @Override
        public String toString() {
            return "LoadingState(showLoading=" + this.showLoading + ")";
        }
    }
}
