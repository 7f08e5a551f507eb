/*
 * Hosts the vehicle and tag step of signup: it shows the vehicles the user has entered, lets them
 * add, edit or delete entries and, when the selected product offers a delivery choice, lets them
 * pick a tag delivery address. onCreate reads the product selection and addresses from the
 * arguments, and onCreateView inflates the binding. onViewStateRestored then hands the presenter's
 * createViewModel a set of input streams: button clicks, the delivery address selection, vehicle
 * change events and edit requests. bindViewModel subscribes to the streams the presenter returns
 * and renders them. Adding and editing run in CreateVehicleActivity; its results come back through
 * onActivityResult as change events. The finished selection is published through
 * getResultObservable, and every subscription is disposed in onDestroyView.
 */
package ui.tagdelivery

import app.binding.ScrollableListBinding
import app.di.injectors.FragmentInjector
import app.messaging.LifecycleCallbacks
import app.resources2.DrawableIds
import app.resources2.IntegerIds
import app.signup.analytics.SignUpAnalyticsTracker
import app.ui.keyboard.BackPressHandler
import app.ui.navigation.AnalyticsTracker
import android.annotation.SuppressLint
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
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calviren.citylink.ColorIds
import app.resources2.DimenIds
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.StringResources
import com.calviren.citylink.StyleIds
import com.calviren.citylink.domain.model.signuplegacy.Addresses
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation.VehicleListEntry
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity
import com.calviren.citylink.presentation.framework.fragment.ContentFragment
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktdomain.model.Address
import java.util.Date
import java.util.Optional
import javax.inject.Inject
import ui.tagdelivery.VehicleSignupPresenter.NavigationEvent
import ui.tagdelivery.VehicleSignupPresenter.VehicleChangeEvent
import ui.tagdelivery.VehicleSignupPresenter.VehicleChangeEvent.VehicleAddedEvent
import ui.tagdelivery.VehicleSignupPresenter.VehicleChangeEvent.VehicleEditedEvent
import ui.tagdelivery.VehicleSignupPresenter.VehicleSignupViewModel.TagOptionsViewModel
import ui2.toVisibility

// Legacy fragments use presenters
class VehicleTagFragment2 : ContentFragment(), BackPressHandler {

    /**
     * Filled in by createPresenter through the injector and also returned there as the lifecycle
     * callbacks, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: VehicleSignupPresenter

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var legacySignUpAnalytics: SignUpAnalyticsTracker

    //region view binding
    private var binding: ScrollableListBinding? = null
    //endregion

    private var selectedVehicle: VehicleAndTagInformation? = null
    /**
     * Assigned in onCreate from the "productSelection" argument; later reads in
     * updateActionBarTitle rely on that having happened.
     */
    private lateinit var productSelection: ProductSelection
    /**
     * Assigned in onCreate from the "tagDeliveryOptions" argument and read by
     * tagDeliverySelections to decide whether a radio group or a single fixed address is used.
     */
    private lateinit var addresses: Addresses
    /**
     * Holds the CompositeDisposable built in bindViewModel; it is disposed together with
     * tagDisposables in onDestroyView.
     */
    private var disposables: io.reactivex.disposables.Disposable? = null
    /**
     * Holds the subscriptions made in showTagOptions for the tag count, the warning and the
     * delivery options container.
     */
    private var tagDisposables: io.reactivex.disposables.Disposable? = null

    // the result is exposed read-only through resultObservable
    private var resultSubject: io.reactivex.subjects.PublishSubject<VehicleAndTagInformation> = io.reactivex.subjects.PublishSubject.create()
    /**
     * hide() gives outside callers an Observable that cannot be cast back to the subject, so only
     * this fragment can push results.
     */
    private var resultObservable: io.reactivex.Observable<VehicleAndTagInformation> = resultSubject.hide()

    /**
     * Carries added, edited and removed vehicle events into the presenter; it is fed by
     * onActivityResult and by the delete menu item.
     */
    private val vehicleModifiedSubject: io.reactivex.subjects.PublishSubject<VehicleChangeEvent> = io.reactivex.subjects.PublishSubject.create()
    /**
     * Emits the list position whose Edit menu item was tapped; the presenter answers with an
     * EditVehicleEvent.
     */
    private val editVehicleRequestSubject: io.reactivex.subjects.PublishSubject<Int> = io.reactivex.subjects.PublishSubject.create()
    /**
     * -1 means no edit is in progress. The index is set in openEditVehicle before the edit screen
     * starts and is saved in onSaveInstanceState, so an edit result that arrives after recreation
     * still targets the same entry.
     */
    private var editingVehicleIndex: Int = -1

