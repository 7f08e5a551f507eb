/*
 * Runs the sign-up step where the user builds a list of vehicles and, when the view model offers
 * tag options, picks where tags are delivered. The fragment turns its inputs into RxJava streams
 * and hands them to VehicleSignupPresenter.createViewModel in onViewStateRestored. Those inputs
 * are button clicks, radio-group changes, popup-menu picks and results from
 * CreateVehicleActivityV2. It then renders the streams the view model returns: list or empty
 * state, the confirm button, tag options and navigation requests. Add and edit open
 * CreateVehicleActivityV2 for a result, and onActivityResult turns the returned vehicle into a
 * change event for the presenter. Finished results are kept for saved state and re-emitted on
 * resultStream.
 */
package ui.tagdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import app.signup.analytics.SignUpAnalyticsTracker

import com.calviren.citylink.IntResourceIdsA
import com.calviren.citylink.IntResourceIdsB
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.signuplegacy.Addresses
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2
import com.calviren.citylink.presentation.framework.fragment.ContentFragment
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktdomain.model.Address

import app.binding.ScrollableListBinding

import ui2.toVisibility

import app.di.injectors.FragmentInjector

import java.util.Date
import java.util.Optional

import app.ui.keyboard.BackPressHandler

import app.messaging.LifecycleCallbacks

import com.calviren.citylink.ColorIds
import app.resources2.DrawableIds

import app.ui.navigation.AnalyticsTracker

/**
 * Shows the vehicles added during sign up, lets the user add, edit and remove them, and lets the
 * user choose where tags are delivered.
 */
public class VehicleTagFragment : ContentFragment(), BackPressHandler {

    public companion object {
        /**
         * ARGUMENT_STATE is used both as an argument key and as a saved-state key, so
         * onViewCreated can read either bundle with the same lookup.
         */
        private const val ARGUMENT_STATE = "state"
        private const val ARGUMENT_PRODUCT_SELECTION = "productSelection"
        private const val ARGUMENT_TAG_DELIVERY_OPTIONS = "tagDeliveryOptions"
        /**
         * Request codes let onActivityResult tell an added vehicle from an edited one.
         */
        private const val REQUEST_ADD_VEHICLE = 71
        private const val REQUEST_EDIT_VEHICLE = 72
        /**
         * Keeps the edited row's index across recreation, so an edit result that arrives after the
         * fragment is rebuilt still targets the right row.
         */
        private const val STATE_INDEX_OF_VEHICLE_BEING_EDITED = "STATE_INDEX_OF_VEHICLE_BEING_EDITED"

        // View ids of the tag delivery radio buttons.
        private const val PERSONAL_ADDRESS_OPTION_ID = 10
        /**
         * The ids must differ from each other and from other children of the radio group, because
         * tagDeliverySelections maps the checked id back to a button with findViewById.
         */
        private const val MAILING_ADDRESS_OPTION_ID = 20

        /**
         * Creates a new instance of the fragment with the given arguments.
         *
         * @param state previously entered vehicle and tag information, if any.
         * @param productSelection information about the product selection made on the signup flow.
         * @param addresses the available delivery addresses.
         */
        public fun newInstance(
            state: Parcelable?,
            productSelection: ProductSelection,
            addresses: Addresses
        ): VehicleTagFragment {
            val fragment = VehicleTagFragment()
            fragment.arguments = Bundle().apply {
                // state may be null; onViewCreated then leaves currentVehicleInformation null
                // unless saved state supplies one.
                putParcelable(ARGUMENT_STATE, state)
                putParcelable(ARGUMENT_PRODUCT_SELECTION, productSelection)
                putParcelable(ARGUMENT_TAG_DELIVERY_OPTIONS, addresses)
            }
            return fragment
        }
    }

    public lateinit var presenter: VehicleSignupPresenter

    /**
     * Injection fills presenter, navigator and legacySignUpAnalytics, which later callbacks use
     * without null checks.
     */
    protected override fun createPresenter(component: FragmentInjector): LifecycleCallbacks {
        component.injectVehicleTagFragment(this)
        return presenter
    }

    public lateinit var navigator: AnalyticsTracker

    public lateinit var legacySignUpAnalytics: SignUpAnalyticsTracker

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! accessor.
     */
    private var _binding: ScrollableListBinding? = null

    /**
     * Set in onViewCreated from saved state or arguments, replaced by each finished event, and
     * written back in onSaveInstanceState.
     */
    private var currentVehicleInformation: VehicleAndTagInformation? = null

    private val binding get() = _binding!!

