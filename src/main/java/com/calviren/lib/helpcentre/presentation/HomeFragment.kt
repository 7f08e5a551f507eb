/*
 * Runs a help centre home screen made of a city spinner, a flexbox list of search chips and three
 * buttons. It sends every user action to HomeViewModel and gets every result back through that
 * view model's LiveData. onCreate makes the activity-scoped HelpCentreViewModel the data provider
 * and navigator. onCreateView inflates the binding, onViewCreated fills the spinner, and
 * onActivityCreated subscribes to tenant, chips and events, then calls setupViews and passes on
 * the quick search mode. Events become actions: opening the report screen, showing the contact
 * bottom sheet or dialling a number. Most click handlers drop a repeat click that comes within one
 * second of the last accepted one.
 */
package com.calviren.lib.helpcentre.presentation

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemActivity
import com.calviren.lib.linktdomain.model.Tenant
import app.help.analytics.HelpCentreTracker
import app.helpcentre.ActivityHelpers
import app.helpcentre.DimenRes
import app.helpcentre.StyleRes
import ui.binding.CardPairBinding
import ui.binding.FilterBarBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class HomeFragment : InjectableFragment() {

	/**
	 * Set only between onCreateView and onDestroyView; the binding getter throws outside that
	 * window, so observers use viewLifecycleOwner to stop before it is cleared.
	 */
	private var _binding: FilterBarBinding? = null
	private val binding: FilterBarBinding
		get() = _binding!!

	/**
	 * Spinner titles, with only the first character upper-cased; their order must match
	 * cityIndexOf and tenantForCityIndex (0 QLD, 1 VIC, 2 NSW), or a choice would map to the wrong
	 * tenant.
	 */
	private val cityNames by lazy {
		arrayOf(
			State.QLD.capitalCityName.replaceFirstChar(Char::uppercaseChar),
			State.VIC.capitalCityName.replaceFirstChar(Char::uppercaseChar),
			State.NSW.capitalCityName.replaceFirstChar(Char::uppercaseChar)
		)
	}

	/**
	 * Scoped to this fragment, while helpCentreViewModel below is shared with the host activity
	 * and outlives this screen.
	 */
	private val homeViewModel by viewModels<HomeViewModel>()
	private val helpCentreViewModel by activityViewModels<HelpCentreViewModel>()
	/**
	 * The contact sheet now showing, kept so a new sheet replaces it and onDestroyView can close
	 * it.
	 */
	private var bottomSheet: BottomSheetDialog? = null

	@Inject
	internal lateinit var analytics: HelpCentreTracker

	/**
	 * Handles the three Action types sent on the events LiveData; it uses requireContext and
	 * requireActivity, so it must run while attached, which observing with viewLifecycleOwner
	 * gives.
	 */
	private fun executeAction(action: HomeViewModel.Action) {
		when (action) {
			is HomeViewModel.Action.ReportProblem -> {
				startActivity(
					ReportProblemActivity.createIntent(
						requireContext(),
						action.tenant
					)
				)
			}

			is HomeViewModel.Action.ShowContactUsBottomSheet -> {
				showContactDialog(action.showMessageUsButton)
			}

			is HomeViewModel.Action.Call -> {
				ActivityHelpers.dialPhoneNumber(requireActivity(), action.number)
			}
		}
	}

	private fun setupViews() {
		binding.toolbar.setNavigationOnClickListener {
			activity?.onBackPressed()
		}

		with(binding.itemsList) {
			layoutManager =
				FlexboxLayoutManager(context, FlexDirection.ROW)
					.apply {
						justifyContent = JustifyContent.CENTER
					}
			adapter = ChipAdapter({ homeViewModel.onSearchChipClick(it) })
		}

		binding.firstButton.setOnClickListener(
			FaqClickListener(
				homeViewModel
			)
		)
		binding.secondButton.setOnClickListener(
			BrowseCategoriesClickListener(
				homeViewModel
			)
		)
		// A click is dropped if under 1000 ms have passed since the last accepted one: clicks at
		// 5000 and 5400 ms run once, and a click at 6000 ms runs again.
		binding.thirdButton.setOnClickListener(object : View.OnClickListener {
			private var lastClickTime: Long = 0
			@Synchronized override fun onClick(v: View) {
				if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
				lastClickTime = SystemClock.elapsedRealtime()
				homeViewModel.onContactUsClick()
			}
		})
		binding.emptyText.setOnClickListener(SearchClickListener(
			homeViewModel
		))
	}

	/**
	 * A null tenant falls back to index 0 (QLD); a changed selection reaches the spinner listener,
	 * which passes the tenant back through updateTenant.
	 */
	private fun applyTenantSelection(selected: Tenant?) {
		val index = selected?.let { cityIndexOf(it) } ?: 0
		binding.filterSpinner.setSelection(index)
	}

	/**
	 * Builds a new sheet on each call and dismisses any earlier one first, so only one shows; the
	 * message panel is visible only when showMessageUsButton is true.
	 */
	private fun showContactDialog(showMessageUsButton: Boolean) {
		val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// The fragment's root view only supplies layout parameters, since attachToParent is false,
		// but the cast throws if the view is gone.
		val bottomSheetBinding = CardPairBinding.inflate(inflater, view as ViewGroup, false)
		bottomSheet?.dismiss()
		val dialog = BottomSheetDialog(requireContext(), StyleRes.themeStyle)
		dialog.setContentView(bottomSheetBinding.root)
		bottomSheetBinding.leftPanel.visibility = if (showMessageUsButton) View.VISIBLE else View.GONE
		bottomSheetBinding.leftPanel.setOnClickListener(MessageUsClickListener())
		bottomSheetBinding.centerPanel.setOnClickListener(object : View.OnClickListener {
			private var lastClickTime: Long = 0
			@Synchronized override fun onClick(v: View) {
				if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
				lastClickTime = SystemClock.elapsedRealtime()
				homeViewModel.onReportProblemClick()
				dialog.dismiss()
			}
		})
		bottomSheetBinding.rightPanel.setOnClickListener(object : View.OnClickListener {
			private var lastClickTime: Long = 0
			@Synchronized override fun onClick(v: View) {
				if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
				lastClickTime = SystemClock.elapsedRealtime()
				homeViewModel.onCallClick()
				dialog.dismiss()
			}
		})

		dialog.show()

		bottomSheet = dialog
	}

	/**
	 * Inverse of tenantForCityIndex; the two must stay in step with cityNames.
	 */
	private fun cityIndexOf(
		tenant: Tenant
	): Int {
		return when (tenant) {
			Tenant.LINKT_QLD -> 0
			Tenant.LINKT_VIC -> 1
			Tenant.LINKT_NSW -> 2
		}
	}

	/**
	 * Positions outside 0..2 throw IllegalStateException; the spinner offers only the three
	 * cityNames, so its positions stay in that range.
	 */
	private fun tenantForCityIndex(index: Int): Tenant {
		return when (index) {
			0 -> Tenant.LINKT_QLD
			1 -> Tenant.LINKT_VIC
			2 -> Tenant.LINKT_NSW
			else -> throw IllegalStateException("Invalid city selection index $index")
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// LiveData delivers values only once the view lifecycle is started, which is after
		// setupViews below has set the ChipAdapter; the as? cast skips the update if another
		// adapter is in place.
		with(homeViewModel) {
			tenant.observe(viewLifecycleOwner) { tenant ->
				applyTenantSelection(tenant)
			}
			chips.observe(viewLifecycleOwner) { items ->
				val adapter = binding.itemsList.adapter as? ChipAdapter
				adapter?.data = items
			}
			events.observe(viewLifecycleOwner, ::executeAction)
		}

		setupViews()

		val quickSearchMode = arguments?.getParcelable<HelpCentreEntry>(
			KEY_QSM
		)
		// With no argument, the mode falls back to UNAUTHENTICATED.
		homeViewModel.quickSearchMode = (
			quickSearchMode ?: DEFAULT_MODE
		)
		// Observes the fragment's own lifecycle, not the view's, and is added only after
		// quickSearchMode is set.
		lifecycle.addObserver(homeViewModel)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Assigned in onCreate, before any view callback, so both are set before the observers and
		// onResume below first reach the view model.
		homeViewModel.dataProvider = helpCentreViewModel
		homeViewModel.navigator = helpCentreViewModel
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = FilterBarBinding.inflate(inflater, container, false)
		return binding.root
	}

	/**
	 * Dismissing the sheet first keeps the dialog from outliving the view it was inflated against;
	 * the binding is then cleared.
	 */
	override fun onDestroyView() {
		bottomSheet?.dismiss()
		bottomSheet = null
		_binding = null
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		homeViewModel.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding.filterSpinner) {
			val titles = cityNames
			// DimenRes.dimenId11 is passed as the layout for each closed spinner item, and the
			// dropdown rows use the platform layout.
			adapter = ArrayAdapter(requireContext(), DimenRes.dimenId11, titles).also {
				it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
			}
		}

		with(binding.filterSpinner) {
			onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
					// A position becomes a tenant, the view model is updated, and the capital city
					// name for that tenant's state is sent to analytics.
					val tenant = tenantForCityIndex(position)
					homeViewModel.updateTenant(tenant)
					analytics.trackCitySelected(tenant.toState().capitalCityName)
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {
					// No-op
				}
			}
		}
	}

	private val DEFAULT_MODE = HelpCentreEntry.UNAUTHENTICATED

	companion object {
		private const val KEY_QSM = "k_qsm"

		/**
		 * Stores the mode under KEY_QSM in the arguments so it survives fragment recreation;
		 * onActivityCreated reads it back.
		 */
		fun newInstance(quickSearchMode: HelpCentreEntry): HomeFragment {
			val args = Bundle().apply {
				putParcelable(KEY_QSM, quickSearchMode)
			}
			val result = HomeFragment()
			result.arguments = args
			return result
		}
	}

	/**
	 * Each instance keeps its own lastClickTime, so each button is debounced on its own.
	 */
	private class SearchClickListener(private val model: HomeViewModel) : View.OnClickListener {
		/**
		 * Starting at 0 lets the first click through once the device has been up for more than a
		 * second.
		 */
		private var lastClickTime: Long = 0
		@Synchronized override fun onClick(v: View) {
			if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
			lastClickTime = SystemClock.elapsedRealtime()
			model.onCloseClick()
		}
	}

	private class BrowseCategoriesClickListener(private val model: HomeViewModel) : View.OnClickListener {
		private var lastClickTime: Long = 0
		@Synchronized override fun onClick(v: View) {
			if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
			lastClickTime = SystemClock.elapsedRealtime()
			model.onHelpClick()
		}
	}

	private class FaqClickListener(private val model: HomeViewModel) : View.OnClickListener {
		private var lastClickTime: Long = 0
		@Synchronized override fun onClick(v: View) {
			if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
			lastClickTime = SystemClock.elapsedRealtime()
			model.onBackClick()
		}
	}

	// Only debounces clicks; no further action is attached
	private class MessageUsClickListener: View.OnClickListener {
		private var lastClickTime: Long = 0
		@Synchronized override fun onClick(v: View) {
			if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
			lastClickTime = SystemClock.elapsedRealtime()
		}
	}
}