    fun getResultObservable(): io.reactivex.Observable<VehicleAndTagInformation> {
        return resultObservable
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView, because
     * binding is null outside that window.
     */
    private fun getBinding(): ScrollableListBinding = binding!!

    /**
     * Injection has to happen here, because presenter is lateinit and is returned right after.
     */
    override fun createPresenter(component: FragmentInjector): LifecycleCallbacks {
        component.injectVehicleTagFragment2(this)
        return presenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, so no change event is emitted.
        if(resultCode != Activity.RESULT_OK) return

        // 71 and 72 are the values of ACTIVITY_ADD_VEHICLE and ACTIVITY_EDIT_VEHICLE. An OK result
        // with a null intent throws at data!!.
        when(requestCode) {
            71 -> vehicleModifiedSubject.onNext(
                VehicleAddedEvent(extractVehicleAgreement(data!!))
            )
            // Pairs the returned agreement with the index recorded in openEditVehicle, so the
            // presenter knows which entry to replace.
            72 -> vehicleModifiedSubject.onNext(
                VehicleEditedEvent(
                    editingVehicleIndex,
                    extractVehicleAgreement(data!!)
                )
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            // Restores the pending edit index, so an edit result that arrives after recreation
            // still applies to the right entry.
            editingVehicleIndex = getInt("STATE_INDEX_OF_VEHICLE_BEING_EDITED", -1)
        }

        (activity as? AppCompatActivity)?.supportActionBar
            ?.setHomeAsUpIndicator(DrawableIds.actionBarIcon)

        // Throws IllegalStateException with this message when the fragment was not created through
        // newInstance.
        val arguments = checkNotNull(arguments) {"Arguments required"}
        // The keys match those written in newInstance; a missing parcelable throws at
        // checkNotNull.
        productSelection = checkNotNull(arguments.getParcelable("productSelection"))
        addresses = checkNotNull(arguments.getParcelable("tagDeliveryOptions"))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // do analytics
        legacySignUpAnalytics.trackVehicleAndTagScreen()

        // create the view binding
        binding = ScrollableListBinding
            .inflate(layoutInflater, parent, false).also {
                // Vertical, non-reversed layout, with a divider between entries added below.
                it.list.layoutManager = LinearLayoutManager(it.list.context, LinearLayoutManager.VERTICAL, false)
                it.list.addItemDecoration(
                    DividerItemDecoration(it.list.context, DividerItemDecoration.VERTICAL))
            }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
        tagDisposables?.dispose()
        // Dropping the binding releases the views; any getBinding call after this throws.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key is written only when a vehicle result exists, and onViewCreated reads it back
        // under the same "state" key.
        selectedVehicle?.let { outState.putParcelable("state", it) }
        outState.putInt("STATE_INDEX_OF_VEHICLE_BEING_EDITED", editingVehicleIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (savedInstanceState ?: arguments)?.run {
            // A value already in memory wins. Otherwise "state" comes from the saved bundle or, on
            // first creation, from the argument put in newInstance, which may be null. A saved
            // bundle without "state" does not fall back to the arguments.
            selectedVehicle = selectedVehicle ?: getParcelable("state")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after onViewCreated, so selectedVehicle is already restored and the binding exists
        // when the presenter builds its view model.
        val binding = getBinding()
        val viewModel = presenter

        // The secondary and primary button clicks are merged into one stream, while the tertiary
        // button clicks are passed separately; the tertiary button is also the one whose enabled
        // state bindViewModel drives.
        bindViewModel(
            viewModel.createViewModel(
                productSelection,
                addresses,
                selectedVehicle,
                com.jakewharton.rxbinding2.view.RxView.clicks(binding.secondaryButton).mergeWith(com.jakewharton.rxbinding2.view.RxView.clicks(binding.primaryButton)).map { Unit },
                tagDeliverySelections(),
                vehicleModifiedSubject.hide(),
                editVehicleRequestSubject.hide(),
                com.jakewharton.rxbinding2.view.RxView.clicks(binding.tertiaryButton).map { Unit }
            )
        )
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the back press unconsumed, so the normal back navigation still
        // runs after the screen view is tracked.
        presenter.trackScreenView()
        return false
    }

    private fun showEmptyState() {
        with(getBinding()) {
            frame.visibility = View.VISIBLE
            scroll.visibility = View.GONE
            // false selects one of the two titles that prompt the user to add a vehicle.
            updateActionBarTitle(false)
        }
    }

    private fun showVehicleList(entries: List<VehicleListEntry>) {
        updateActionBarTitle(true)
        with(getBinding()) {
            frame.visibility = View.GONE
            scroll.visibility = View.VISIBLE

            val adapter = list.adapter
            // An existing adapter is updated in place; only the first non-empty list creates one,
            // wired to open the popup menu for a tapped row.
            if(adapter is VehicleListAdapter) {
                adapter.setVehicles(entries)
            } else {
                list.adapter =
                    VehicleListAdapter(
                        requireContext(),
                        entries,
                        { view, position -> showVehicleMenu(view, position) })
            }
        }
    }

    private fun showTagOptions(viewModel: TagOptionsViewModel) {
        val binding = getBinding()

        with(binding.includedSection) {
            // The whole delivery section and emptyText are shown here; hideTagOptions hides the
            // same two views when there are no tag options.
            root.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE

            // decide whether to display the two addresses or just show the home address
            if(viewModel.deliveryOptions.mailingAddress != null) {
                bindAddressOptions(
                    viewModel.deliveryOptions.personalAddress,
                    viewModel.deliveryOptions.mailingAddress!!,
                    viewModel.initialSelectedDeliveryOption
                )
            } else {
                secondLabel.visibility = View.VISIBLE
                secondLabel.text =
                    buildAddressTitle(
                        StringResources.personalAddressTitle,
                        viewModel.deliveryOptions.personalAddress
                    )
            }

            // Replaces tagDisposables with the three subscriptions below, each writing one view of
            // the included section.
            tagDisposables = io.reactivex.disposables.CompositeDisposable(
                // bind tag count
                viewModel.count
                    .map {
                        it.toString()
                    }
                    .subscribe {
                        thirdLabel.text = it
                    },

                // show or hide tag related warnings message
                viewModel.showTagRequiredWarning
                    .map {
                        // Converts the boolean into a View visibility constant through
                        // toVisibility.
                        visible -> visible.toVisibility()
                    }
                    .subscribe {
                        fourthLabel.visibility = it
                    },

                viewModel.showDeliveryOptions
                    .map {
                        it.toVisibility()
                    }
                    .subscribe {
                        containerLayout.visibility = it
                    }
            )
        }
    }

    private fun bindViewModel(viewModel: VehicleSignupPresenter.VehicleSignupViewModel) {
        val confirmButton = getBinding().tertiaryButton

        disposables = io.reactivex.disposables.CompositeDisposable(
            viewModel.listData.subscribe {
                // An empty list switches to the empty frame and its title; a non-empty one shows
                // the scrolling list.
                when(it.isEmpty()) {
                    true -> showEmptyState()
                    else -> showVehicleList(it)
                }
            },
            viewModel.navigationEvents.subscribe { navigationEvent ->
                when(navigationEvent) {
                    is NavigationEvent.AddVehicleEvent -> openAddVehicle(navigationEvent)
                    is NavigationEvent.EditVehicleEvent -> openEditVehicle(navigationEvent)
                }
            },
            viewModel.confirmButtonEnabled.subscribe {
                confirmButton.isEnabled = it
            },

            viewModel.finishedEvents.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                selectedVehicle = it
                resultSubject.onNext(it)
            }
        )

        // An absent Optional hides the whole delivery section.
        if (viewModel.tagOptionsViewModel.isPresent) {
            showTagOptions(viewModel.tagOptionsViewModel.get())
        } else {
            // hide tag options presence
            hideTagOptions()
        }
    }

    /** Adds the personal and mailing address options and checks the initially selected one. */
    private fun bindAddressOptions(personalAddress: Address, mailingAddress: Address, selection: Address) {
        // personal address choice
        addDeliveryOption(
            buildAddressTitle(
                StringResources.personalAddressTitle,
                personalAddress
            ),
            10,
            personalAddress
        )
        // mailing address choice
        addDeliveryOption(
            buildAddressTitle(
                StringResources.mailingAddressTitle,
                mailingAddress
            ),
            20,
            mailingAddress
        )

        // create selection
        with(getBinding().includedSection) {
            // The match uses equals against the two addresses in order. If both are equal, button
            // 10 is checked; if the selection matches neither, no button is checked.
            when(selection) {
                personalAddress -> optionGroup.check(10)
                mailingAddress -> optionGroup.check(20)
            }

            optionGroup.visibility = View.VISIBLE
        }
    }

    private fun addDeliveryOption(sequence: CharSequence, id: Int, tag: Any?) {
        // The radio buttons are added to this group, and their ids are the values
        // tagDeliverySelections later gets from checkedChanges.
        val group: RadioGroup = getBinding().includedSection.optionGroup

        // the radio button is created by the view factory in the group's context
        val radioButton: RadioButton = org.jetbrains.anko.`C$$Anko$Factories$Sdk25View`.RADIO_BUTTON.invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(group), 0))
        radioButton.apply {
            text = sequence
            // Only the left padding is replaced by a dimension; the other three sides keep their
            // current values.
            setPadding(context.resources.getDimensionPixelSize(DimenIds.radioButtonTextSize), paddingTop, paddingRight, paddingBottom)
            layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    bottomMargin = context.resources.getDimensionPixelSize(DimenIds.radioButtonBottomMargin)
                }
            // The view id is the value passed to optionGroup.check and emitted by checkedChanges,
            // for example 20 for the mailing address.
            this.id = id
            // The Address is stored on the view, and tagDeliverySelections reads it back from
            // there.
            this.tag = tag
        }
        org.jetbrains.anko.internals.AnkoInternals.addView(group, radioButton)
    }

