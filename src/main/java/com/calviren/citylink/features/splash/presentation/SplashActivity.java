/*
 * Runs the launch. onCreate reads the deep link, the forced update texts and the maintenance flag
 * from the intent and hands them to SplashViewModel.start, then plays the logo animation, whose
 * end is reported through onAnimationFinished. The view model's view states only toggle the
 * progress bar. Each navigation event opens the chosen screen or routes the deep link, and the
 * activity then finishes with no exit animation. IntentFactory builds this activity's intents, and
 * each one clears the current task.
 */
package com.calviren.citylink.features.splash.presentation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.start.StartupErrorActivity;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import app.resources2.ViewIds;
import deeplink.DeepLink;
import deeplink.DeepLinkRouter;

/**
 * Launcher screen: plays the logo animation while SplashViewModel runs the startup checks and the
 * silent auto-login, then opens the screen the view model picks and closes itself.
 */
public final class SplashActivity extends SplashBaseActivity {
    /**
     * Intent extra keys: IntentFactory writes them and onCreate reads them.
     */
    private static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";
    private static final String EXTRA_FORCE_UPDATE_TITLE = "EXTRA_FORCE_UPDATE_TITLE";
    private static final String EXTRA_FORCE_UPDATE_MESSAGE = "EXTRA_FORCE_UPDATE_MESSAGE";
    private static final String EXTRA_MAINTENANCE = "EXTRA_MAINTENANCE";

    public static final IntentFactory Companion = new IntentFactory();

    // Written by SplashActivityFieldInjector, so these stay non-private.
    MessagingComponent messagingComponent;
    /**
     * In this class, used only to route a GoToDeepLink event.
     */
    DeepLinkRouter router;

    private SplashViewModel viewModel;

    /**
     * Carries no deep link, but the intent still has the task-clearing flags from newIntent.
     */
    public static Intent createIntent(Context context) {
        return Companion.newIntent(context, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Scoped to this activity, so the same view model survives a configuration change while
        // onCreate runs again.
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        viewModel.getViewStates().observe(this, this::render);
        viewModel.getNavigationEvents().observe(this, this::handleNavigationEvent);
        Intent intent = getIntent();
        // Missing extras read as null for the deep link and both texts, and as false for
        // maintenance. That is the case for a plain launch.
        viewModel.start((DeepLink) intent.getParcelableExtra(EXTRA_DEEP_LINK),
                intent.getStringExtra(EXTRA_FORCE_UPDATE_TITLE), intent.getStringExtra(EXTRA_FORCE_UPDATE_MESSAGE),
                intent.getBooleanExtra(EXTRA_MAINTENANCE, false));
        // Started after the observers are attached.
        playLogoAnimation();
    }

    private void playLogoAnimation() {
        LottieAnimationView logo = findViewById(ViewIds.tvLogo);
        // Loads synchronously on the main thread. getValue is null when the raw resource could not
        // be loaded.
        LottieComposition composition = LottieCompositionFactory.fromRawResSync(this, R.raw.anim_linkt_logo).getValue();
        if (composition == null) {
            // An animation that cannot be loaded must not keep the splash up.
            viewModel.onAnimationFinished();
            return;
        }
        logo.setComposition(composition);
        // The logo's progress follows this animator, so the end is reported whether or not the view draws.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration((long) composition.getDuration());
        animator.addUpdateListener(update -> logo.setProgress((float) update.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so a cancelled animation still reports
                // its end.
                viewModel.onAnimationFinished();
            }
        });
        animator.start();
    }

    private void render(SplashViewModel.ViewState state) {
        View progressBar = findViewById(ViewIds.progressBar);
        View logo = findViewById(ViewIds.tuLogo);
        logo.setVisibility(View.VISIBLE);
        // Only ANIMATION_FINISHED_STILL_LOADING shows the progress bar; every other state hides
        // it. The logo is set visible on each state.
        progressBar.setVisibility(state == SplashViewModel.ViewState.ANIMATION_FINISHED_STILL_LOADING ? View.VISIBLE : View.GONE);
    }

