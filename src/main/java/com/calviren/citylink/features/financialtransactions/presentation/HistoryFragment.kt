/*
 * Builds the tab bar from tabs and lets HistoryViewModel's tabChange drive both the selected tab
 * and the page in the container. A user's tap goes to the view model rather than swapping pages
 * directly, so pages change along one path only. On first creation, the tab and deep-link context
 * from the arguments seed the view model. After recreation, the restored child page and view model
 * state are kept as they are.
 */
package com.calviren.citylink.features.financialtransactions.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsFragment
import com.calviren.citylink.features.financialtransactions.presentation.summary.SummaryFragment
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsFragment
import com.google.android.material.tabs.TabLayout
import deeplink.DeepLink

/**
 * History tab of the home screen: summary, transactions and statements under one tab bar. The
 * pages share [HistoryViewModel] (scoped to this fragment), which also decides the tab shown.
 */
class HistoryFragment : InjectableFragment(R.layout.fragment_history) {

    private val viewModel by viewModels<HistoryViewModel>()

    /**
     * The tabs are added in list order, so a position in this list is the same as a position in
     * tabLayout. The observer relies on that when it looks up a tab with indexOfFirst.
     */
    private val tabs = listOf(
        HistoryTab.SUMMARY to R.string.history_fetch_tab_summary,
        HistoryTab.TRANSACTIONS_LIST to R.string.history_fetch_tab_transactions,
        HistoryTab.STATEMENTS to R.string.history_fetch_tab_statements,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        val tabLayout = view.requireViewById<TabLayout>(R.id.historyTabs)
        // Passing false adds each tab without selecting it, so the listener fires for nothing
        // until the view model picks a tab.
        tabs.forEach { (tab, title) -> tabLayout.addTab(tabLayout.newTab().setText(title).setTag(tab), false) }

        // If the tab is not in tabs, indexOfFirst gives -1 and getTabAt returns null, so the tab
        // bar is left alone but the page is still shown. The isSelected check keeps select() from
        // firing again for a tab that is already highlighted.
        viewModel.tabChange.observe(viewLifecycleOwner) { (tab, _) ->
            tabLayout.getTabAt(tabs.indexOfFirst { it.first == tab })?.let { if (!it.isSelected) it.select() }
            showPage(tab)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is always a HistoryTab, since it was set when the tabs were added.
                val selected = tab.tag as HistoryTab
                // A tab is passed to the view model only if its page is not already in the
                // container.
                if (currentTab != selected) viewModel.selectTab(selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // This runs only on first creation; after recreation the fragment manager restores the
        // child page itself.
        if (savedInstanceState == null) {
            val args = arguments
            @Suppress("DEPRECATION")
            val firstTab = args?.getSerializable(ARG_SELECTED_TAB) as? HistoryTab ?: HistoryTab.SUMMARY
            // From API 33 the typed getParcelable is used; older versions use the untyped call and
            // a safe cast.
            val context: DeepLink.DeepLinkContext? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable(ARG_DEEP_LINK_CONTEXT, DeepLink.DeepLinkContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                args?.getParcelable(ARG_DEEP_LINK_CONTEXT) as? DeepLink.DeepLinkContext
            }
            viewModel.selectTab(firstTab, null, context)
        }
    }

    /**
     * This is read from the container rather than stored, so it is still correct after recreation.
     * It is null while no page has been added.
     */
    private val currentTab: HistoryTab?
        get() = when (childFragmentManager.findFragmentById(R.id.historyContainer)) {
            is SummaryFragment -> HistoryTab.SUMMARY
            is TransactionsFragment -> HistoryTab.TRANSACTIONS_LIST
            is StatementsFragment -> HistoryTab.STATEMENTS
            else -> null
        }

    private fun showPage(tab: HistoryTab) {
        // Replacing a page with a page of the same kind would create a new fragment and lose its
        // state.
        if (currentTab == tab) return
        val page: Fragment = when (tab) {
            HistoryTab.SUMMARY -> SummaryFragment()
            HistoryTab.TRANSACTIONS_LIST -> TransactionsFragment()
            HistoryTab.STATEMENTS -> StatementsFragment()
        }
        // The transaction is not added to the back stack, so the back button does not step through
        // earlier tabs.
        childFragmentManager.beginTransaction()
            .replace(R.id.historyContainer, page)
            .commit()
    }

    private companion object {
        // Keys of the arguments HomeActivity gives its tabs.
        const val ARG_SELECTED_TAB = "selected_history_tab"
        const val ARG_DEEP_LINK_CONTEXT = "deep_link_context_data"
    }
}
