/*
 * Runs the sign-up onboarding screen: a view pager over a fixed list of image and message resource
 * pairs, a page indicator, a go button and a close button. onCreate takes the lazily built binding
 * and fills the pager through the nested adapter, using an inflater themed with the inverse theme.
 * It also wires the page listener that shows the go button on the last page. The injector call in
 * createPresenter fills the dependencies, which are read through getters that throw if injection
 * has not run. Go records an event, picks a destination from a dev switch and finishes; close goes
 * through onBackPressed, which also records an event.
 */
package com.calviren.citylink.features.signup.presentation.onboarding;

import app.binding.IconTextBinding;
import app.binding.OnboardingPagerBinding;
import app.di.injectors.ActivityInjector;
import app.messaging.LifecycleCallbacks;
import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.ResourceIdsGroupFive;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import gateway.ConfigGateway;

import views.ImageBindingAdapter;

import app.signup.onboarding.ActionClickListener;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ViewPagerExtKt;

public final class SignupOnboardingActivity extends ScreenActivity {

    /**
     * Single shared instance used to build intents that start this screen.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    public AnalyticsTracker analyticsTracker;

    public ConfigGateway configGateway;

    public Navigator navigator;

    /**
     * One image and message resource pair per page, set in the constructor. The adapter and the
     * page listener read this same list, so its size decides both the page count and the last
     * index.
     */
    private final List<Pair<Integer, Integer>> pages;

