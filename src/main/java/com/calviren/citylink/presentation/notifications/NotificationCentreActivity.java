/*
 * Shows the notification centre screen: a toolbar over a ViewFlipper that switches between loading
 * and a full-screen error, with a paged notification list, a banner and a settings button row.
 * NotificationCentrePresenter drives the screen through the NotificationCentreView callbacks
 * implemented here. User actions from the banner, the settings button, the adapter callbacks and
 * the intro OK button flow back into the presenter. createPresenter injects this activity's fields
 * and attaches it as the presenter's view, and an optional deep-link context arrives in the launch
 * intent under the extra key contextData and is forwarded to the presenter.
 */
package com.calviren.citylink.presentation.notifications;

import app.notifications.ui.NotificationsWithSettingsAdapter;
import app.ui.navigation.AnalyticsTracker;
import app.binding.FlipperToolbarBinding;
import app.binding.ScrollButtonBinding;
import deeplink.DeepLink;
import app.di.injectors.ActivityInjector;
import ui2.VisibilityKt;
import app.messaging.LifecycleCallbacks;
import decoration.ListDividerDecoration;
import app.resources2.DrawableIds;
import ui.PaymentAnimationBinder;
import util.DensityUtils;
import ui2.ViewExtensions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktdomain.model.notifications.Notification;
import com.calviren.lib.tuui.widget.banner.BannerViewSlim;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCentreActivity extends ScreenActivity implements NotificationCentrePresenter.NotificationCentreView {
    /**
     * Builds launch intents for this screen.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Default-argument bridge: mask bit 2 drops the deep-link context to null, which produces
         * an intent with no extras.
         */
        public static Intent createIntent$default(Companion companion, Context context, DeepLink.DeepLinkContext deepLinkContext, int mask, Object marker) {
            if ((mask & 2) != 0) {
                deepLinkContext = null;
            }
            return companion.createIntent(context, deepLinkContext);
        }

        /**
         * The extra is written only for a non-null context, so a plain launch carries no
         * contextData key. The key must match the one onCreate reads back.
         */
        public final Intent createIntent(Context context, DeepLink.DeepLinkContext contextData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NotificationCentreActivity.class);
            if (contextData != null) {
                intent.putExtra("contextData", contextData);
            }
            return intent;
        }
    }

    /**
     * Same value as View.GONE.
     */
    public static final int GONE_VISIBILITY = 8;

    public static final Companion Companion = new Companion(null);
    /**
     * Set once in onCreate. Every accessor below throws an uninitialized-property exception while
     * it is still null, so no view callback may arrive before onCreate has run.
     */
    private FlipperToolbarBinding binding;
    /**
     * Assigned from outside, since the field is public. getAnalyticsService throws if it was never
     * set.
     */
    public AnalyticsTracker analyticsService;
    /**
     * The adapter is created on the first getAdapter call, at the latest in setupRecyclerView
     * during onCreate. Its first callback cancels pending presenter work and logs an analytics
     * event; its second opens notification settings through the presenter.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new Function0<NotificationsWithSettingsAdapter>() {
        @Override
        public NotificationsWithSettingsAdapter invoke() {
            NotificationCentreActivity activity = NotificationCentreActivity.this;
            return new NotificationsWithSettingsAdapter(activity, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    activity.getPresenter().cancelPending();
                    // Mask 8 leaves the fourth event argument at its default.
                    AnalyticsTracker.trackResourceEvent$default(activity.getAnalyticsService(), StringResourceIds.notificationsEventCategory, StringResourceIds.notificationsEventAction, StringResourceIds.notificationsEventLabel, null, 8, null);
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    NotificationCentreActivity.this.getPresenter().onSettingButtonClick();
                    return Unit.INSTANCE;
                }
            });
        }
    });
    public NotificationCentrePresenter presenter;

    /**
     * Fails fast with the property name instead of returning null. The trailing return is never
     * reached.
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
     * Same fail-fast rule: the presenter must be injected before any call, including the calls
     * from onCreate and from the adapter callbacks.
     */
    public final NotificationCentrePresenter getPresenter() {
        NotificationCentrePresenter notificationCentrePresenter = this.presenter;
        if (notificationCentrePresenter != null) {
            return notificationCentrePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    private final NotificationsWithSettingsAdapter getAdapter() {
        return (NotificationsWithSettingsAdapter) this.adapterLazy.getValue();
    }

    /**
     * Order here: the binding is stored before the toolbar, banner and list use it, and any
     * deep-link context reaches the presenter before the list and its adapter are set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated, set as the content view, and then bound again with bind(root). The
        // field keeps that second binding, which refers to the same view tree.
        ViewFlipper root = FlipperToolbarBinding.inflate(getLayoutInflater()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(layoutInflater).root");
        setContentView(root);
        FlipperToolbarBinding bind = FlipperToolbarBinding.bind(root);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
        FlipperToolbarBinding flipperToolbarBinding = null;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind = null;
        }
        setSupportActionBar(bind.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(StringResourceIds.notificationCentreTitle));
            supportActionBar.setHomeAsUpIndicator(DrawableIds.backArrow);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        DeepLink.DeepLinkContext deepLinkContext = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // On API 33 and later the typed getParcelable returns null for a value of another
            // class. Earlier releases use the untyped call plus an instanceof test, so a
            // wrong-type extra is ignored there as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                deepLinkContext = extras.getParcelable("contextData", DeepLink.DeepLinkContext.class);
            } else {
                Parcelable parcelable = extras.getParcelable("contextData");
                if (parcelable instanceof DeepLink.DeepLinkContext) {
                    deepLinkContext = (DeepLink.DeepLinkContext) parcelable;
                }
            }
            DeepLink.DeepLinkContext contextData = deepLinkContext;
            // The presenter receives context data only when the extra was present and of the
            // expected type.
            if (contextData != null) {
                getPresenter().setContextData(contextData);
            }
        }
        FlipperToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            flipperToolbarBinding = currentBinding;
        }
        BannerViewSlim bannerViewSlim = flipperToolbarBinding.bannerView;
        Intrinsics.checkNotNullExpressionValue(bannerViewSlim, "binding.viewNotificationDisabled");
        // Mask 5 (bits 1 and 4) leaves the first and third banner listeners at their defaults.
        // Only the second one is set, and it opens notification settings.
        BaseBannerView.setListeners$default(bannerViewSlim, (Function0) null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                NotificationCentreActivity.this.getPresenter().onSettingButtonClick();
                return Unit.INSTANCE;
            }
        }, (Function0) null, 5, (Object) null);
        setupRecyclerView();
    }

    /**
     * Sets a vertical linear layout, adds dividers between rows with none after the last row, and
     * then attaches the lazily created adapter.
     */
    private final void setupRecyclerView() {
        FlipperToolbarBinding flipperToolbarBinding = null;
        FlipperToolbarBinding currentBinding;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        RecyclerView contentRecycler = currentBinding.listContent.recyclerView;
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        FlipperToolbarBinding decorationBinding = this.binding;
        if (decorationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            decorationBinding = null;
        }
        RecyclerView decoratedRecycler = decorationBinding.listContent.recyclerView;
        // Mask 2 leaves the second constructor argument at its default.
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(this, 0, 2, null);
        dividerDecoration.setShowLastDivider(false);
        decoratedRecycler.addItemDecoration(dividerDecoration);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            flipperToolbarBinding = currentBinding;
        }
        flipperToolbarBinding.listContent.recyclerView.setAdapter(getAdapter());
    }

    /**
     * Injection must run before getPresenter, which otherwise throws. The view is attached before
     * the presenter is returned as this activity's lifecycle callbacks.
     */
    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectNotificationCentreActivity(this);
        getPresenter().setView(this);
        return getPresenter();
    }

    /**
     * Flipper child 0 is the loading state; showFullScreenError uses child 1.
     */
    @Override
    public void showLoading() {
        FlipperToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.flipperToolbar.setDisplayedChild(0);
    }

    /**
     * Only toggles the adapter's loading row and leaves the flipper on whatever child it shows.
     */
    @Override
    public void setLoading(boolean show) {
        getAdapter().setLoading(show);
    }

    /**
     * The error view receives its state before the flipper switches to it, so it is already
     * populated when it becomes visible.
     */
    @Override
    public void showFullScreenError(FullScreenErrorView.ViewState errorViewState) {
        Intrinsics.checkNotNullParameter(errorViewState, "errorViewState");
        FlipperToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.errorView.setViewState(errorViewState);
        currentBinding.flipperToolbar.setDisplayedChild(1);
    }

    /**
     * The banner's visibility follows isEmpty through toVisibility. The list itself is not changed
     * here.
     */
    @Override
    public void setEmptyStateVisible(boolean isEmpty) {
        FlipperToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.bannerView.setVisibility(VisibilityKt.toVisibility(isEmpty));
    }

    @Override
    public void showNotifications(androidx.paging.PagedList<Notification> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getAdapter().submitList(items);
    }

    /**
     * Shows the settings button row and hides the list; clearNotifications undoes both changes.
     * Each call installs a fresh listener, replacing the previous one together with its click
     * timestamp.
     */
    @Override
    public void hideContent() {
        FlipperToolbarBinding flipperToolbarBinding = this.binding;
        FlipperToolbarBinding currentBinding;
        if (flipperToolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperToolbarBinding = null;
        }
        currentBinding = flipperToolbarBinding;
        currentBinding.includeButton.buttonRow.setVisibility(View.VISIBLE);
        View btnNotificationSettings = currentBinding.includeButton.actionButton;
        Intrinsics.checkNotNullExpressionValue(btnNotificationSettings, "this.viewEmptyNotificati\u2026s.btnNotificationSettings");
        btnNotificationSettings.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            // lastClick starts at 0 and records only accepted clicks. Example: after a click
            // accepted at 5000 ms, a click at 5600 ms is dropped (600 < 1000), and one at 6100 ms
            // is accepted.
            @Override
            public synchronized void onClick(View view) {
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - this.lastClick < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                this.lastClick = SystemClock.elapsedRealtime();
                NotificationCentreActivity.this.getPresenter().onSettingButtonClick();
            }
        });
        currentBinding.listContent.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Inverse of hideContent: hides the button row and shows the list again. The click listener
     * stays attached to the now hidden button.
     */
    @Override
    public void clearNotifications() {
        FlipperToolbarBinding flipperToolbarBinding = this.binding;
        FlipperToolbarBinding currentBinding;
        if (flipperToolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            flipperToolbarBinding = null;
        }
        currentBinding = flipperToolbarBinding;
        currentBinding.includeButton.buttonRow.setVisibility(View.GONE);
        currentBinding.listContent.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the error through the adapter with its flag set to true, unlike showFullScreenError,
     * which switches the flipper.
     */
    @Override
    public void showError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        getAdapter().setError(true, errorText);
    }

    /**
     * Builds the intro page from a separate layout, adds its scroll view to the view switcher and
     * animates to it. Its OK button animates back to the flipperErrorToolbar frame and then
     * reports onHelpClick to the presenter. The method relies on the switcher having room for one
     * more child, because ViewSwitcher throws on addView once it already holds two.
     */
    @Override
    public void showIntro() {
        ScrollButtonBinding introBinding = ScrollButtonBinding.inflate(getLayoutInflater());
        View btnOk = introBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(btnOk, "this.btnOk");
        btnOk.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            // Uses the same one-second throttle as the settings button, with its own timestamp.
            @Override
            public synchronized void onClick(View view) {
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - this.lastClick < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                this.lastClick = SystemClock.elapsedRealtime();
                FlipperToolbarBinding switcherBinding = NotificationCentreActivity.this.binding;
                FlipperToolbarBinding containerBinding = null;
                if (switcherBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    switcherBinding = null;
                }
                ViewSwitcher viewSwitcher = switcherBinding.flipperToolbarListContent;
                Intrinsics.checkNotNullExpressionValue(viewSwitcher, "binding.viewSwitcher");
                FlipperToolbarBinding currentBinding = NotificationCentreActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    containerBinding = currentBinding;
                }
                FrameLayout frameLayout = containerBinding.flipperErrorToolbar;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.viewNotification");
                PaymentAnimationBinder.transitionTo(viewSwitcher, frameLayout);
                NotificationCentreActivity.this.getPresenter().onHelpClick();
            }
        });
        Intrinsics.checkNotNullExpressionValue(introBinding, "inflate(layoutInflater).\u2026)\n            }\n        }");
        FlipperToolbarBinding currentBinding;
        FlipperToolbarBinding flipperToolbarBinding = null;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // Visibility 0 is View.VISIBLE. While the banner shows, the intro content gets 26 dp of
        // top padding, converted to pixels for the current screen density.
        if (currentBinding.bannerView.getVisibility() == 0) {
            ScrollView contentScrollView = introBinding.contentScrollView;
            Intrinsics.checkNotNullExpressionValue(contentScrollView, "viewWelcome.viewWelcome");
            ViewExtensions.setPaddingTop(contentScrollView, DensityUtils.dpToPx(this, 26));
        }
        FlipperToolbarBinding addBinding = this.binding;
        if (addBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addBinding = null;
        }
        // The scroll view must be a child of the switcher before transitionTo can switch to it.
        addBinding.flipperToolbarListContent.addView(introBinding.contentScrollView);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            flipperToolbarBinding = currentBinding;
        }
        ViewSwitcher viewSwitcher = flipperToolbarBinding.flipperToolbarListContent;
        Intrinsics.checkNotNullExpressionValue(viewSwitcher, "binding.viewSwitcher");
        ScrollView contentScrollView = introBinding.contentScrollView;
        Intrinsics.checkNotNullExpressionValue(contentScrollView, "viewWelcome.viewWelcome");
        PaymentAnimationBinder.transitionTo(viewSwitcher, contentScrollView);
    }
}