    // the delivery options are decided once while the fragment is being created,
    // so the selection is read back from the radio buttons built for them
    private fun tagDeliverySelections() =
        addresses.run {
            // With no mailing address there is nothing to choose, so a single Optional holding the
            // personal address is emitted and the stream ends.
            if(mailingAddress == null)
                // emit only the personal address
                io.reactivex.Observable.just<Optional<Address>>(Optional.of(personalAddress))
            else {
                // emit the address selected via radio button
                getBinding().includedSection.run {
                    com.jakewharton.rxbinding2.widget.RxRadioGroup.checkedChanges(optionGroup)
                        .map {
                            // the radio buttons are built in code, so the address is read from the view's tag
                            Optional.ofNullable<Address>(optionGroup.findViewById<View>(it)?.tag as Address?)
                        }
                }
            }
        }

    private fun extractVehicleAgreement(data: Intent): VehicleAgreement {
        // The !! throws if the result intent has no vehicle under this key.
        val vehicle: Vehicle = data.getParcelableExtra<Vehicle>("RESULT_EXTRA_MAKE_MODEL")!!
        // The start date is cast to a non-null Date, so a result without it throws; the end date
        // below is nullable and may be absent.
        val startDate = data.getSerializableExtra(
                "RESULT_EXTRA_START_DATE"
            ) as Date
        val endDate = data.getSerializableExtra(
                "RESULT_EXTRA_END_DATE"
            ) as Date?
        return VehicleAgreement(null, startDate, endDate, null, null, vehicle)
    }

