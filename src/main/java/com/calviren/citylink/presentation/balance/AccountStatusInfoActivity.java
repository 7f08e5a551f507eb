/*
 * Screen that loads the user's profile and shows one tab per valid account status of the profile's
 * product type, each tab holding a BalanceFragment. onCreate starts the profile request, and
 * onStart repeats it only when nothing is pending and no profile has loaded. On success it stores
 * the product type, tenant and current status, sets the toolbar title and subtitle, and builds the
 * tabs; a failure is logged and shown as an alert. The first tab shown comes from an optional
 * status extra set by IntentFactory, falling back to the account's current status. Selecting a tab
 * records analytics and recolours the tab indicator for that status.
 */
package com.calviren.citylink.presentation.balance;

import app.binding.MainBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.di.injectors.ActivityInjector;
import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;
import app.resources2.DrawableIds;
import app.resources2.StringIds;
import app.rx.LifecycleRxKt;
import app.ui.navigation.AnalyticsTracker;

import io.reactivex.functions.Consumer;

import gateway.AccountGateway;

import com.google.android.material.tabs.TabLayout;
import com.calviren.citylink.StringResources;
import com.calviren.lib.linktdomain.model.Account.Status;
import com.calviren.lib.linktdomain.model.AccountKt;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.ProductTypeWithUnknownTaxiType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import views.ImageBindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.reactivex.Single;

import viewutil.AccountStatusMapper;

import io.reactivex.disposables.Disposable;

public final class AccountStatusInfoActivity extends com.calviren.citylink.presentation.framework.activity.ScreenActivity {
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int $stable;
    /**
     * Status requested through the intent extra; it is null when the caller gave none.
     */
    private Status initialStatus;
    /**
     * Set only by onProfileLoaded. The adapter and index helpers assert it is non-null, so they
     * may run only after a profile has loaded.
     */
    private ProductType productType;
    private Tenant tenant;
    /**
     * Filled by component injection in createPresenter and read through getProfileRepository,
     * which throws while unset.
     */
    public AccountGateway profileRepository;
    public AnalyticsTracker analyticsService;
    private Disposable disposable;
    private MainBinding binding;
    /**
     * Starts as ACTIVE and is replaced by the loaded account's status.
     */
    private Status currentStatus;

    static {
        $stable = 8;
    }

