/*
 * Runs the startup screen. onCreate injects dependencies, builds a SplashViewModel from the
 * injected factory and starts it with the safety-screen flag and optional deep link from the
 * launching intent. It then observes the view model's view states and navigation events. render
 * draws each view state by toggling the progress bar, logo, agree button and safety message.
 * handleNavigationEvent turns each navigation event into an activity launch or a deep-link route,
 * then finishes this screen. Meanwhile setupLogoLayout waits for the first layout pass to size the
 * Lottie logo and start its animation, and every method looks views up through one lazily filled
 * id cache.
 */
package com.calviren.citylink.presentation.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.calviren.citylink.features.splash.presentation.SplashViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import app.resources2.ViewIds;
import deeplink.DeepLink;
import deeplink.DeepLinkRouter;
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import viewutil.IntentUtils;
import com.calviren.linkt.R;
import dagger.android.AndroidInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui2.ViewExtensions;

import java.util.HashMap;

public final class SplashActivity extends AppCompatActivity {
    public static final SplashActivity.Companion Companion = new SplashActivity.Companion(null);
    /**
     * Maps view ids to views already found by findCachedViewById; it is created on the first
     * lookup.
     */
    private HashMap viewCache;
    private SplashViewModel viewModel;
    /**
     * Must be set by AndroidInjection.inject before onCreate builds the ViewModelProvider with it.
     */
    public ViewModelProvider.Factory factory;
    /**
     * Read only when a GoToDeepLink event arrives, to route the carried deep link.
     */
    public DeepLinkRouter deepLinkRouter;

    /**
     * These static accessors let the local and anonymous classes below reach this activity's
     * private members through a plain static call.
     */
    public static final SplashViewModel accessViewModel(SplashActivity activity) {
        return activity.viewModel;
    }

    public static final void accessPlayLogoAnimation(SplashActivity activity) {
        activity.playLogoAnimation();
    }

    public static final void accessHandleNavigationEvent(SplashActivity activity, SplashViewModel.NavigationEvent event) {
        activity.handleNavigationEvent(event);
    }

    public static final void accessRender(SplashActivity activity, SplashViewModel.ViewState state) {
        activity.render(state);
    }