    private fun hideTagOptions() {
        with(getBinding()) {
            includedSection.root.visibility = View.GONE
            emptyText.visibility = View.GONE
        }
    }

    // setup the popup menu for the vehicle entry
    private fun showVehicleMenu(view: View, position: Int) {

        // create popup
        PopupMenu(ContextThemeWrapper(requireContext(), StyleIds.popupMenuTheme),view).apply {
            // edit menu item
            menu.add(Menu.NONE, ResourceIds.menuEditVehicle, 0, StringResources.editVehicle)

            // delete menu item should be red...
            val deleteText = SpannableString(getString(StringResources.deleteVehicle)).apply {
                // The span covers the whole label, from 0 to its length, so the entire Delete item
                // is drawn in the delete color.
                setSpan(ForegroundColorSpan(requireContext().getColor(ColorIds.deleteTextColor)), 0, this.length, 0)
            }

            menu.add(Menu.NONE, ResourceIds.menuDeleteVehicle, 1, deleteText)

            // Every click is passed with the position captured when the menu was opened.
            setOnMenuItemClickListener { item ->
                onVehicleMenuItemClick(position, item)
            }
            show()
        }
    }

    private fun onVehicleMenuItemClick(position: Int, item: MenuItem) : Boolean {
        // Edit only emits the position, and the presenter decides whether to navigate. Delete
        // emits a removal event straight into the vehicle change stream.
        when(item.itemId) {
            ResourceIds.menuEditVehicle -> {
                // edit tapped
                editVehicleRequestSubject.onNext(position)
            }
            ResourceIds.menuDeleteVehicle -> {
                // delete tapped
                vehicleModifiedSubject.onNext(
                    VehicleChangeEvent.VehicleRemovedEvent(position)
                )
            }
        }
        // Returning true marks the click as handled for any item id.
        return true
    }