    /**
     * Passes a profile from the RxJava consumer to the ProfileSuccessHandler function.
     */
    private static final void deliverProfile(Function1 handler, Object o) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o);
    }

    /**
     * Passes a request error to the ProfileFailureHandler function.
     */
    private static final void deliverError(Function1 handler, Object o) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o);
    }

    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectAccountStatusInfoActivity(this);
        return null;
    }

    public AccountStatusInfoActivity() {
        this.currentStatus = Status.ACTIVE;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBinding = null;
        }
        setSupportActionBar(mainBinding.toolbar);
        // The key must match the one IntentFactory.createIntent writes; a missing extra gives
        // null.
        initialStatus = (Status) getIntent().getSerializableExtra("initially selected status");
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeAsUpIndicator(DrawableIds.home_as_up_indicator);
        }
        // The dialog is dismissed in both onProfileLoaded and onProfileFailed.
        MessageDialogsKt.showProgressDialog(this);
        Single profileRequest = AccountGateway.AccountGatewayDefaults.getProfile$default(getProfileRepository(), false, false, 3, null).compose(LifecycleRxKt.bindSingle(this));
        final Function1 onSuccessHandler = new ProfileSuccessHandler(this);
        Consumer consumer = o -> deliverProfile(onSuccessHandler, o);
        final Function1 onFailureHandler = new ProfileFailureHandler(this);
        // Storing the disposable here stops the first onStart from sending a second request.
        this.disposable = profileRequest.subscribe(consumer, o -> deliverError(onFailureHandler, o));
    }

    /**
     * productType must be stored before the subtitle and setupTabs read it. The subtitle is
     * formatted with the product's display name.
     */
    private final void onProfileLoaded(Profile profile) {
        MessageDialogsKt.dismissProgressDialog(this);
        this.productType = profile.getAccount().getProductType();
        this.tenant = profile.getTenant();
        this.currentStatus = profile.getAccount().getStatus();
        MainBinding mainBinding = this.binding;
        MainBinding mainBinding2 = null;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBinding = null;
        }
        mainBinding.toolbar.setTitle(getString(StringResources.account_status_title));
        MainBinding mainBinding3 = this.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mainBinding2 = mainBinding3;
        }
        Toolbar toolbar = mainBinding2.toolbar;
        int subtitleRes = StringResources.account_status_subtitle;
        Object[] formatArgs = new Object[1];
        ProductTypeWithUnknownTaxiType productType = this.productType;
        Intrinsics.checkNotNull(productType);
        formatArgs[0] = productType.getDisplayName();
        toolbar.setSubtitle(getString(subtitleRes, formatArgs));
        setupTabs();
    }

    /**
     * Logs the error and shows a generic error alert. The profile fields stay unset, so no tabs
     * are built.
     */
    private final void onProfileFailed(Throwable error) {
        MessageDialogsKt.dismissProgressDialog(this);
        Timber.e(error, "Error retrieving account");
        String title = getString(StringIds.error_generic_title);
        String message = getString(StringIds.error_generic_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(string.error_generic_message)");
        MessageDialogsKt.showAlertDialog(this, title, message);
    }

    /**
     * Static entry point that ProfileFailureHandler uses to reach the private method.
     */
    public static final void onProfileFailed(AccountStatusInfoActivity activity, Throwable error) {
        activity.onProfileFailed(error);
    }

    /**
     * Static entry point that ProfileSuccessHandler uses to reach the private method.
     */
    public static final void onProfileLoaded(AccountStatusInfoActivity activity, Profile profile) {
        activity.onProfileLoaded(profile);
    }

    /**
     * Builds the pager adapter with the account's current-status index and links the tab layout to
     * the pager. It then listens for tab selections, picks scrollable or fixed tab mode and
     * selects the first tab to show.
     */
    private final void setupTabs() {
        // This is -1 when the current status is not among the product's valid statuses, and then
        // no page is marked as current.
        int currentIndex = indexOfStatus(this.currentStatus);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        final StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(currentIndex, supportFragmentManager);
        MainBinding mainBinding = this.binding;
        MainBinding mainBinding2 = null;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBinding = null;
        }
        mainBinding.viewPager.setAdapter(statusPagerAdapter);
        TabLayout tabLayout = mainBinding.tabLayout;
        MainBinding mainBinding3 = this.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mainBinding2 = mainBinding3;
        }
        // Passing true lets the tab layout refresh its tabs when the pager's adapter changes.
        tabLayout.setupWithViewPager(mainBinding2.viewPager, true);
        mainBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                AnalyticsTracker.trackResourceEvent$default(AccountStatusInfoActivity.this.getAnalyticsService(), StringResources.account_status_analytics_category, StringResources.account_status_tab_selected_action, StringResources.account_status_tab_selected_label, null, 8, null);
                AccountStatusInfoActivity.this.updateTabIndicatorColor(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TabLayout tabLayout2 = mainBinding.tabLayout;
        // More than three tabs scroll: four valid statuses give MODE_SCROLLABLE, and three or
        // fewer give MODE_FIXED.
        tabLayout2.setTabMode(tabLayout2.getTabCount() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // The intent's status takes precedence over the current status. A status that is not one
        // of the product's valid statuses falls back to the current status, or else to the first tab.
        int initialIndex = this.initialStatus != null ? indexOfStatus(this.initialStatus) : currentIndex;
        // For example, an intent status missing from the list gives -1. With the current status at
        // index 2 the pager opens on 2, and if the current index is also -1 it opens on 0.
        if (initialIndex < 0) {
            initialIndex = Math.max(currentIndex, 0);
        }
        mainBinding.viewPager.setCurrentItem(initialIndex);
        updateTabIndicatorColor(initialIndex);
    }

    /**
     * Returns the position of the status in the product type's valid-status list, or -1 if it is
     * absent; productType must be set.
     */
    private final int indexOfStatus(Status status) {
        ProductType productType = this.productType;
        Intrinsics.checkNotNull(productType);
        return AccountKt.getValidStatuses(productType).indexOf(status);
    }

    /**
     * position must be a valid index into the valid statuses, because get throws otherwise. The
     * status at that position is mapped to a colour resource and resolved against the application
     * context.
     */
    private final void updateTabIndicatorColor(int position) {
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBinding = null;
        }
        TabLayout tabLayout = mainBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        Context applicationContext = getApplicationContext();
        ProductType productType = this.productType;
        Intrinsics.checkNotNull(productType);
        ImageBindingAdapter.setTabIndicatorColor(tabLayout, ContextCompat.getColor(applicationContext,
                AccountStatusMapper.getStatusColorRes((Status) AccountKt.getValidStatuses(productType).get(position))));
    }

    public final AnalyticsTracker getAnalyticsService() {
        AnalyticsTracker analyticsService = this.analyticsService;
        if (analyticsService != null) {
            return analyticsService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
        return null;
    }

    public final AccountGateway getProfileRepository() {
        AccountGateway profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new request starts only when nothing is pending and no profile has loaded. This covers
        // coming back after onStop cancelled an unfinished request.
        if (this.disposable == null && this.productType == null) {
            Single profileRequest = AccountGateway.AccountGatewayDefaults.getProfile$default(getProfileRepository(), false, false, 3, null).compose(LifecycleRxKt.bindSingle(this));
            final Function1 onSuccessHandler = new ProfileSuccessHandler(this);
            final Function1 onFailureHandler = new ProfileFailureHandler(this);
            this.disposable = profileRequest.subscribe(o -> deliverProfile(onSuccessHandler, o), o -> deliverError(onFailureHandler, o));
        }
    }

    /**
     * Disposes a still pending profile request and clears the field, so onStart restarts it.
     */
    @Override
    protected void onStop() {
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            this.disposable = null;
        }
        super.onStop();
    }

    /**
     * Builds intents for this activity; the constructor that takes a marker only calls the private
     * one.
     */
    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mask bit 2 drops the status, giving an intent without the extra, so the screen opens on
         * the current status.
         */
        public static Intent createIntentWithDefaults$default(IntentFactory intentFactory, Context context, Status status, int mask, Object obj) {
            if ((mask & 2) != 0) {
                status = null;
            }
            return intentFactory.createIntent(context, status);
        }

        private IntentFactory() {
        }

        /**
         * The extra is added only when a status is given, under the same key that onCreate reads.
         */
        public final Intent createIntent(Context context, Status initiallySelectedStatus) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AccountStatusInfoActivity.class);
            if (initiallySelectedStatus != null) {
                intent.putExtra("initially selected status", initiallySelectedStatus);
            }
            return intent;
        }
    }

    /**
     * Page adapter over the product's valid statuses. It creates one BalanceFragment per status
     * and flags whether that page is the account's current status.
     */
    public final class StatusPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Index of the account's current status, or -1, in which case no page is flagged.
         */
        private final int selectedIndex;

        public StatusPagerAdapter(int selectedIndex, FragmentManager fragmentManager) {
            super(fragmentManager);
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            this.selectedIndex = selectedIndex;
        }

        @Override
        public Fragment getItem(int position) {
            BalanceFragment.Companion companion = BalanceFragment.Companion;
            ProductType productType = AccountStatusInfoActivity.this.productType;
            Intrinsics.checkNotNull(productType);
            Status status = (Status) AccountKt.getValidStatuses(productType).get(position);
            ProductType productType2 = AccountStatusInfoActivity.this.productType;
            Intrinsics.checkNotNull(productType2);
            // Only the page at selectedIndex is flagged as current.
            boolean isCurrentStatus = position == this.selectedIndex;
            Tenant tenant = AccountStatusInfoActivity.this.tenant;
            Intrinsics.checkNotNull(tenant);
            return companion.newInstance(status, productType2, isCurrentStatus, tenant);
        }

        @Override
        public int getCount() {
            ProductType productType = AccountStatusInfoActivity.this.productType;
            Intrinsics.checkNotNull(productType);
            // The page count equals the number of valid statuses, matching the indices used for
            // the tabs and the indicator colour.
            return AccountKt.getValidStatuses(productType).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            AccountStatusInfoActivity accountStatusInfoActivity = AccountStatusInfoActivity.this;
            ProductType productType = accountStatusInfoActivity.productType;
            Intrinsics.checkNotNull(productType);
            // The title text comes from the status's title resource.
            String title = accountStatusInfoActivity.getString(AccountStatusMapper.getStatusTitleRes((Status) AccountKt.getValidStatuses(productType).get(position)));
            Intrinsics.checkNotNullExpressionValue(title, "getString(productType!!.\u2026tion].displayStringRes())");
            return title;
        }
    }
}
