/*
 * Screen that shows the notification history and is driven by NotificationCentrePresenter through
 * the NotificationCentreView callbacks. onCreate inflates the flipper layout, installs the
 * toolbar, hooks the banner tap and attaches a lazily built NotificationsAdapter to the recycler;
 * createPresenter injects the fields and links presenter and view. The presenter then pushes paged
 * lists and loading or error flags into the adapter, and switches between the loading child, the
 * full-screen error child, the welcome view and the list or empty sections. Every view callback
 * reads binding, so none of them may run before onCreate has assigned it.
 */
package com.calviren.citylink.presentation.notifications;

import app.ui.navigation.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupTwo;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktdomain.model.notifications.Notification;
import com.calviren.lib.tuui.widget.banner.BannerViewSlim;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import app.binding.FlipperScreenBinding;
import app.binding.RecyclerListBinding3;
import app.binding.ScrollButtonBinding;

import decoration.ListDividerDecoration;

import app.resources2.DrawableIds;

import app.di.injectors.ActivityInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.messaging.LifecycleCallbacks;

import ui.PaymentAnimationBinder;

import app.notifications.ui.InvokeOnClickListener;
import app.notifications.ui.NotificationsAdapter;

import util.DensityUtils;
import ui2.ViewExtensions;

import ui2.ViewKt;
import ui2.VisibilityKt;

public final class NotificationCentreActivityLegacy extends ScreenActivity implements NotificationCentrePresenter.NotificationCentreView {
    /**
     * Assigned once in onCreate; every read checks for null and throws
     * UninitializedPropertyAccessException naming "binding" if it runs earlier.
     */
    private FlipperScreenBinding binding;
    /**
     * Filled by the injector in createPresenter and read through getAnalyticsService by
     * RetryAction.
     */
    public AnalyticsTracker analyticsService;
    /**
     * Filled by the injector in createPresenter; getPresenter throws until this has happened.
     */
    public NotificationCentrePresenter presenter;

    /**
     * Built on the first getAdapter call, which happens in setupRecyclerView during onCreate, so
     * each activity instance gets one adapter with its own RetryAction.
     */
    private final Lazy adapter = LazyKt.lazy(new AdapterFactory());
    public static final Companion Companion = new Companion(null);