    /**
     * Each state shows or hides a fixed set of views. A state not listed leaves every view as it
     * was, and views a case does not touch keep their earlier visibility; ANIMATING_LOGO does not
     * touch the agree button, for instance.
     */
    private final void render(SplashViewModel.ViewState state) {
        switch (state) {
            case ANIMATING_LOGO: {
                ProgressBar progressBar = (ProgressBar) this.findCachedViewById(ViewIds.progressBar);
                ViewExtensions.hide(progressBar);
                ImageView tuLogo = (ImageView) this.findCachedViewById(ViewIds.tuLogo);
                ViewExtensions.show(tuLogo);
                break;
            }
            case ANIMATION_FINISHED_STILL_LOADING: {
                ProgressBar progressBar = (ProgressBar) this.findCachedViewById(ViewIds.progressBar);
                ViewExtensions.show(progressBar);
                ImageView tuLogo = (ImageView) this.findCachedViewById(ViewIds.tuLogo);
                ViewExtensions.show(tuLogo);
                break;
            }
            // The safety screen hides the logo and progress bar and shows the agree button and
            // message in their place.
            case SAFETY_SCREEN: {
                ProgressBar progressBar = (ProgressBar) this.findCachedViewById(ViewIds.progressBar);
                ViewExtensions.hide(progressBar);
                ImageView tuLogo = (ImageView) this.findCachedViewById(ViewIds.tuLogo);
                ViewExtensions.hide(tuLogo);
                MaterialButton btnAgree = (MaterialButton) this.findCachedViewById(ViewIds.btnAgree);
                ViewExtensions.show(btnAgree);
                TextView tvSafetyMessage = (TextView) this.findCachedViewById(ViewIds.tvSafetyMessage);
                ViewExtensions.show(tvSafetyMessage);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Singleton events are matched by identity or equals and data-carrying events by type.
     * Whichever branch runs, including none for a null or unlisted event, the activity finishes
     * afterwards.
     */
    private final void handleNavigationEvent(SplashViewModel.NavigationEvent event) {
        Intent intent;
        if (event == SplashViewModel.NavigationEvent.GoToOnboarding.INSTANCE || (event != null && event.equals(SplashViewModel.NavigationEvent.GoToOnboarding.INSTANCE))) {
            intent = LoginOnboardingActivity.Companion.createIntent(this, false);
            this.startActivity(intent);
        } else if (event == SplashViewModel.NavigationEvent.GoToHome.INSTANCE || (event != null && event.equals(SplashViewModel.NavigationEvent.GoToHome.INSTANCE))) {
            intent = HomeActivity.Companion.createIntent(this, HomeActivity.Companion.getDefaultTab(), null);
            // Only the home intent goes through IntentUtils.newTaskOrClearTask before launch; the
            // other targets are started as built.
            this.startActivity(IntentUtils.newTaskOrClearTask(intent));
        } else if (event instanceof SplashViewModel.NavigationEvent.GoToLogin) {
            this.startActivity(LoginReturningUserActivity.Companion.createIntent(this, null));
        } else if (event instanceof SplashViewModel.NavigationEvent.GoToDeepLink) {
            // Deep links are handed to the injected router instead of being started here, so
            // deepLinkRouter must already be injected when this event arrives.
            this.deepLinkRouter.route(this, ((SplashViewModel.NavigationEvent.GoToDeepLink) event).getDeepLink());
        } else if (event == SplashViewModel.NavigationEvent.ShowUpdateRequired.INSTANCE || (event != null && event.equals(SplashViewModel.NavigationEvent.ShowUpdateRequired.INSTANCE))) {
            this.startActivity(StartupErrorActivity.Companion.newUpdateRequiredIntent(this));
        } else if (event == SplashViewModel.NavigationEvent.ShowMaintenance.INSTANCE || (event != null && event.equals(SplashViewModel.NavigationEvent.ShowMaintenance.INSTANCE))) {
            this.startActivity(StartupErrorActivity.Companion.newMaintenanceErrorIntent(this));
        } else if (event instanceof SplashViewModel.NavigationEvent.ShowCustomError) {
            // The title and message come from the event and are passed unchanged to the error
            // screen.
            SplashViewModel.NavigationEvent.ShowCustomError customError = (SplashViewModel.NavigationEvent.ShowCustomError) event;
            intent = StartupErrorActivity.Companion.newCustomErrorIntent(this, customError.getTitle(), customError.getMessage());
            this.startActivity(intent);
        } else if (event == SplashViewModel.NavigationEvent.ShowNetworkError.INSTANCE || (event != null && event.equals(SplashViewModel.NavigationEvent.ShowNetworkError.INSTANCE))) {
            this.startActivity(StartupErrorActivity.Companion.newNetworkErrorIntent(this));
        }

        // This calls the overridden finish, which also suppresses the exit transition.
        this.finish();
    }

    private final void setupLogoLayout() {
        LottieAnimationView logo = (LottieAnimationView) this.findCachedViewById(ViewIds.tvLogo);
        ViewTreeObserver observer = logo.getViewTreeObserver();
        // Measured sizes exist only after a layout pass, so sizing waits for the first global
        // layout callback.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LottieAnimationView logo = (LottieAnimationView) SplashActivity.this.findCachedViewById(ViewIds.tvLogo);
                ViewTreeObserver observer = logo.getViewTreeObserver();
                // The listener removes itself first, so the body runs at most once even though
                // global layout fires again on later layout changes.
                observer.removeOnGlobalLayoutListener(this);
                // If the screen is already finishing, for example after an early navigation event,
                // sizing and the animation are skipped.
                if (!SplashActivity.this.isFinishing()) {
                    LottieAnimationView sizedLogo = (LottieAnimationView) SplashActivity.this.findCachedViewById(ViewIds.tvLogo);
                    ViewGroup.LayoutParams layoutParams = sizedLogo.getLayoutParams();
                    LottieAnimationView widthSource = (LottieAnimationView) SplashActivity.this.findCachedViewById(ViewIds.tvLogo);
                    layoutParams.width = widthSource.getMeasuredWidth();
                    LottieAnimationView heightSource = (LottieAnimationView) SplashActivity.this.findCachedViewById(ViewIds.tvLogo);
                    // For a measured width of 386 px the height becomes 200 px. The int cast
                    // truncates, so 387 px (200.5) also gives 200.
                    int measuredWidth = heightSource.getMeasuredWidth();
                    // Height follows the logo animation's 1.93:1 aspect ratio.
                    layoutParams.height = (int) ((double) measuredWidth / 1.93D);
                    // The animation starts only after the size is set, so it does not play before
                    // the first layout.
                    SplashActivity.accessPlayLogoAnimation(SplashActivity.this);
                }

            }
        });
    }

