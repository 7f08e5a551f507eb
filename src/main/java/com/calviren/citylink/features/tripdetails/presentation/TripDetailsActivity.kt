/*
 * Shows one trip's details, which the view model loads from either a cached transaction id or a
 * JSON-encoded trip passed in the intent, and lets the user share or save them as an image. The
 * activity only reacts to view model LiveData. View state picks and renders a content fragment, a
 * map variant or a plain one. Banner state toggles a fee banner, and navigation events open other
 * screens. The startDate and endDate streams start saving and sharing. Both save and share
 * snapshot the content fragment's root view, and saving waits for a document picker result in
 * onActivityResult. Play Services availability is checked once in onCreate and again when its
 * resolution dialog returns, which replays the last rendered state.
 */
package com.calviren.citylink.features.tripdetails.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.LayoutResources
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.StringResources
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.citylink.util.shareFile
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry
import com.calviren.lib.linktcore.data.util.StorageUtils
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ui2.gone
import ui2.show
import viewutil.ViewUtils

@AndroidEntryPoint
class TripDetailsActivity : TripDetailsHiltActivity() {

    @Inject
    internal lateinit var json: Json

    private val viewModel: TripDetailsViewModel by viewModels()
    /**
     * Set only by showContentFragment, so it stays null until the first Success state; the banner,
     * share and save paths use safe calls and do nothing before then.
     */
    private var contentFragment: TripDetailsView2? = null

    /**
     * Kept so onActivityResult can replay the latest state after a Play Services recheck.
     */
    private var lastResource: Resource<ViewState2>? = null
    private var playServicesAvailable = false
    private var dialog: AlertDialog? = null
    /**
     * Ensures mapShape is observed at most once; without it every Success render with a map would
     * add another observer.
     */
    private var mapShapeObserved = false

    //region Lifecycle
    //_______________________________________________________________________

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check may already show the Play Services resolution dialog, whose result returns
        // with RC_GOOGLE_PLAY_SERVICES.
        playServicesAvailable = isPlayServicesAvailable()

        setContentView(LayoutResources.activityTripDetails)

        // Observe
        viewModel.viewState.observe(this) { render(it) }
        viewModel.bannerState.observe(this) { renderVideoMatchingFeeBanner(it) }
        viewModel.navigationEvents.observe(this) { handleViewEvent(it) }
        viewModel.startDate.observe(this) { promptUserToSelectSaveLocation(it) }
        viewModel.endDate.observe(this) { doShare(it) }

        // Read trip details data
        val transactionId = intent.getStringExtra(INTENT_TRIP_TRANSACTION_ID)
        // Malformed JSON in this extra makes decodeFromString throw a serialization exception
        // here, in onCreate.
        val tripTransaction = intent.getStringExtra(INTENT_TRIP_TRANSACTION)?.let {
            json.decodeFromString(FinancialTransaction.Trip.serializer(), it)
        }

