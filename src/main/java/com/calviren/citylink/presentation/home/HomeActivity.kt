/*
 * Hosts the home screen: a bottom navigation bar whose items swap tab fragments in one container,
 * plus a progress overlay that those fragments can drive. onCreate builds a NavigationManager from
 * the launch intent's TabOptions, fills the bar and selects the start tab; the bar's listener then
 * calls NavigationManager.showTab, which finds or creates the tab's fragment and replaces the
 * container with it. The REWARDS item exists only while the tenant's rewards feature is cached, so
 * every conversion between bar position and Tab adjusts for its absence. Lifecycle-bound flows
 * refresh the rewards icon and badges and drive the notification permission request.
 */
package com.calviren.citylink.presentation.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.home.TabVisibility
import app.binding.HomeScreenBinding
import com.calviren.citylink.R
import com.calviren.citylink.domain.model.Feature
import com.calviren.citylink.features.financialtransactions.presentation.HistoryFragment
import com.calviren.citylink.features.financialtransactions.presentation.HistoryTab
import com.calviren.citylink.features.more.presentation.MoreFragment
import com.calviren.citylink.features.minetec.presentation.RewardsListFragment
import com.calviren.citylink.presentation.account.AccountFragment
import com.calviren.citylink.presentation.account.AccountTagType
import com.calviren.citylink.presentation.balance.BalanceFragment2
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.citylink.presentation.home.HomeBottomNavigationBar.NavigationBarTab
import com.calviren.citylink.presentation.home.HomeBottomNavigationBar.NavigationBarTabIcon
import com.calviren.citylink.util.ContextExtensionsKt.goHome
import com.calviren.lib.linktdomain.model.Tenant
import deeplink.DeepLink
import app.di.injectors.ActivityInjector
import app.events.EventChannel
import gateway.AccountGateway
import gateway.ConfigGateway
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.auth.state.NavTarget
import app.messaging.LifecycleCallbacks

class HomeActivity : ScreenActivity() {

    private lateinit var binding: HomeScreenBinding
    private lateinit var navigationManager: NavigationManager
    private var selectedTab: Tab? = null

    /**
     * Answers whether the rewards feature is cached; the bar's item list, resolveTab,
     * navigateToTab and updateTabBadge all ask it, and positions only line up while they all get
     * the same answer.
     */
    @Inject
    lateinit var appConfigRepository: ConfigGateway

    /**
     * Its shouldHideTab result is passed as the animation flag of each bar item and badge update.
     */
    @Inject
    lateinit var shouldShowNewFeatureBadge: TabVisibility

