/*
 * Shows a two-page search screen: one page searches by vehicle plate (number, registration state
 * and plate-type toggle), the other by notice number, with the host activity's tab bar switching
 * between them. Field edits, taps and tab changes go to the fragment-scoped SearchViewModel, and
 * the tab choice also goes to the activity-scoped PayBelteRixViewModel. Each ViewState emitted by
 * the search model rebuilds the pager, tabs and button listeners. The search model is initialized
 * with any saved state before observers are registered, and its state is written back to the
 * bundle under the same key.
 */
package com.calviren.citylink.features.belterix.presentation.search

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import app.common2.FilterableArrayAdapter
import app.resources2.DrawableIds
import app.resources3.AttrRes
import app.resources3.DropdownLayouts
import app.ui.keyboard.hideKeyboard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.calviren.citylink.IntResourceIdsB
import com.calviren.citylink.LayoutIds
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.databinding.LayoutBelteRixSearchBinding
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.belterix.domain.model.SearchType
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel
import com.calviren.citylink.presentation.ui.ToggleButtonBar
import com.calviren.citylink.presentation.ui.ToggleButtonBarKt.setToggleListener
import com.calviren.lib.core.domain.model.State
import java.util.concurrent.TimeUnit
import tabs.TabSelectedListener
import textwatcher.textChangedListener
import ui2.observeOnce
import ui2.resolveAttrColor
import ui2.viewBinding

/**
 * The layout id passed to the superclass is the view that the binding below binds to.
 */
class BelteRixSearchFragment : SearchHiltFragment(ResourceIdsGroupOne.layout_toll_notice_search) {

    companion object {
        fun newInstance() = BelteRixSearchFragment()
    }

    /**
     * Scoped to the host activity, so this instance is shared with anything else using the same
     * activity scope, unlike the fragment-scoped search model below.
     */
    private val payBelteRixViewModel by viewModels<PayBelteRixViewModel>(ownerProducer = ::requireActivity)
    private val searchViewModel by viewModels<SearchViewModel>()
    private val binding by viewBinding(LayoutBelteRixSearchBinding::bind)
    /**
     * Lazy because resources need an attached context. Entries feed the state dropdown, and a
     * picked entry is turned into a State with State.fromAbbreviation.
     */
    private val stateNames: Array<String> by lazy { resources.getStringArray(LayoutIds.states) }

    /**
     * Set to false only while tabChangeListener runs, so selectTab ignores search-type changes
     * triggered by the tab the user just picked.
     */
    private var tabSelectionEnabled = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // pass on restorable state to view model
        searchViewModel.initialize(payBelteRixViewModel, savedInstanceState?.getParcelable("RESTORABLE_STATE"))