    private void handleNavigationEvent(SplashViewModel.NavigationEvent event) {
        if (event instanceof SplashViewModel.NavigationEvent.GoToOnboarding) {
            startActivity(LoginOnboardingActivity.Companion.createIntent(this, false));
        } else if (event instanceof SplashViewModel.NavigationEvent.GoToHome) {
            startActivity(HomeActivity.Companion.createIntent(this, HomeActivity.Companion.getDefaultTab(), null));
        } else if (event instanceof SplashViewModel.NavigationEvent.GoToLogin) {
            // The returning-user screen signs the stored user in again, then opens home.
            startActivity(LoginReturningUserActivity.Companion.createIntent(this, null));
        } else if (event instanceof SplashViewModel.NavigationEvent.GoToDeepLink) {
            // Deep links go through the router, with this activity as the context, instead of a
            // startActivity here.
            router.route(this, ((SplashViewModel.NavigationEvent.GoToDeepLink) event).getDeepLink());
        } else if (event instanceof SplashViewModel.NavigationEvent.ShowUpdateRequired) {
            startActivity(StartupErrorActivity.Companion.newUpdateRequiredIntent(this));
        } else if (event instanceof SplashViewModel.NavigationEvent.ShowMaintenance) {
            startActivity(StartupErrorActivity.Companion.newMaintenanceErrorIntent(this));
        } else if (event instanceof SplashViewModel.NavigationEvent.ShowCustomError) {
            SplashViewModel.NavigationEvent.ShowCustomError error = (SplashViewModel.NavigationEvent.ShowCustomError) event;
            startActivity(StartupErrorActivity.Companion.newCustomErrorIntent(this, error.getTitle(), error.getMessage()));
        } else if (event instanceof SplashViewModel.NavigationEvent.ShowNetworkError) {
            startActivity(StartupErrorActivity.Companion.newNetworkErrorIntent(this));
        } else if (event instanceof SplashViewModel.NavigationEvent.ShowGeneralError) {
            startActivity(StartupErrorActivity.Companion.newGeneralErrorIntent(this));
        }
        // Reached for every event, matched or not, so the splash closes after any navigation
        // event.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 drops the transition animation. Because this is in finish, it applies to
        // every close of this activity, including the one after navigation.
        overridePendingTransition(0, 0);
    }

    /**
     * Builds the splash intents. The constructor is private, so Companion is the only instance.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public Intent newIntent(Context context, DeepLink deepLink) {
            // NEW_TASK with CLEAR_TASK makes the splash the root of a fresh task and drops
            // whatever was on it. The flags also let a context that is not an activity start it. A
            // null deep link is stored as a null extra and read back as null in onCreate.
            return new Intent(context, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(EXTRA_DEEP_LINK, deepLink);
        }

        public Intent splashIntent(Context context, DeepLink deepLink) {
            return newIntent(context, deepLink);
        }

        /**
         * A planned outage met by a back-end call: the splash opens the maintenance screen (the startup checks read
         * only the app config, which stays up in an outage).
         */
        public Intent maintenanceIntent(Context context) {
            // Maintenance carries no deep link.
            return newIntent(context, null).putExtra(EXTRA_MAINTENANCE, true);
        }

        public Intent forceUpdateIntent(Context context, String title, String message) {
            // Both texts travel as extras to the view model, and null values read back as null.
            return newIntent(context, null)
                    .putExtra(EXTRA_FORCE_UPDATE_TITLE, title)
                    .putExtra(EXTRA_FORCE_UPDATE_MESSAGE, message);
        }

        // Bit 2 of mask drops the deep link, as with a Kotlin default argument.
        public static Intent createIntentDefault(IntentFactory factory, Context context, DeepLink deepLink, int mask, Object marker) {
            // Bit 2 set drops the deep link: mask 2 or 3 gives null, while mask 0 or 1 keeps it.
            return factory.newIntent(context, (mask & 2) != 0 ? null : deepLink);
        }

        public static Intent newIntent$default(IntentFactory factory, Context context, DeepLink deepLink, int mask, Object marker) {
            // Both default helpers use the same mask rule, since splashIntent just calls
            // newIntent.
            return createIntentDefault(factory, context, deepLink, mask, marker);
        }

        public static Intent splashIntent$default(IntentFactory factory, Context context, DeepLink deepLink, int mask, Object marker) {
            return createIntentDefault(factory, context, deepLink, mask, marker);
        }
    }
}