    /**
     * The binding is built on the first getBinding call and then cached. NONE mode does no
     * locking, so it must only be touched from one thread; here that is the main thread in
     * onCreate.
     */
    private final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingInitializer(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Later getBinding calls return this same cached binding, so the views wired below are the
        // ones now on screen.
        setContentView(getBinding().getRoot());

        OnboardingPagerBinding onboarding = getBinding();

        ViewPager viewPager = onboarding.pager;

        // Page views are inflated through this wrapper so they take the inverse theme instead of
        // the activity's own.
        Context inverseTheme = new ContextThemeWrapper(this, ResourceIdsGroupFive.inverseTheme);
        LayoutInflater from = LayoutInflater.from(inverseTheme);
        Intrinsics.checkNotNullExpressionValue(from, "from(inverseTheme)");

        List<Pair<Integer, Integer>> imgMsgList = this.pages;
        viewPager.setAdapter(new OnboardingPagerAdapter(from, imgMsgList));

        // Shows the go button only on the last page.
        ViewPagerExtKt.addOnPageSelectedListener$default(viewPager, new PageIndicatorUpdater(onboarding, this), null, null, 6, null);
        onboarding.pageIndicator.setViewPager(viewPager);

        View btnGo = onboarding.nextButton;
        Intrinsics.checkNotNullExpressionValue(btnGo, "btnGo");

        final class GoClickHandler extends Lambda implements Function1 {
            /**
             * Records the go event, then navigates to the root when DISPLAY_LPN_LOOK_UP is on and
             * to notifications otherwise. It then finishes this activity directly, so the close
             * event tracked in onBackPressed is not recorded.
             */
            public final void onGoClicked(View it) {
                AnalyticsTracker.trackResourceEvent$default(getAnalyticsTracker(), StringResourceIds.signupOnboardingEventCategory, StringResourceIds.goEventAction, StringResourceIds.goEventLabel, null, 8, null);
                if (getConfigGateway().isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)) {
                    getNavigator().navigateToRoot();
                } else {
                    getNavigator().navigateToNotifications();
                }
                finish();
            }

            GoClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onGoClicked((View) p1);
                return Unit.INSTANCE;
            }
        }

        btnGo.setOnClickListener(new ActionClickListener(new GoClickHandler()));

        View btnClose = onboarding.backButton;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");

        final class CloseClickHandler extends Lambda implements Function1 {
            public final void onCloseClicked(View it) {
                // Routes through onBackPressed so a close click records the same close event as a
                // system back press.
                onBackPressed();
            }

            CloseClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onCloseClicked((View) p1);
                return Unit.INSTANCE;
            }
        }

        btnClose.setOnClickListener(new ActionClickListener(new CloseClickHandler()));

        // A null bundle means this is the first creation, so the screen view is tracked once and
        // not again after a recreation such as rotation.
        if (savedInstanceState == null) {
            getAnalyticsTracker().trackScreenById(StringResourceIds.signupOnboardingScreen);
        }
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills this activity's injected fields; no presenter is returned.
        component.injectSignupOnboardingActivity(this);
        return null;
    }

    @Override 
    public void onBackPressed() {
        super.onBackPressed();
        // Runs on every back press, whether from the system back or the close button.
        AnalyticsTracker.trackResourceEvent$default(getAnalyticsTracker(), StringResourceIds.signupOnboardingEventCategory, StringResourceIds.closeEventAction, StringResourceIds.closeEventLabel, null, 8, null);
    }

    private final OnboardingPagerBinding getBinding() {
        return (OnboardingPagerBinding) binding$delegate.getValue();
    }

    /**
     * Throws when read before injection has filled the field instead of returning null, so the
     * return after the throw is never reached.
     */
    public final AnalyticsTracker getAnalyticsTracker() {
        AnalyticsTracker tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
        return null;
    }

    /**
     * Same uninitialized check as the tracker getter; the go handler reads it to pick its
     * destination.
     */
    public final ConfigGateway getConfigGateway() {
        ConfigGateway gateway = this.configGateway;
        if (gateway != null) {
            return gateway;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appConfigRepository");
        return null;
    }

    /**
     * The go handler uses this getter to navigate, and it throws if injection has not run.
     */
    public final Navigator getNavigator() {
        Navigator nav = this.navigator;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationService");
        return null;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity; the context must be non-null.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, SignupOnboardingActivity.class);
        }
    }

    /**
     * Serves one page view per resource pair, and each page's root view is itself the key object
     * the pager tracks.
     */
    private static final class OnboardingPagerAdapter extends PagerAdapter {
        private final LayoutInflater layoutInflater;
        private final List<Pair<Integer, Integer>> pages;

        public OnboardingPagerAdapter(LayoutInflater layoutInflater, List<Pair<Integer, Integer>> pages) {
            super();
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(pages, "imgMsgList");
            this.layoutInflater = layoutInflater;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // This is three with the list built in the constructor.
            return this.pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "obj");
            // Because instantiateItem returns the page root as its key, a view belongs to a key
            // only when both are the same object.
            return Intrinsics.areEqual(view, obj);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Intrinsics.checkNotNullParameter(container, "container");
            // attachToRoot is false so the view can be filled first and then added to the
            // container explicitly below.
            IconTextBinding bindingItem = IconTextBinding.inflate(this.layoutInflater, container, false);
            Intrinsics.checkNotNullExpressionValue(bindingItem, "inflate(layoutInflater, container, false)");
            Pair<Integer, Integer> page = this.pages.get(position);
            // component1 is the image resource and component2 the message string resource.
            int imageRes = ((Number) page.component1()).intValue();
            int messageRes = ((Number) page.component2()).intValue();
            ImageView imageView = bindingItem.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ImageBindingAdapter.bindImage(imageView, imageRes);
            bindingItem.label.setText(messageRes);
            // The pager expects instantiateItem to add the view itself; the returned root is later
            // handed back to destroyItem.
            container.addView(bindingItem.getRoot());
            LinearLayout linearLayout = bindingItem.getRoot();
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingItem.root");
            return linearLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            // The key is the page root returned by instantiateItem, so casting it back to View
            // removes that exact page.
            container.removeView((View) object);
        }
    }

    static {
        $stable = 8;
    }

    public static final int $stable;

    public SignupOnboardingActivity() {
        // Three pages in display order: images 1 to 3 paired with messages 1 to 3.
        this.pages = CollectionsKt.listOf(TuplesKt.to(IntResourceIdsC.onboardingImage1, StringResourceIds.onboardingMessage1), TuplesKt.to(IntResourceIdsC.onboardingImage2, StringResourceIds.onboardingMessage2), TuplesKt.to(IntResourceIdsC.onboardingImage3, StringResourceIds.onboardingMessage3));
    }

    /**
     * Static accessor that lets PageIndicatorUpdater read the private page list.
     */
    public static final List getPages(SignupOnboardingActivity signupOnboardingActivity) {
        return signupOnboardingActivity.pages;
    }

}