        // set up click listeners
        setupClickListeners()

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // The key must match the one read in onActivityCreated, or the restored state arrives
            // as null.
            putParcelable("RESTORABLE_STATE", searchViewModel.saveState())
        }
    }

    private fun observeViewModel() {
        // Enforcement state and search type are read from the shared model with observeOnce and
        // pushed into the search model and the tab bar.
        payBelteRixViewModel.enforcementState.observeOnce(viewLifecycleOwner) {
            searchViewModel.onStateSelected(it)
        }
        payBelteRixViewModel.searchType.observeOnce(viewLifecycleOwner) { selectTab(it) }
        // btnSearch enablement is also set in instantiateItem when the notice-number page is
        // built, so either source can change it last.
        searchViewModel.searchEnabled.observe(viewLifecycleOwner) {
            binding.btnSearch.isEnabled = it
        }
        searchViewModel.viewState.observe(viewLifecycleOwner) { renderViewState(it) }
        searchViewModel.navigationEvents.observe(viewLifecycleOwner) { handleNavigation(it) }
        searchViewModel.chatAvailability.observe(viewLifecycleOwner) { setHelpButtonVisible(it) }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Debounce: a click less than 1000 ms after the last accepted one is dropped. For
            // example, clicks at 5000 and 5600 ms keep only the first; a click at 6100 ms is
            // accepted. Each listener object keeps its own timer.
            btnOpenHelpCentre.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(view: View?) {
                    // ignore clicks within a second of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    payBelteRixViewModel.onContactUsClicked()
                }
            })

            btnSearch.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(view: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    searchViewModel.onSearchClicked()
                }
            })

            // Chat opens ChatActivity directly, while the help-centre entry goes through the
            // shared model like the plain help button.
            expandingHelpButton.setOnChatClickedListener {
                startActivity(ChatActivity.createIntent(requireContext()))
            }

            expandingHelpButton.setOnHelpCenterClickedListener {
               payBelteRixViewModel.onContactUsClicked()
            }
        }
    }

    /**
     * Exactly one help control is shown: the expanding button when chat is available, otherwise
     * the plain help-centre button.
     */
    private fun setHelpButtonVisible(visible: Boolean) {
        binding.btnOpenHelpCentre.isVisible = !visible
        binding.expandingHelpButton.isVisible = visible
    }

    private val tabChangeListener = object : TabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // keep selectTab from reacting to the change this tab triggers
            tabSelectionEnabled = false

            // Tabs come from the pager pages via setupWithViewPager, so this mapping assumes the
            // view state lists the plate page first. Any position above 1 throws
            // IllegalStateException.
            val searchType = when (tab.position) {
                0 -> SearchType.LPN
                1 -> SearchType.NUMBER
                else -> error("invalid tab")
            }

            // The shared model is updated before the local one, and both run while the flag is
            // still false.
            payBelteRixViewModel.selectSearchType(selectedSearchType = searchType)
            searchViewModel.onSearchTypeSelected(searchType = searchType)

            tabSelectionEnabled = true
        }
    }

    /**
     * Builds one page per view state, and each page's view is also its key object, which
     * isViewFromObject compares by equality.
     */
    inner class TollPagerAdapter(context: Context,
                                 private val pageViewStates: List<SearchViewModel.SearchViewState>) :

        PagerAdapter() {

        private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * The title is a string resource id held by the page's view state.
         */
        override fun getPageTitle(position: Int): CharSequence =
            requireContext().getString(pageViewStates[position].title)

        override fun getCount(): Int = pageViewStates.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageViewState = pageViewStates[position]

            // Listeners are attached during inflation before setText runs, so restoring a value
            // here also reports it back to the search model through afterTextChanged.
            val page = when (pageViewState) {
                is SearchViewModel.SearchViewState.NoticeNumberSearchViewState -> inflateTollNumberView(container).apply {
                    findViewById<TextView>(ResourceIds.belteRixNumber).setText(pageViewState.invoiceNumber)
                    findViewById<TextView>(ResourceIds.belteRixNumber).setHint(pageViewState.belteRixNumberHint)
                    findViewById<TextView>(ResourceIds.belteRixNumberInfo).text = pageViewState.tollNumberInfo
                    findViewById<ImageView>(ResourceIds.helpIcon).contentDescription = pageViewState.tollNumberInfo
                    binding.btnSearch.isEnabled = pageViewState.isSearchEnabled
                }

                is SearchViewModel.SearchViewState.VehicleLpnSearchViewState -> inflateRegoView(container).apply {
                    // The caps and length filters are set before this, so a restored plate is
                    // upper-cased and cut to 10 characters, just as if it had been typed.
                    findViewById<TextInputEditText>(ResourceIds.editRegoNumber).setText(pageViewState.lpn)
                    findViewById<AutoCompleteTextView>(ResourceIds.regoState).setText(pageViewState.regoStateName)
                }
            }

            return page
        }

        /**
         * Inflated with attachToRoot false and then added explicitly, because instantiateItem must
         * place the page in the container itself.
         */
        private fun inflateTollNumberView(container: ViewGroup) =
            layoutInflater.inflate(ResourceIdsGroupOne.layout_toll_notice_number_search, container, false).also {
                it.findViewById<TextView>(ResourceIds.belteRixNumber).textChangedListener {
                    afterTextChanged { editable ->
                        searchViewModel.onInvoiceNumberChanged(invoiceNumber = editable.toString())
                    }
                }

                it.findViewById<ImageView>(ResourceIds.helpIcon).setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View?) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        searchViewModel.onWhereIsBelteRixNumberClicked()
                    }
                })

                container.addView(it)
            }

        private fun inflateRegoView(container: ViewGroup) =
            layoutInflater.inflate(ResourceIdsGroupOne.layout_vehicle_search, container, false).also {
                // Input is forced to upper case and capped at 10 characters, so typing "abc123"
                // gives "ABC123".
                it.findViewById<TextInputEditText>(ResourceIds.editRegoNumber).filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10))

                it.findViewById<TextInputEditText>(ResourceIds.editRegoNumber).textChangedListener {
                    afterTextChanged { editable ->
                        searchViewModel.onLpnChanged(lpnNumber = editable.toString())
                    }
                }

                // Returning true consumes every editor action, so the keyboard is hidden and no
                // default action runs.
                it.findViewById<TextInputEditText>(ResourceIds.editRegoNumber).setOnEditorActionListener { _, _, _ ->
                    hideKeyboard()
                    true
                }

                it.findViewById<AutoCompleteTextView>(ResourceIds.regoState).apply {
                    val adapter = FilterableArrayAdapter(requireContext(), DropdownLayouts.dropdownItem, stateNames)
                    setAdapter(adapter)
                    // Reads the picked item's text, not a stored value, and converts it with
                    // State.fromAbbreviation. Plain setText, as used above, does not fire this.
                    setOnItemClickListener { parent, _, position, _ ->
                        searchViewModel.onRegistrationStateChanged(
                            state = State.fromAbbreviation(parent.getItemAtPosition(position).toString())
                        )
                    }
                }

                // Theme colours are resolved again each time a plate page is inflated.
                val checkedColor = resolveAttrColor(requireContext(), AttrRes.toggleCheckedColor)
                val uncheckedColor = resolveAttrColor(requireContext(), AttrRes.toggleUncheckedColor)

                it.findViewById<ToggleButtonBar>(ResourceIds.plateTypeToggle).apply {
                    addToggle(ToggleButtonBar.Toggle.IconToggle(ResourceIds.defaultPlateToggle, DrawableIds.defaultPlateIcon, checkedColor, uncheckedColor, IntResourceIdsB.defaultIconSize))
                    addToggle(ToggleButtonBar.Toggle.IconToggle(ResourceIds.motorcycleToggle, DrawableIds.motorcycleIcon, checkedColor, uncheckedColor, IntResourceIdsB.defaultIconSize))

                    // Only the motorcycle toggle sets a plate type. Any other toggle id resets it.
                    setToggleListener(this) { id, _ ->
                        if (id == ResourceIds.motorcycleToggle) searchViewModel.onMotorcycleSelected()
                        else searchViewModel.resetPlateType()
                    }
                }

                container.addView(it)
            }

        /**
         * Because the page view is its own key object, removing it here undoes the addView done
         * during inflation.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private fun renderViewState(viewState: SearchViewModel.ViewState) {
        // keep the tab listener detached while the pager is rebuilt
        (requireActivity() as? PayBelteRixActivity)?.tabLayout?.removeOnTabSelectedListener(tabChangeListener)

        // The button listeners are installed again on every render, so their debounce timers
        // restart at zero.
        binding.btnOpenHelpCentre.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()
                payBelteRixViewModel.onContactUsClicked()
            }
        })
        binding.btnSearch.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = SystemClock.elapsedRealtime()
                searchViewModel.onSearchClicked()
            }
        })

        // A new adapter is built for every view state, so pages and tabs are recreated from
        // listOfSearchView each time. These tab calls do nothing if the host is not a
        // PayBelteRixActivity.
        binding.viewPager.adapter = TollPagerAdapter(requireContext(), viewState.listOfSearchView)

        (requireActivity() as? PayBelteRixActivity)?.tabLayout?.setupWithViewPager(binding.viewPager)

        (requireActivity() as? PayBelteRixActivity)?.tabLayout?.addOnTabSelectedListener(tabChangeListener)
    }

    /**
     * Only one navigation event exists. The keyboard is hidden before the explanation screen
     * opens, and the event's state is passed on to it.
     */
    private fun handleNavigation(navigationEvent: SearchViewModel.NavigationEvent) {
        when (navigationEvent) {
            is SearchViewModel.NavigationEvent.ShowWhereIsBelteRixNumberActivity -> {
                hideKeyboard()
                requireActivity().startActivity(WhereIsBelteRixNumberActivity.createIntent(requireActivity(),
                    navigationEvent.state))
            }
        }
    }

    /**
     * Maps search type to tab position, using the inverse of the mapping in tabChangeListener. The
     * tab bar is looked up by id in the activity, and select() fires tabChangeListener when that
     * listener is attached.
     */
    private fun selectTab(searchType: SearchType) {
        if (!tabSelectionEnabled) return
        val position = searchType.let {
            when (it) {
                SearchType.LPN -> 0
                SearchType.NUMBER -> 1
            }
        }

        activity?.let {
            (it.findViewById<View>(ResourceIds.tabLayout) as? TabLayout)
                ?.getTabAt(position)?.select()
        }
    }
}