    private final NotificationsAdapter getAdapter() {
        return (NotificationsAdapter) this.adapter.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of handing out null when injection has
     * not run; the trailing return is never reached.
     */
    public final NotificationCentrePresenter getPresenter() {
        NotificationCentrePresenter notificationCentrePresenter = this.presenter;
        if (notificationCentrePresenter != null) {
            return notificationCentrePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Uses the same guard as getPresenter, here for the injected tracker.
     */
    public final AnalyticsTracker getAnalyticsService() {
        AnalyticsTracker analyticsTracker = this.analyticsService;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
        return null;
    }

    /**
     * Holds the static way to start this screen; the marker constructor only forwards to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Explicit intent for this activity with no extras, so callers only need a context to open
         * the screen.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, (Class<?>) NotificationCentreActivityLegacy.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from this activity's inflater and becomes the content view before the
        // toolbar, banner and recycler are read from it.
        FlipperScreenBinding flipperScreenBindingInflate = FlipperScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(flipperScreenBindingInflate, "inflate(layoutInflater)");
        this.binding = flipperScreenBindingInflate;
        FlipperScreenBinding flipperScreenBinding = null;
        // binding was assigned just above, so this branch and the similar ones below throw only if
        // the field is read while still unset.
        if (flipperScreenBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBindingInflate = null;
        }
        setContentView(flipperScreenBindingInflate.getRoot());
        FlipperScreenBinding flipperScreenBinding2 = this.binding;
        if (flipperScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding2 = null;
        }
        // The toolbar has to be installed as the support action bar first; otherwise
        // getSupportActionBar would not return it for the title and up-arrow setup.
        setSupportActionBar(flipperScreenBinding2.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Null when no action bar is available, in which case the title and up indicator are
        // skipped.
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(StringResourceIds.notificationCentreTitle));
            supportActionBar.setHomeAsUpIndicator(DrawableIds.homeAsUpIndicator);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        FlipperScreenBinding flipperScreenBinding3 = this.binding;
        if (flipperScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            flipperScreenBinding = flipperScreenBinding3;
        }
        BannerViewSlim viewNotificationDisabled = flipperScreenBinding.banner;
        Intrinsics.checkNotNullExpressionValue(viewNotificationDisabled, "binding.viewNotificationDisabled");
        // Tapping the "notifications disabled" banner is handed to the presenter
        final class EnableNotificationsAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                // Uses the same presenter entry point as the settings menu item, so both routes
                // behave alike.
                getPresenter().onSettingButtonClick();
            }

            EnableNotificationsAction() {
                super(0);
            }
        }
        // The mask 5 has bits 0 and 2 set, so the first and third listener arguments take their
        // defaults and only the middle slot receives the action.
        BaseBannerView.setListeners$default(viewNotificationDisabled, null, new EnableNotificationsAction(), null, 5, null);
        // Must run after binding is set, because it reads binding and creates the adapter.
        setupRecyclerView();
    }

    @Override // com.calviren.citylink.presentation.framework.activity.ScreenActivity
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection comes first because getPresenter throws until the component has filled
        // presenter. The view is attached before the presenter is returned to the base class,
        // which drives it as lifecycle callbacks.
        component.injectNotificationCentreActivityLegacy(this);
        getPresenter().setView(this);
        return getPresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(ResourceIdsGroupTwo.notificationCentreMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the settings item is handled here; every other item, the up arrow included, goes to
        // the base implementation.
        if (item.getItemId() == ResourceIds.actionSettings) {
            getPresenter().onSettingButtonClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final void setupRecyclerView() {
        FlipperScreenBinding flipperScreenBinding = this.binding;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        RecyclerListBinding3 viewNotificationsList = flipperScreenBinding.footerSection;
        // Rows are laid out in a single vertical list.
        viewNotificationsList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = viewNotificationsList.recyclerView;
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(this, 0, 2, null);
        // Dividers are drawn between rows but not below the final one.
        dividerDecoration.setDrawLastDivider(false);
        recyclerView.addItemDecoration(dividerDecoration);
        // This getAdapter call is what creates the lazy adapter.
        viewNotificationsList.recyclerView.setAdapter(getAdapter());
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void setLoading(boolean isLoading) {
        // The loading flag is a state inside the adapter, separate from the full-screen loading
        // child that showLoading displays.
        getAdapter().setLoading(isLoading);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void showLoading() {
        FlipperScreenBinding flipperScreenBinding = this.binding;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        // Child 0 of contentFlipper is the loading view; showFullScreenError uses child 1.
        flipperScreenBinding.contentFlipper.setDisplayedChild(0);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void showError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        // Shows the error inline in the adapter with the presenter's text, whereas
        // showFullScreenError replaces the whole content area.
        getAdapter().setError(true, errorText);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void showFullScreenError(FullScreenErrorView.ViewState errorViewState) {
        Intrinsics.checkNotNullParameter(errorViewState, "errorViewState");
        FlipperScreenBinding flipperScreenBinding = this.binding;
        FlipperScreenBinding flipperScreenBinding2 = null;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        // The state is applied before flipping, so the error view already holds its content when
        // it becomes visible.
        flipperScreenBinding.errorView.setViewState(errorViewState);
        FlipperScreenBinding flipperScreenBinding3 = this.binding;
        if (flipperScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            flipperScreenBinding2 = flipperScreenBinding3;
        }
        flipperScreenBinding2.contentFlipper.setDisplayedChild(1);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void showNotifications(androidx.paging.PagedList<Notification> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Each new PagedList from the presenter replaces the previous one in the adapter.
        getAdapter().submitList(items);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void showIntro() {
        LayoutInflater layoutInflater = getLayoutInflater();
        FlipperScreenBinding flipperScreenBinding = this.binding;
        FlipperScreenBinding flipperScreenBinding2 = null;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        // Inflated with the switcher as parent, for layout params, but not attached; it is added
        // further down once the top padding has been decided.
        ScrollButtonBinding viewWelcomeBinding = ScrollButtonBinding.inflate(layoutInflater, flipperScreenBinding.switcher, false);
        Intrinsics.checkNotNullExpressionValue(viewWelcomeBinding, "inflate(layoutInflater, \u2026ding.viewSwitcher, false)");
        View action = viewWelcomeBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(action, "viewWelcomeBinding.actionButton");
        // Dismissing the welcome view switches to the notification list
        final class WelcomeOkClick extends Lambda implements Function1 {
            public final void invokeBody(View view) {
                // binding is read when the tap happens, not when the view is inflated, so the
                // click uses whatever binding the activity holds at that moment.
                FlipperScreenBinding currentBinding = binding;
                FlipperScreenBinding checkedBinding = null;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                ViewSwitcher viewSwitcher = currentBinding.switcher;
                Intrinsics.checkNotNullExpressionValue(viewSwitcher, "binding.viewSwitcher");
                FlipperScreenBinding nextBinding = binding;
                if (nextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    checkedBinding = nextBinding;
                }
                FrameLayout viewNotification = checkedBinding.contentFrame;
                Intrinsics.checkNotNullExpressionValue(viewNotification, "binding.viewNotification");
                // Animates the switcher from the welcome view to the notification content, then
                // reports the tap through the presenter's onHelpClick.
                PaymentAnimationBinder.transitionTo(viewSwitcher, viewNotification);
                getPresenter().onHelpClick();
            }

            WelcomeOkClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invokeBody((View) o);
                return Unit.INSTANCE;
            }
        }
        // InvokeOnClickListener adapts the Function1 lambda so that it can serve as the button's
        // click listener.
        action.setOnClickListener(new InvokeOnClickListener(new WelcomeOkClick()));
        FlipperScreenBinding flipperScreenBinding3 = this.binding;
        if (flipperScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding3 = null;
        }
        BannerViewSlim bannerViewSlim = flipperScreenBinding3.banner;
        // Visibility 0 is View.VISIBLE. While the banner is showing, the welcome content gets 26
        // dp of top padding converted to pixels, for example 78 px at a density of 3.0.
        if (bannerViewSlim.getVisibility() == 0) {
            ScrollView viewWelcome = viewWelcomeBinding.contentScrollView;
            Intrinsics.checkNotNullExpressionValue(viewWelcome, "viewWelcomeBinding.contentScrollView");
            ViewExtensions.setTopPadding(viewWelcome, DensityUtils.dpToPx(this, 26));
        }
        FlipperScreenBinding flipperScreenBinding4 = this.binding;
        if (flipperScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding4 = null;
        }
        // Each call to showIntro adds another child to the switcher, and transitionTo then
        // animates to that child.
        flipperScreenBinding4.switcher.addView(viewWelcomeBinding.contentScrollView);
        FlipperScreenBinding flipperScreenBinding5 = this.binding;
        if (flipperScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            flipperScreenBinding2 = flipperScreenBinding5;
        }
        ViewSwitcher viewSwitcher = flipperScreenBinding2.switcher;
        Intrinsics.checkNotNullExpressionValue(viewSwitcher, "binding.viewSwitcher");
        ScrollView viewWelcome2 = viewWelcomeBinding.contentScrollView;
        Intrinsics.checkNotNullExpressionValue(viewWelcome2, "viewWelcomeBinding.contentScrollView");
        PaymentAnimationBinder.transitionTo(viewSwitcher, viewWelcome2);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void clearNotifications() {
        FlipperScreenBinding flipperScreenBinding = this.binding;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        LinearLayout viewEmptyNotifications = flipperScreenBinding.headerSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewEmptyNotifications, "viewEmptyNotifications.root");
        // Hides the header section and shows the list section; hideContent does the reverse.
        ViewKt.gone(viewEmptyNotifications);
        LinearLayout viewNotificationsList = flipperScreenBinding.footerSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewNotificationsList, "viewNotificationsList.root");
        ViewKt.show(viewNotificationsList);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void hideContent() {
        FlipperScreenBinding flipperScreenBinding = this.binding;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        LinearLayout viewEmptyNotifications = flipperScreenBinding.headerSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewEmptyNotifications, "viewEmptyNotifications.root");
        // Shows the header section and hides the list section, the reverse of clearNotifications.
        ViewKt.show(viewEmptyNotifications);
        LinearLayout viewNotificationsList = flipperScreenBinding.footerSection.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewNotificationsList, "viewNotificationsList.root");
        ViewKt.gone(viewNotificationsList);
    }

    @Override // com.calviren.citylink.presentation.notifications.NotificationCentrePresenter.NotificationCentreView
    public void setEmptyStateVisible(boolean visible) {
        FlipperScreenBinding flipperScreenBinding = this.binding;
        if (flipperScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperScreenBinding = null;
        }
        // toVisibility turns the flag into a View visibility value for the banner, and showIntro
        // checks that value when it decides on the welcome padding.
        flipperScreenBinding.banner.setVisibility(VisibilityKt.toVisibility(visible));
    }

    /**
     * Supplier for the lazy adapter field. The adapter receives this activity as context, null as
     * its second argument and a RetryAction bound to this activity as its third.
     */
    final class AdapterFactory extends Lambda<NotificationsAdapter> implements Function0<NotificationsAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final NotificationsAdapter invoke() {
            return new NotificationsAdapter(NotificationCentreActivityLegacy.this, null, new RetryAction(NotificationCentreActivityLegacy.this));
        }
    }
}