    private fun createTitleSpan(color: Int): ForegroundColorSpan {
        // Resolves the color against the current theme before wrapping it in a span.
        return ForegroundColorSpan(ResourcesCompat.getColor(resources, color, requireContext().theme))
    }

    private fun buildTitleSpannable(title1: String, title2: String): Spannable {
        // For example, title1 "Title" and title2 "X" give "Title X". The title color spans 0 to 5,
        // and the address color spans 5 to the end, which includes the joining space.
        return SpannableStringBuilder("$title1 $title2").apply {
            setSpan(createTitleSpan(
                IntegerIds.titleTextColor),
                0,
                title1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(createTitleSpan(
                IntegerIds.addressTextColor),
                title1.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun buildAddressTitle(titleResId: Int, address: Address) =
        resources.getString(titleResId).let {
            // The address goes onto its own line after the title, using the address's two-line
            // formatted text.
            buildTitleSpannable(it, "\n${address.addressFormattedTwoLines}")
                .apply{
                    // Enlarges only the title part, from 0 to the title's length; the address text
                    // keeps its normal size.
                    setSpan(RelativeSizeSpan(1.14F), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        }

    private fun updateActionBarTitle(hasVehicles: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            val product = productSelection

            // One of four titles is chosen, depending on whether any vehicles are listed and
            // whether the selected product has tags.
            setTitle(if(hasVehicles) {
                if (product.product.tag) {
                    getString(StringResources.titleVehiclesWithTags)
                } else {
                    getString(StringResources.titleVehicles)
                }
            } else {
                if (product.product.tag) {
                    getString(StringResources.titleAddVehiclesWithTags)
                } else {
                    getString(StringResources.titleAddVehicles)
                }
            })
        }
    }

    private fun openAddVehicle(navigationEvent: NavigationEvent) {
        with(navigationEvent as NavigationEvent.AddVehicleEvent) {
            // Request code 71 sends the result to the VehicleAddedEvent branch of
            // onActivityResult.
            startActivityForResult(
                CreateVehicleActivity.createIntent(
                    requireContext(),
                    tenant,
                    isTaxi = isTaxi,
                    isAccessAccount = isAccessAccount,
                    lpnsAlreadyInUse = lpnsAlreadyInUse),
                ACTIVITY_ADD_VEHICLE
            )
        }
    }

    private fun openEditVehicle(navigationEvent: NavigationEvent) {
        with(navigationEvent as NavigationEvent.EditVehicleEvent) {
            // The index is recorded before launching, so that the code 72 result can be matched
            // back to this entry.
            editingVehicleIndex = indexOfVehicleBeingEdited
            requireContext().run {
                // The edit screen is prefilled with the agreement's vehicle and dates; its result
                // returns under request code 72.
                startActivityForResult(CreateVehicleActivity.createPrepopulatedIntent(
                    this,
                    tenant,
                    isTaxi = isTaxi,
                    isAccessAccount = isAccessAccount,
                    lpnsAlreadyInUse = lpnsAlreadyInUse,
                    prepopulateVehicle = vehicleAgreement.vehicle,
                    startDate = vehicleAgreement.startDate,
                    endDate = vehicleAgreement.endDate),
                ACTIVITY_EDIT_VEHICLE)
            }
        }
    }

    companion object {
        private const val ACTIVITY_ADD_VEHICLE = 71
        private const val ACTIVITY_EDIT_VEHICLE = 72

        /**
         * state may be null. It is stored under "state" and used by onViewCreated when nothing was
         * saved, while product and addresses are required later by onCreate.
         */
        fun newInstance(state: Parcelable?,
                        product: ProductSelection,
                        addresses: Addresses) =
            VehicleTagFragment2().apply {
                val bundle = Bundle().also {
                    it.putParcelable("state", state)
                    it.putParcelable("productSelection", product)
                    it.putParcelable("tagDeliveryOptions", addresses)
                }
                arguments = bundle
            }
    }
}