    /**
     * Holds the view-model subscriptions; it is disposed in onDestroyView so they do not outlive
     * the view they write to.
     */
    private var viewModelDisposable: io.reactivex.disposables.Disposable? = null

    private var deliveryDisposable: io.reactivex.disposables.Disposable? = null

    private lateinit var productSelection: ProductSelection

    private lateinit var addresses: Addresses

    /**
     * The subject is private, and resultStream exposes it through hide() so subscribers cannot
     * push values. A PublishSubject does not replay, so only subscribers present at emission time
     * see a result.
     */
    private var resultSubject: io.reactivex.subjects.PublishSubject<VehicleAndTagInformation> = io.reactivex.subjects.PublishSubject.create()

    public var resultStream: io.reactivex.Observable<VehicleAndTagInformation> = resultSubject.hide()
        private set

    /**
     * Emits the vehicles that were added, edited or removed.
     */
    private val vehicleModifiedSubject: io.reactivex.subjects.PublishSubject<VehicleSignupPresenter.VehicleChangeEvent> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Emits the adapter index of the row whose edit item was picked in the popup menu.
     */
    private val editVehicleRequestSubject: io.reactivex.subjects.PublishSubject<Int> = io.reactivex.subjects.PublishSubject.create()

    /**
     * -1 means no edit is in progress. openEditVehicle sets it, onCreate restores it, and
     * onActivityResult passes it in VehicleEditedEvent.
     */
    private var editingVehicleIndex: Int = -1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            editingVehicleIndex = getInt(STATE_INDEX_OF_VEHICLE_BEING_EDITED, -1)
        }
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(DrawableIds.navigationIcon)

        // checkNotNull throws IllegalStateException when the fragment was not built through
        // newInstance.
        val arguments = checkNotNull(arguments) { "Arguments required" }

        productSelection = checkNotNull(arguments.getParcelable<ProductSelection>(ARGUMENT_PRODUCT_SELECTION))

        addresses = checkNotNull(arguments.getParcelable<Addresses>(ARGUMENT_TAG_DELIVERY_OPTIONS))
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so coming back from the back stack records the screen
        // again.
        legacySignUpAnalytics.trackVehicleAndTagScreen()
        _binding = ScrollableListBinding.inflate(inflater, container, false).apply {
            with(list) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            }
        }
        return binding.root
    }

    /**
     * Subscriptions are disposed before the binding is cleared, because they write to views
     * reached through the binding.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        viewModelDisposable?.dispose()
        deliveryDisposable?.dispose()
        _binding = null
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when non-null, while the editing index is always saved, including -1.
        currentVehicleInformation?.run {
            outState.putParcelable(ARGUMENT_STATE, this)
        }
        outState.putInt(STATE_INDEX_OF_VEHICLE_BEING_EDITED, editingVehicleIndex)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            currentVehicleInformation = currentVehicleInformation
                ?: it.getParcelable(ARGUMENT_STATE)
        }
    }

    /**
     * A new view model is built for every new view because its inputs are click and radio-group
     * streams bound to this view's widgets. Clicks on the two add buttons are merged, so either
     * one starts the add flow.
     */
    public override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.run {
            val viewModel = createViewModel(
                productSelection,
                addresses,
                currentVehicleInformation,
                com.jakewharton.rxbinding2.view.RxView.clicks(binding.btnAddVehicle).mergeWith(com.jakewharton.rxbinding2.view.RxView.clicks(binding.btnAddAnotherVehicle)).map { Unit },
                tagDeliverySelections(),
                vehicleModifiedSubject.hide(),
                editVehicleRequestSubject.hide(),
                com.jakewharton.rxbinding2.view.RxView.clicks(binding.btnConfirm).map { Unit }
            )
            bindViewModel(viewModel)
        }
    }

    /**
     * Subscribes to each view-model output. An empty list shows the empty state and any other list
     * shows the vehicle list. Finished events are moved to the main thread before they update the
     * field and emit on resultStream.
     */
    private fun bindViewModel(viewModel: VehicleSignupPresenter.VehicleSignupViewModel) {
        viewModelDisposable = io.reactivex.disposables.CompositeDisposable(
            viewModel.listData.subscribe {
                if (it.isEmpty()) {
                    showEmptyState()
                } else {
                    showVehicleList(it)
                }
            },
            viewModel.showMideVexTagInformation.map { hasVisibility ->
                hasVisibility.toVisibility()
            }
                .subscribe(binding.layoutTagOptions.firstLabel::setVisibility),
            viewModel.navigationEvents.subscribe {
                when (it) {
                    is VehicleSignupPresenter.NavigationEvent.AddVehicleEvent -> {
                        openCreateVehicle(it)
                    }
                    is VehicleSignupPresenter.NavigationEvent.EditVehicleEvent -> {
                        openEditVehicle(it)
                    }
                }
            },
            viewModel.confirmButtonEnabled.subscribe(binding.btnConfirm::setEnabled),
            viewModel.finishedEvents.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                currentVehicleInformation = it
                resultSubject.onNext(it)
            }
        )

        viewModel.tagOptionsViewModel.run {
            // Tag options are optional: when present they are bound, otherwise the whole tag
            // section and its text are hidden.
            if (isPresent) bindTagOptions(get()) else hideTagOptions()
        }
    }

    /**
     * The address is prefixed with a newline so it starts on its own line under the title. Only
     * the title is enlarged, to 1.14 times: for the title "Home", the span covers characters 0 to
     * 4.
     */
    private fun buildAddressTitle(@StringRes titleResId: Int, address: Address): CharSequence {
        val title = resources.getString(titleResId)
        val addressString = "\n" + address.addressFormattedTwoLines

        return buildSpannedLabel(title, addressString).apply {
            setSpan(
                RelativeSizeSpan(1.14f),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * With a mailing address, the user chooses between two radio options. Without one, the
     * personal address appears as a fixed label and there is nothing to choose. In both cases the
     * tag count, the tag-required warning and the delivery container visibility then follow the
     * tag options streams.
     */
    private fun bindTagOptions(
        tagOptions: VehicleSignupPresenter.VehicleSignupViewModel.TagOptionsViewModel
    ) = with(binding) {
        layoutTagOptions.root.visibility = View.VISIBLE
        emptyText.visibility = View.VISIBLE
        with(layoutTagOptions) {
            tagOptions.deliveryOptions.run {
                mailingAddress?.let {
                    val selectedOption: Address? = tagOptions.initialSelectedDeliveryOption
                    bindDeliveryOptions(personalAddress, it, selectedOption)
                } ?: run {
                    secondLabel.visibility = View.VISIBLE
                    secondLabel.text =
                        buildAddressTitle(StringResourceIds.personalAddressTitle, personalAddress)
                }
            }
            // Kept separately from viewModelDisposable and disposed together with it in
            // onDestroyView.
            deliveryDisposable = io.reactivex.disposables.CompositeDisposable(
                tagOptions.count.map { it.toString() }.subscribe {
                    thirdLabel.text = it
                },
                tagOptions.showTagRequiredWarning.map { it.toVisibility() }.subscribe {
                    fourthLabel.visibility = it
                },
                tagOptions.showDeliveryOptions.map { visible ->
                    visible.toVisibility()
                }.subscribe {
                    containerLayout.visibility = it
                }
            )
        }
    }

    /**
     * Adds both options, then pre-checks the one equal to selectedAddress. A null or unmatched
     * address leaves nothing checked. If both addresses are equal, the personal option is checked
     * because it is tested first.
     */
    private fun bindDeliveryOptions(personalAddress: Address, mailingAddress: Address, selectedAddress: Address?) {
        // Each radio button is created in the group's context. Its start padding comes from a
        // dimension resource and the other paddings are kept. It gets full width and a bottom
        // margin, and it carries its id and Address so a selection can be mapped back.
        fun addDeliveryOption(title: CharSequence, id: Int, address: Any) {
            val optionGroup = binding.layoutTagOptions.rgpTagDeliveryOptions
            val internals = org.jetbrains.anko.internals.AnkoInternals
            val button = org.jetbrains.anko.`C$$Anko$Factories$Sdk25View`.RADIO_BUTTON.invoke(internals.wrapContextIfNeeded(internals.getContext(optionGroup), 0))
            button.text = title
            button.setPadding(button.context.resources.getDimensionPixelSize(IntResourceIdsB.deliveryOptionPadding), button.paddingTop, button.paddingRight, button.paddingBottom)
            button.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = button.context.resources.getDimensionPixelSize(IntResourceIdsB.deliveryOptionBottomMargin)
            }
            button.id = id
            // tagDeliverySelections casts this tag back to Address, so only Address values may be
            // stored here.
            button.tag = address
            internals.addView(optionGroup, button)
        }

        addDeliveryOption(
            buildAddressTitle(StringResourceIds.personalAddressTitle, personalAddress),
            PERSONAL_ADDRESS_OPTION_ID,
            personalAddress
        )
        addDeliveryOption(
            buildAddressTitle(StringResourceIds.mailingAddressTitle, mailingAddress),
            MAILING_ADDRESS_OPTION_ID,
            mailingAddress
        )
        with(binding.layoutTagOptions) {
            if (selectedAddress == personalAddress) {
                rgpTagDeliveryOptions.check(PERSONAL_ADDRESS_OPTION_ID)
            } else if (selectedAddress == mailingAddress) {
                rgpTagDeliveryOptions.check(MAILING_ADDRESS_OPTION_ID)
            }
            rgpTagDeliveryOptions.visibility = View.VISIBLE
        }
    }

    /**
     * Title and detail are joined with a space. The title colour covers [0, title.length) and the
     * detail colour covers the rest, including the space. For example, "Home" and "\nA" give a
     * 7-character text whose detail span runs from 4 to 7.
     */
    private fun buildSpannedLabel(title: String, detail: String): Spannable {
        return SpannableStringBuilder("$title $detail").apply {
            val titleSpan = createForegroundSpan(ColorIds.titleColor)
            val detailSpan = createForegroundSpan(ColorIds.detailColor)
            setSpan(titleSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(detailSpan, title.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Hides the tag section and its accompanying text together, the reverse of what bindTagOptions
     * shows.
     */
    private fun hideTagOptions() = with(binding) {
        layoutTagOptions.root.visibility = View.GONE
        emptyText.visibility = View.GONE
    }

    /**
     * The result comes back to onActivityResult under REQUEST_ADD_VEHICLE and becomes a
     * VehicleAddedEvent.
     */
    private fun openCreateVehicle(addVehicleEvent: VehicleSignupPresenter.NavigationEvent.AddVehicleEvent) {
        startActivityForResult(
            CreateVehicleActivityV2.createSignUpIntent(
                requireContext(),
                addVehicleEvent.tenant,
                true,
                addVehicleEvent.isTaxi,
                addVehicleEvent.productType,
                addVehicleEvent.isAccessAccount,
                addVehicleEvent.lpnsAlreadyInUse,
                null
            ),
            REQUEST_ADD_VEHICLE
        )
    }

    private fun openEditVehicle(editVehicleEvent: VehicleSignupPresenter.NavigationEvent.EditVehicleEvent) {
        // Stored before the activity starts, so the index survives in saved state while the other
        // activity is in front.
        editingVehicleIndex = editVehicleEvent.indexOfVehicleBeingEdited
        val agreement = editVehicleEvent.vehicleAgreement
        startActivityForResult(
            CreateVehicleActivityV2.createPrepopulatedIntent(
                requireContext(),
                editVehicleEvent.tenant,
                false,
                editVehicleEvent.isTaxi,
                editVehicleEvent.isAccessAccount,
                editVehicleEvent.productType,
                editVehicleEvent.lpnsAlreadyInUse,
                agreement.vehicle,
                agreement.startDate,
                agreement.endDate
            ),
            REQUEST_EDIT_VEHICLE
        )
    }

    /**
     * Only called for RESULT_OK. A missing intent, vehicle extra or start date throws, because
     * only the end date is cast to a nullable type. The three null arguments are left unset in the
     * built VehicleAgreement.
     */
    private fun parseVehicleResult(data: Intent?): VehicleAgreement {
        val result = data!!
        val vehicle = result.getParcelableExtra<Vehicle>("RESULT_EXTRA_MAKE_MODEL")!!
        return VehicleAgreement(
            null,
            result.getSerializableExtra("RESULT_EXTRA_START_DATE") as Date,
            result.getSerializableExtra("RESULT_EXTRA_END_DATE") as Date?,
            null,
            null,
            vehicle
        )
    }

    /**
     * An adapter that is already installed only gets new data, which keeps the list's state.
     * Otherwise a new adapter is created whose row callback opens the popup menu for that row's
     * index.
     */
    private fun showVehicleList(vehicleList: List<VehicleAndTagInformation.VehicleListEntry>) {
        setActionBarTitle(true)
        with(binding) {
            frame.visibility = View.GONE
            scroll.visibility = View.VISIBLE
            with(list) {
                val adapter = adapter as? VehicleListAdapter
                if (adapter == null) {
                    this.adapter = VehicleListAdapter(
                        requireContext(),
                        vehicleList
                    ) { view, index ->
                        showVehicleMenu(view, index)
                    }
                } else {
                    adapter.setVehicles(vehicleList)
                }
            }
        }
    }

    /**
     * Hides the scrolling list and shows the empty frame, the opposite of showVehicleList, and
     * sets the matching title.
     */
    private fun showEmptyState() = with(binding) {
        frame.visibility = View.VISIBLE
        scroll.visibility = View.GONE
        setActionBarTitle(false)
    }

    private fun showVehicleMenu(view: View, index: Int) {
        // The popup uses a themed context wrapper, so its style comes from popupMenuTheme rather
        // than the activity theme.
        PopupMenu(ContextThemeWrapper(
            requireContext(),
            ResourceIdsGroupFive.popupMenuTheme
        ), view).apply {
            menu.add(Menu.NONE, ResourceIds.menuEditVehicle, Menu.NONE, StringResourceIds.editVehicle)
            val removeText = getString(StringResourceIds.removeVehicle)
            // Order 1 places the remove item after the edit item, which has order Menu.NONE, that
            // is 0. Its whole label is tinted with the remove colour.
            menu.add(
                Menu.NONE,
                ResourceIds.menuRemoveVehicle,
                1,
                SpannableString(removeText).apply {
                    setSpan(
                        ForegroundColorSpan(
                            requireContext().getColor(IntResourceIdsA.removeVehicleColor)
                        ),
                        0, length, 0
                    )
                }
            )
            setOnMenuItemClickListener { item: MenuItem ->
                onVehicleMenuItemSelected(index, item)
            }
            show()
        }
    }

    /**
     * index is the row captured when the menu was opened. The method returns true for any item, so
     * every click counts as handled.
     */
    private fun onVehicleMenuItemSelected(index: Int, item: MenuItem): Boolean {
        when (item.itemId) {
            ResourceIds.menuEditVehicle -> {
                editVehicleRequestSubject.onNext(index)
            }
            ResourceIds.menuRemoveVehicle -> {
                vehicleModifiedSubject.onNext(
                    VehicleSignupPresenter.VehicleChangeEvent.VehicleRemovedEvent(
                        index
                    )
                )
            }
        }
        return true
    }

    private fun tagDeliverySelections(): io.reactivex.Observable<Optional<Address>> {
        // With no mailing address, the personal address is emitted once as a fixed choice,
        // matching the label-only layout in bindTagOptions.
        return if (addresses.mailingAddress == null) {
            io.reactivex.Observable.just(Optional.of(addresses.personalAddress))
        } else {
            with(binding.layoutTagOptions) {
                // checkedChanges first emits the current checked id, which is -1 when none is
                // checked. findViewById returns null for -1, so that case becomes an empty
                // Optional.
                com.jakewharton.rxbinding2.widget.RxRadioGroup.checkedChanges(rgpTagDeliveryOptions).map {
                    Optional.ofNullable(
                        rgpTagDeliveryOptions.findViewById<View>(it)?.tag as Address?
                    )
                }
            }
        }
    }

    /**
     * Cancelled or failed results are ignored. A RESULT_OK result is parsed and sent to the
     * presenter as an add or edit event, chosen by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ADD_VEHICLE -> {
                    vehicleModifiedSubject.onNext(
                        VehicleSignupPresenter.VehicleChangeEvent.VehicleAddedEvent(
                            parseVehicleResult(data)
                        )
                    )
                }
                // Uses the index recorded by openEditVehicle, or the one restored in onCreate, to
                // say which row the edited vehicle replaces.
                REQUEST_EDIT_VEHICLE -> {
                    vehicleModifiedSubject.onNext(
                        VehicleSignupPresenter.VehicleChangeEvent.VehicleEditedEvent(
                            editingVehicleIndex,
                            parseVehicleResult(data)
                        )
                    )
                }
            }
        }
    }

    private fun createForegroundSpan(@ColorRes color: Int): ForegroundColorSpan {
        // Resolving the colour with the current theme lets colour resources that depend on theme
        // attributes resolve correctly.
        val theme = requireContext().theme
        return ForegroundColorSpan(
            ResourcesCompat.getColor(
                resources,
                color,
                theme
            )
        )
    }

    private fun setActionBarTitle(isListVisible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            // The comparison with true treats a null tag flag as false. For example, a null flag
            // with the list visible gives vehicleListTitle, and a true flag with an empty list
            // gives emptyTitleWithTag.
            val titleRes = if (productSelection.product.tag == true) {
                if (isListVisible) { StringResourceIds.vehicleListTitleWithTag } else { StringResourceIds.emptyTitleWithTag }
            } else {
                if (isListVisible) { StringResourceIds.vehicleListTitle } else { StringResourceIds.emptyTitle }
            }
            val title = getString(titleRes)
            setTitle(title)
        }
    }

    /**
     * Handles back pressed tracking.
     *
     * @return always false as no consumption required.
     */
    override fun onBackPressed(): Boolean {
        // The screen view is recorded before the back press carries on through the host's normal
        // handling.
        presenter.trackScreenView()
        return false
    }
}