    /**
     * Loads the raw Lottie resource, attaches a LogoAnimationListener holding the view and this
     * activity, and starts playback; the only call shown is from the layout listener.
     */
    private final void playLogoAnimation() {
        LottieAnimationView logo = (LottieAnimationView) this.findCachedViewById(ViewIds.tvLogo);
        logo.setAnimation(R.raw.anim_linkt_logo);
        logo.addAnimatorListener(new LogoAnimationListener(logo, this));
        logo.playAnimation();
    }

    /**
     * A lookup that returns null is stored as null, so the next call misses the cache and searches
     * the hierarchy again. Entries are never removed, so cached views stay tied to the layout set
     * in onCreate.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations after finishing removes the exit transition for every
        // finish, including the one after navigation.
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so factory and deepLinkRouter are set before
        // anything uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        // The provider is scoped to this activity, so the same SplashViewModel instance is
        // returned for this activity while it lives.
        ViewModelProvider provider = new ViewModelProvider(this, this.factory);
        ViewModel model = provider.get(SplashViewModel.class);
        this.viewModel = (SplashViewModel) model;

        // Both extras are optional: a missing "ssc" reads as false and a missing deep link as
        // null. The keys match those written by Companion.newIntent.
        this.viewModel.start(this.getIntent().getBooleanExtra("ssc", false), (DeepLink) this.getIntent().getParcelableExtra("EXTRA_DEEP_LINK"));

        // Wraps render as a one-argument function; the untyped invoke casts its value to a
        // ViewState and returns Unit.
        final class RenderFunction extends FunctionReferenceImpl implements Function1 {
            RenderFunction(SplashActivity activity) {
                super(1, activity, SplashActivity.class, "render",
                        "render(Lcom/calviren/citylink/presentation/start/SplashViewModel$ViewState;)V", 0);
            }

            @Override
            public Object invoke(Object state) {
                invoke((SplashViewModel.ViewState) state);
                return Unit.INSTANCE;
            }

            public final void invoke(SplashViewModel.ViewState state) {
                SplashActivity.accessRender((SplashActivity) receiver, state);
            }
        }

        RenderFunction renderFunction = new RenderFunction(this);
        LiveData viewStates = this.viewModel.getViewStates();
        // With this activity as lifecycle owner, states are delivered only while it is started,
        // and the observer is dropped when it is destroyed.
        viewStates.observe(this, new ObserverAdapter(renderFunction));

        // Same wrapper shape as RenderFunction, forwarding each event to handleNavigationEvent.
        final class NavigateFunction extends FunctionReferenceImpl implements Function1 {
            NavigateFunction(SplashActivity activity) {
                super(1, activity, SplashActivity.class, "navigate",
                        "navigate(Lcom/calviren/citylink/presentation/start/SplashViewModel$NavigationEvent;)V", 0);
            }

            @Override
            public Object invoke(Object event) {
                invoke((SplashViewModel.NavigationEvent) event);
                return Unit.INSTANCE;
            }

            public final void invoke(SplashViewModel.NavigationEvent event) {
                SplashActivity.accessHandleNavigationEvent((SplashActivity) receiver, event);
            }
        }

        NavigateFunction navigateFunction = new NavigateFunction(this);
        LiveData navigationEvents = this.viewModel.getNavigationEvents();
        navigationEvents.observe(this, new ObserverAdapter(navigateFunction));
        MaterialButton btnAgree = (MaterialButton) this.findCachedViewById(ViewIds.btnAgree);
        btnAgree.setOnClickListener(new AgreeClickListener(this));
        // Logo sizing is set up last, after setContentView and the observers, so its listener
        // waits for the layout of the content just set.
        this.setupLogoLayout();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fills in defaults for omitted arguments from the mask. Bit 2 resets showSafetyScreen to
         * false and bit 4 sets deepLink to null, so mask 6 yields newIntent(context, false, null),
         * while mask 0 keeps both given values.
         */
        public static Intent newIntentWithDefaults$default(SplashActivity.Companion companion, Context context, boolean showSafetyScreen, DeepLink deepLink, int mask, Object marker) {
            if ((mask & 2) != 0) {
                showSafetyScreen = false;
            }

            if ((mask & 4) != 0) {
                deepLink = null;
            }

            return companion.newIntent(context, showSafetyScreen, deepLink);
        }

        /**
         * Wraps a SplashActivity intent with IntentUtils.newTaskOrClearTask and stores the two
         * extras under the keys onCreate reads back.
         */
        public final Intent newIntent(Context context, boolean showSafetyScreen, DeepLink deepLink) {
            Intent intent = IntentUtils.newTaskOrClearTask(new Intent(context, SplashActivity.class))
                    .putExtra("ssc", showSafetyScreen).putExtra("EXTRA_DEEP_LINK", deepLink);
            return intent;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