    /**
     * Supplies the tenant that rewardsFeature maps to a feature toggle.
     */
    @Inject
    lateinit var profileRepository: AccountGateway

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts; whatever the user answers, the view model is told the reward was
     * accepted.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        viewModel.signalRewardAccepted()
    }

    /**
     * The when has no else branch, so it must name every Tenant value for this to compile.
     */
    private val rewardsFeature: Feature
        get() = when (profileRepository.getTenant()) {
            Tenant.LINKT_QLD -> Feature.TOGGLE_QLD_REWARDS_ENABLED
            Tenant.LINKT_NSW -> Feature.TOGGLE_NSW_REWARDS_ENABLED
            Tenant.LINKT_VIC -> Feature.TOGGLE_VIC_REWARDS_ENABLED
        }

    /**
     * Declared in the same order as the bar items built in setupBottomNavigation, so an ordinal
     * equals a bar position only while REWARDS is shown; reordering constants shifts every index.
     */
    enum class Tab(val iconSet: NavigationBarTabIcon) {
        BALANCE(NavigationBarTabIcon(R.drawable.bottom_nav_step_1, R.drawable.bottom_nav_step_1_highlight, R.drawable.bottom_nav_step_1_disabled, R.drawable.bottom_nav_step_1_disabled_highlight)),
        HISTORY(NavigationBarTabIcon(R.drawable.bottom_nav_step_2, R.drawable.bottom_nav_step_2_highlight, R.drawable.bottom_nav_step_2_disabled, R.drawable.bottom_nav_step_2_disabled_highlight)),
        REWARDS(NavigationBarTabIcon(R.drawable.bottom_nav_step_5, R.drawable.bottom_nav_step_5_highlight, R.drawable.bottom_nav_step_5_disabled, R.drawable.bottom_nav_step_5_disabled_highlight)),
        ACCOUNT(NavigationBarTabIcon(R.drawable.bottom_nav_person, R.drawable.bottom_nav_person_highlight, R.drawable.bottom_nav_person_disabled, R.drawable.bottom_nav_person_disabled_highlight)),
        MORE(NavigationBarTabIcon(R.drawable.bottom_nav_step_4, R.drawable.bottom_nav_step_4_highlight, R.drawable.bottom_nav_step_4_disabled, R.drawable.bottom_nav_step_4_disabled_highlight))
    }

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        component.injectHomeActivity(this)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        // These options become the NavigationManager's pending options and are consumed by the
        // first showTab.
        val tabOptions: TabOptions? = intent.getParcelableExtra("tabOptions")
        navigationManager = NavigationManager(supportFragmentManager, tabOptions)
        // After recreation the saved tab takes precedence over the intent's selectedTab extra.
        val initialTab = savedInstanceState?.getSerializable("selectedTab") as Tab?
        setupBottomNavigation(initialTab ?: getInitialTab())
        // Events are collected only while STARTED; only NavTarget values lead to badge updates.
        lifecycleScope.launch {
            EventChannel.INSTANCE.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { event ->
                if (event is NavTarget) {
                    handleTabUpdate(event)
                }
            }
        }
        // Each emitted value goes to processNotificationPermission, which may launch the
        // permission request.
        lifecycleScope.launch {
            viewModel.notificationPermission.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::processNotificationPermission)
        }
    }

    /**
     * super is not called, so the back stack that showTab pushes onto is not popped here; back
     * only moves to BALANCE, and from BALANCE calls goHome.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (navigationManager.isTabVisible(Tab.ACCOUNT)) {
            // The ACCOUNT tag is only ever given to an AccountFragment by getOrCreateFragment,
            // which this cast relies on.
            val fragment =
                supportFragmentManager.findFragmentByTag(Tab.ACCOUNT.name) as AccountFragment
            // The account fragment gets the first chance to consume the back press.
            if (fragment.onBackPressed()) {
                return
            }
        }
        if (navigationManager.isTabVisible(DEFAULT_TAB)) {
            goHome(this)
        } else {
            navigateToTab(DEFAULT_TAB)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bar position is turned into a Tab by resolveTab, so the saved value names the tab
        // and not a position that depends on the rewards flag.
        outState.putSerializable("selectedTab", resolveTab(binding.bottomNavigationBar.getSelectedItem().value))
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, not only on creation; createPaymentIntent sets this extra.
        val shouldCheckDownloadedFile = intent.getBooleanExtra("extraPaymentReceived", false)
        if (shouldCheckDownloadedFile) {
            viewModel.refreshRewards()
        }
    }

    /**
     * Pending options are stored before selection so the next showTab attaches them. Example with
     * rewards off: ACCOUNT (ordinal 3) maps to position 2 in the four-item list, and REWARDS falls
     * back to BALANCE's position 0.
     */
    fun navigateToTab(tab: Tab, tabOptions: TabOptions? = null) {
        if (tabOptions != null) {
            navigationManager.setPendingTabOptions(tabOptions)
        }
        // Without the rewards feature the bar has no REWARDS item, so positions shift
        val index = if (appConfigRepository.isFeatureCached(rewardsFeature)) {
            tab.ordinal
        } else {
            if (tab == Tab.REWARDS) {
                DEFAULT_TAB.ordinal
            } else {
                Tab.values().filter { it != Tab.REWARDS }.indexOf(tab)
            }
        }
        binding.bottomNavigationBar.selectTab(index)
    }

    private fun setupActionBar() {
        supportActionBar?.hide()
    }

    /**
     * Driven by ProgressView fragments through the subscriptions made in getOrCreateFragment, and
     * turned off on every tab switch.
     */
    private fun showLoadingAnimation(show: Boolean) {
        binding.progressBar.setRun(show)
    }

    private fun showMessages(msgOne: CharSequence, msgTwo: CharSequence) {
        binding.progressBar.setFirstMessage(msgOne)
        binding.progressBar.setSecondMessage(msgTwo)
    }

    /**
     * Using Tab.REWARDS.ordinal directly is valid only because this branch runs when the REWARDS
     * item exists.
     */
    private fun updateRewardTabIcon(showNotification: Boolean) {
        if (appConfigRepository.isFeatureCached(rewardsFeature)) {
            binding.bottomNavigationBar.updateTabSelection(Tab.REWARDS.ordinal, showNotification)
        }
    }

    /**
     * The same flag source is used again by updateTabBadge for later changes.
     */
    private fun createTabItem(tab: Tab, @StringRes label: Int, @IdRes itemId: Int, showNotification: Boolean = false): NavigationBarTab {
        val shouldShowAnimation = shouldShowNewFeatureBadge.shouldHideTab(tab)
        return NavigationBarTab(tab, label, itemId, shouldShowAnimation, showNotification)
    }

    /**
     * Rebuilds the item order used by setupBottomNavigation to map a position back to a Tab. The
     * list always holds four or five entries, so the modulo cannot divide by zero; with rewards
     * off, position 2 gives ACCOUNT and position 4 wraps to 4 % 4 = 0, BALANCE.
     */
    private fun resolveTab(index: Int): Tab {
        val tabs = buildList {
            add(Tab.BALANCE)
            add(Tab.HISTORY)
            if (appConfigRepository.isFeatureCached(rewardsFeature)) {
                add(Tab.REWARDS)
            }
            add(Tab.ACCOUNT)
            add(Tab.MORE)
        }
        return tabs[index % tabs.size]
    }

    /**
     * Items must be added in Tab declaration order, with REWARDS under the same condition as
     * resolveTab, or positions and tabs disagree.
     */
    private fun setupBottomNavigation(initialTab: Tab) {
        binding.bottomNavigationBar.apply {
            val tabs = buildList {
                add(createTabItem(Tab.BALANCE, R.string.iv_balance_title, R.id.vector_balance_step_1, showNotification = false))
                add(createTabItem(Tab.HISTORY, R.string.iv_history, R.id.vector_history_step_2, showNotification = false))
                if (appConfigRepository.isFeatureCached(rewardsFeature)) {
                    add(createTabItem(Tab.REWARDS, R.string.iv_rewards_title, R.id.vector_rewards_step_5, showNotification = false))
                }
                add(createTabItem(Tab.ACCOUNT, R.string.iv_my_account, R.id.vector_account_icon, showNotification = false))
                add(createTabItem(Tab.MORE, R.string.iv_more, R.id.vector_more_step_4, showNotification = false))
            }
            setTabs(tabs)
            setTabListener { tabIndex ->
                showLoadingAnimation(false)
                selectedTab = Tab.values()[tabIndex]
                // showTab maps the position through resolveTab, so the fragment shown matches the
                // bar item.
                navigationManager.showTab(tabIndex)
            }
        }
        // Selection happens after setTabs and setTabListener, so the items exist and the listener
        // is attached.
        navigateToTab(initialTab)
        // Each rewards value sets the notification flag on the REWARDS item through
        // updateRewardTabIcon.
        lifecycleScope.launch {
            viewModel.rewards
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::updateRewardTabIcon)
        }
    }

    /**
     * null means nothing to act on yet. false on Android 13 (TIRAMISU) and later launches the
     * POST_NOTIFICATIONS runtime request; below that level, or when true, the view model is
     * signalled directly.
     */
    private fun processNotificationPermission(shouldShow: Boolean?) {
        when (shouldShow) {
            null -> return
            false -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS) -> {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        else -> {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    viewModel.signalRewardAccepted()
                }
            }
            else -> viewModel.signalRewardAccepted()
        }
    }

    /**
     * Does nothing for REWARDS while that item is absent. Example with rewards off: MORE (ordinal
     * 4) maps to position 3 in the list without REWARDS.
     */
    private fun updateTabBadge(tab: Tab) {
        val shouldShowAnimation = shouldShowNewFeatureBadge.shouldHideTab(tab)
        val rewardsShown = appConfigRepository.isFeatureCached(rewardsFeature)
        if (tab == Tab.REWARDS && !rewardsShown) {
            return
        }
        // Without the rewards feature the bar has no REWARDS item, so positions shift
        val index = if (rewardsShown) {
            tab.ordinal
        } else {
            Tab.values().filter { it != Tab.REWARDS }.indexOf(tab)
        }
        binding.bottomNavigationBar.updateTabSelection(index, shouldShowAnimation)
    }

    /**
     * Only MORE and REWARDS targets update a badge; any other event is ignored.
     */
    private fun handleTabUpdate(event: Any) {
        when (event) {
            NavTarget.MORE -> updateTabBadge(Tab.MORE)
            NavTarget.REWARDS -> updateTabBadge(Tab.REWARDS)
        }
    }

    /**
     * The safe cast means a missing or non-Tab extra falls back to DEFAULT_TAB.
     */
    private fun getInitialTab(): Tab {
        val extras = (intent?.extras ?: null)
        return extras?.getSerializable("selectedTab") as? Tab ?: DEFAULT_TAB
    }

    /**
     * Inner, so it can use the activity's resolveTab and overlay methods; it keeps one fragment
     * per tab, tagged with the tab's name, in a single container.
     */
    private inner class NavigationManager(
        private val fragmentManager: FragmentManager,
        initialTabOptions: TabOptions?
    ) {
        private val containerId = R.id.nav_host_fragment_container
        /**
         * Set from the launch intent or setPendingTabOptions and cleared by the next showTab.
         */
        private var pendingTabOptions: TabOptions? = initialTabOptions

        /**
         * false when no fragment carries the tab's tag.
         */
        fun isTabVisible(tab: Tab) = fragmentManager.findFragmentByTag(tab.name)?.isVisible ?: false

        /**
         * A fragment already registered under the tab's tag is reused; ProgressView subscriptions
         * are made only for fragments created here, not for ones found by tag.
         */
        private fun getOrCreateFragment(tabIndex: Int): Fragment {
            val tab = resolveTab(tabIndex)
            fragmentManager.findFragmentByTag(tab.name)?.let {
                return it
            }
            val fragment: Fragment = when (tab) {
                Tab.BALANCE -> BalanceFragment2()
                Tab.HISTORY -> HistoryFragment()
                Tab.REWARDS -> RewardsListFragment.newInstance()
                Tab.ACCOUNT -> AccountFragment()
                Tab.MORE -> MoreFragment.newInstance()
            }
            if (fragment is ProgressView) {
                fragment.isProgressVisible().subscribe(::showLoadingAnimation)
                fragment.progressMessages().subscribe { message ->
                    showMessages(message.firstMessage, message.secondMessage)
                }
            }
            return fragment
        }

        fun showTab(tabIndex: Int) {
            // With no pending options the arguments are set to null, replacing any earlier ones on
            // a reused fragment.
            val fragment = getOrCreateFragment(tabIndex).apply {
                arguments = pendingTabOptions?.let(::createTabArguments)
            }
            val tagName = resolveTab(tabIndex).name
            // Every switch is pushed on the back stack under the tab's name and replaces the
            // container's content.
            fragmentManager
                .beginTransaction()
                .addToBackStack(tagName)
                .replace(containerId, fragment, tagName)
                .commit()
            // Cleared so the options reach only the next tab shown.
            pendingTabOptions = null
        }

        fun setPendingTabOptions(tabOptions: TabOptions?) {
            pendingTabOptions = tabOptions
        }

        // Options are handed over once, then cleared
        private fun createTabArguments(tabOptions: TabOptions): Bundle? = Bundle().apply {
            putSerializable("new feature", tabOptions.highlightedFeature)
            putSerializable("selected_history_tab", tabOptions.selectedHistoryTab)
            putSerializable("selected_account_card", tabOptions.selectedAccountCard)
            putParcelable("deep_link_context_data", tabOptions.contextData)
            // These three fields are nulled on the TabOptions object itself after copying, so
            // handing the same instance over again yields null for them; contextData is a val and
            // is kept.
            tabOptions.highlightedFeature = null
            tabOptions.selectedHistoryTab = null
            tabOptions.selectedAccountCard = null
        }
    }

    /**
     * Parcelable so it can travel as the "tabOptions" intent extra; the var fields allow
     * createTabArguments to clear them.
     */
    @Parcelize
    data class TabOptions(
        var highlightedFeature: HighlightedFeature? = null,
        var selectedHistoryTab: HistoryTab? = null,
        var selectedAccountCard: AccountTagType? = null,
        val contextData: DeepLink.DeepLinkContext? = null,
    ) : Parcelable {

        /** Options for a deep link: the history tab to select and the link's context. */
        constructor(
            highlightedFeature: HighlightedFeature? = null,
            selectedTab: HistoryTab? = null,
            deepLinkContext: DeepLink.DeepLinkContext?
        ) : this(highlightedFeature, selectedTab, null, deepLinkContext)
    }

    /**
     * DEFAULT_TAB is BALANCE; getDefaultTab and defaultTab both return it.
     */
    companion object {
        private val DEFAULT_TAB = Tab.BALANCE

        fun getDefaultTab(): Tab = DEFAULT_TAB

        fun defaultTab(): Tab = DEFAULT_TAB

        /** Same as createIntent. */
        fun getIntent(
            context: Context,
            selectedTab: Tab = getDefaultTab(),
            tabOptions: TabOptions? = null
        ): Intent = createIntent(context, selectedTab, tabOptions)

        /**
         * "selectedTab" is read back by getInitialTab and "tabOptions" by onCreate; a null
         * tabOptions leaves no pending options.
         */
        fun createIntent(
            context: Context,
            selectedTab: Tab = getDefaultTab(),
            tabOptions: TabOptions? = null
        ): Intent {
            return Intent(context, HomeActivity::class.java)
                .putExtra("selectedTab", selectedTab)
                .putExtra("tabOptions", tabOptions)
        }

        /**
         * Same extras as createIntent plus extraPaymentReceived, which makes onStart call
         * refreshRewards.
         */
        fun createPaymentIntent(
            context: Context,
            selectedTab: Tab = getDefaultTab(),
            tabOptions: TabOptions? = null
        ): Intent = Intent(context, HomeActivity::class.java)
            .putExtra("selectedTab", selectedTab)
            .putExtra("tabOptions", tabOptions)
            .putExtra("extraPaymentReceived", true)

        /**
         * Stored under the "new feature" key in the arguments built by createTabArguments.
         */
        enum class HighlightedFeature {
            STATEMENTS,
            TAG_MANAGEMENT,
            VEHICLES
        }
    }
}