        // Check we have something to give the VM
        if (transactionId == null && tripTransaction == null) {
            // Passing both extras is allowed; both values go to loadTransaction unchanged.
            throw IllegalArgumentException("Either the transaction id of a cached trip, or the trip transaction itself must be provided")
        }
        viewModel.loadTransaction(transactionId, tripTransaction)
        lifecycle.addObserver(viewModel)
    }

    /**
     * Always returns true, so every item counts as handled, even ids not matched below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        true.also {
            when (item.itemId) {
                android.R.id.home -> finish()
                ResourceIds.actionShare -> viewModel.onShareTripClicked()
                ResourceIds.actionSave -> viewModel.onSaveTripClicked()
            }
        }

    override fun onBackPressed() {
        // Only the map variant has a bottom sheet; when its check passes, back acts on the sheet
        // instead of leaving the screen.
        val mapFragment = contentFragment as? TripDetailsFragment2
        if (mapFragment != null && mapFragment.isBottomSheetCollapsed()) {
            mapFragment.collapseBottomSheet()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RC_GOOGLE_PLAY_SERVICES -> {
                // showContentFragment reuses any fragment already tagged, so this replay changes
                // the map/plain choice only if no content fragment was added yet.
                playServicesAvailable = isPlayServicesAvailable()
                lastResource?.let { render(it) }
            }

            // A cancelled picker or a result without a URI saves nothing.
            RC_SAVE_LOCATION -> if (resultCode == RESULT_OK) {
                data?.data?.let {
                    saveTripDetails(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    //endregion

    //region Content fragment
    //_______________________________________________________________________

    private fun showContentFragment(map: Boolean) {
        // Replace the fragment
        val fragmentManager = supportFragmentManager
        // The variant is fixed by the first call: an existing tagged fragment is reused whatever
        // map says, e.g. a plain fragment stays even if a later state asks for the map.
        var fragment = fragmentManager.findFragmentByTag(FR_TAG_CONTENT)
        if (fragment == null) {
            fragment = if (map) TripDetailsFragment2() else TripDetailsFragment()
            // commitNow attaches the fragment at once, which render relies on when it calls
            // contentFragment!!.render right after.
            fragmentManager.beginTransaction()
                .replace(ResourceIds.contentContainer, fragment, FR_TAG_CONTENT)
                .commitNow()
        }
        // Throws ClassCastException if the tagged fragment does not implement TripDetailsView2.
        contentFragment = fragment as TripDetailsView2
    }

    //endregion

    //region Rendering
    //_______________________________________________________________________

    private fun render(resource: Resource<ViewState2>) {
        lastResource = resource
        when (resource) {
            is Resource.Success -> {
                // The map shows only when both hold: showMap true without Play Services gives the
                // plain TripDetailsFragment.
                showContentFragment(playServicesAvailable && resource.data.showMap)
                contentFragment!!.render(resource.data)
                if (resource.data.showMap && !mapShapeObserved) {
                    mapShapeObserved = true
                    // The safe cast drops map shape updates when the plain fragment is showing.
                    viewModel.mapShape.observe(this) { (contentFragment as? TripDetailsFragment2)?.onMapViewStateChanged(it) }
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
                // Any load error ends the screen after a short toast.
                timber.log.Timber.e(resource.cause, "Error loading trip details ;_;")
                Toast.makeText(this, "Error loading trip details", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    private fun showErrorDialog() {
        // Dismisses any earlier dialog so only one shows; the field lets onDestroy dismiss it too.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this)
            .setTitle(StringResources.errorDialogTitle)
            .setMessage(StringResources.errorDialogMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun renderVideoMatchingFeeBanner(viewState: TripDetailsViewModel.VehicleMatchingFeeBannerViewState) {
        // If banner state arrives before a content fragment with a binding exists, it is dropped;
        // the observer only sees later emissions.
        contentFragment?.binding?.run {
            if (viewState.showBanner) {
                bannerView.show()
                // isLegacy selects the alternative title, description and action strings.
                if (viewState.isLegacy) {
                    bannerView.setTitle(getText(StringResources.videoMatchingFeeBannerAlternativeTitle))
                    bannerView.setDescription(getText(StringResources.videoMatchingFeeBannerAlternativeDescription))
                    bannerView.setPrimaryActionLabel(getText(StringResources.videoMatchingFeeBannerAlternativeAction))
                } else {
                    bannerView.setTitle(getText(StringResources.videoMatchingFeeBannerTitle))
                    bannerView.setDescription(getText(StringResources.videoMatchingFeeBannerDescription))
                    bannerView.setPrimaryActionLabel(getText(StringResources.videoMatchingFeeBannerAction))
                }
            } else {
                bannerView.gone()
            }
        }
    }

    //endregion

    //region View event handling
    //_______________________________________________________________________

    private fun handleViewEvent(event: TripDetailsViewModel.NavigationEvent) {
        when (event) {
            is TripDetailsViewModel.NavigationEvent.Help -> openHelpCentre()
            is TripDetailsViewModel.NavigationEvent.ToolTip -> showErrorDialog()
            is TripDetailsViewModel.NavigationEvent.ViewTagStatus ->
                startActivity(
                    HomeActivity.createIntent(
                        this,
                        HomeActivity.Tab.ACCOUNT,
                        HomeActivity.TabOptions(HomeActivity.Companion.HighlightedFeature.TAG_MANAGEMENT, null)
                    )
                )
        }
    }

    private fun openHelpCentre() {
        startActivity(HelpCentreActivity.createIntent(this, HelpCentreEntry.AUTHENTICATED))
    }

    //endregion

    //region Sharing/saving
    //_______________________________________________________________________

    private fun doShare(tripTransactionId: String) {
        // The root view is written to a temp file named from the id and shared; removeAfterShare =
        // false leaves that file in place.
        try {
            contentFragment?.rootView?.run {
                this@TripDetailsActivity.shareFile(
                    ViewUtils.saveViewToTempFile(
                        this,
                        tripTransactionId
                    ),
                    removeAfterShare = false
                )
            }
        } catch (e: StorageUtils.NoApplicationAvailableException) {
            // The snackbar anchors on mapView, so if the fragment has none, no message appears;
            // other errors are only logged.
            contentFragment?.mapView?.run {
                Snackbar.make(this, StringResources.noShareApplicationAvailable, Snackbar.LENGTH_LONG).show()
            }
        } catch (e: Throwable) {
            timber.log.Timber.e(e, "Exception whilst trying to share trip details")
        }
    }

    private fun promptUserToSelectSaveLocation(tripTransactionId: String) {
        // The picker result comes back to onActivityResult under RC_SAVE_LOCATION with the chosen
        // URI.
        startActivityForResult(
            StorageUtils.createDocumentIntent(tripTransactionId, "image/png"),
            RC_SAVE_LOCATION
        )
    }

    private fun saveTripDetails(uri: Uri) {
        // The message starts as failure and flips to success only if the block below finishes
        // without throwing.
        var message = StringResources.tripDetailsSaveFailed
        try {
            contentFragment?.rootView?.run {
                // The !! throws when fromSingleUri returns null; the catch below turns that into
                // the failure message.
                ViewUtils.saveViewToFile(this, androidx.documentfile.provider.DocumentFile.fromSingleUri(this@TripDetailsActivity, uri)!!)
            }
            message = StringResources.tripDetailsSaved
        } catch (e: Throwable) {
            timber.log.Timber.e(e, "Exception whilst trying to save trip details")
        }
        contentFragment?.mapView?.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        }
    }

    //endregion

    //region Helper methods
    //_______________________________________________________________________

    private fun isPlayServicesAvailable(): Boolean =
        with(GoogleApiAvailability.getInstance()) {
            // SUCCESS gives true. A user-resolvable error shows the resolution dialog and returns
            // false for now, and onActivityResult rechecks later. Any other error returns false
            // with no dialog.
            isGooglePlayServicesAvailable(this@TripDetailsActivity).let {
                when {
                    it == ConnectionResult.SUCCESS -> true
                    this.isUserResolvableError(it) -> {
                        this.getErrorDialog(
                            this@TripDetailsActivity,
                            it,
                            RC_GOOGLE_PLAY_SERVICES
                        )?.show()
                        false
                    }
                    else -> false
                }
            }
        }

    //endregion

    // Companion object
    //_______________________________________________________________________

    companion object {

        /**
         * Request codes tell apart the results handled in onActivityResult.
         */
        private const val RC_SAVE_LOCATION = 2
        private const val RC_GOOGLE_PLAY_SERVICES = 3

        /**
         * The fixed tag lets showContentFragment find a fragment it added earlier, including one
         * the FragmentManager restores.
         */
        private const val FR_TAG_CONTENT = "content"

        /**
         * Each builder below writes exactly one of these keys; onCreate needs at least one of
         * them.
         */
        private const val INTENT_TRIP_TRANSACTION_ID = "trip transaction id"
        private const val INTENT_TRIP_TRANSACTION = "trip transaction"

        fun createIntent(context: Context, tripTransactionId: String) =
            Intent(context, TripDetailsActivity::class.java).apply {
                putExtra(INTENT_TRIP_TRANSACTION_ID, tripTransactionId)
            }

        /**
         * Encodes with the same serializer onCreate uses to decode, so the caller's Json should
         * match the injected one.
         */
        fun createIntentWithTrip(context: Context, json: Json, tripTransaction: FinancialTransaction.Trip) =
            Intent(context, TripDetailsActivity::class.java).apply {
                putExtra(INTENT_TRIP_TRANSACTION, json.encodeToString(FinancialTransaction.Trip.serializer(), tripTransaction))
            }

    }

}
