/*
 * Shows a trip's details as a map of its route or single point behind a draggable bottom sheet
 * holding the summary, trip, vehicle and tag details. The activity-scoped view model feeds the
 * sheet through render and the map through onMapViewStateChanged. Once the map is ready, a child
 * map fragment draws the markers and a polyline on it. The bottom sheet callback links the two: it
 * shifts the content as the sheet slides, refits the camera in state 6, and turns on map gestures
 * and a floating trip details card only in state 4. The markers list and the googleMap field are
 * shared by drawing, camera fitting and the sheet callback.
 */
package com.calviren.citylink.features.tripdetails.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.binding.TripDetailsContentBinding
import app.binding.TripDetailsScreenBinding
import app.maps.PolylineDecoder
import util.DensityUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.calviren.citylink.R
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.presentation.ui.bottomsheet.AjarBottomSheetBehavior
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.tuui.widget.banner.setBannerActions
import kotlin.math.max
import kotlin.math.roundToInt
import com.google.android.gms.maps.GoogleMap
import ui2.gone
import ui2.show

class TripDetailsFragment2 : TripDetailsHiltFragment(), TripDetailsView2 {

    /**
     * Scoped to the host activity rather than this fragment, so the same view model instance is
     * shared with the activity.
     */
    private val viewModel: TripDetailsViewModel by viewModels({ requireActivity() })
    private lateinit var binding: TripDetailsScreenBinding

    /**
     * Last state passed to render, kept so onCreateView can bind it again when the view is
     * recreated.
     */
    private var tripDetailsViewState: ViewState2? = null
    private var bottomSheetBehavior: AjarBottomSheetBehavior<NestedScrollView>? = null
    /**
     * Markers from the latest drawMapOverlays call; their positions are the bounds every camera
     * fit uses.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Set only when the map fragment reports a ready map; until then camera fits and gesture
     * updates are skipped through the null checks.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Offset the floating trip details card slides up to while it is hidden.
     */
    private val hiddenTranslationY by lazy { -DensityUtils.dpToPx(requireContext(), 36).toFloat() }
    /**
     * Upward shift of the content coordinator, half the peek height; on a 1080 by 2400 pixel
     * screen the peek is 1752, so this is -876 px.
     */
    private val contentTranslationY by lazy { -(peekHeight * 0.5).toFloat() }
    /**
     * Distance of the sheet's top from its parent's top over which the dividers fade, see onSlide.
     */
    private val fadeDistance by lazy { DensityUtils.dpToPx(requireContext(), 64).toFloat() }

    /**
     * Longer screen side minus 60 percent of the shorter side, so it comes out the same in
     * portrait and landscape; for 1080 by 2400 pixels, 2400 - 648 = 1752.
     */
    private val peekHeight by lazy {
        val dm = requireContext().resources.displayMetrics
        val height = dm.heightPixels
        val width = dm.widthPixels
        val max = if (height > width) height else width
        val min = if (height > width) width else height
        (max - min * 0.6).roundToInt()
    }

    override fun getBinding(): TripDetailsContentBinding
        = binding.footer
    override fun getMapView(): View
        = binding.contentCoordinator
    override fun getRootView(): View
        = binding.footer.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the trip_details menu to be inflated
        // into the toolbar set up in onCreateView.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trip_details, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The card starts hidden and the content starts shifted, matching the sheet's starting
        // state 6, before the sheet, toolbar, observers and click handlers are wired.
        binding = TripDetailsScreenBinding.inflate(inflater, container, false)
        setInsetsListener(binding.contentLayout)
        binding.tripDetails.translationY = hiddenTranslationY
        binding.tripDetails.alpha = 0f
        binding.coordinator.translationY = contentTranslationY
        // The sheet starts in state 6 with the computed peek height; the callback keeps the
        // content, map and card in step with later drags.
        bottomSheetBehavior = AjarBottomSheetBehavior.from(binding.scroll).apply {
            setPeekHeight(this@TripDetailsFragment2.peekHeight)
            setBottomSheetCallback(BottomSheetListener())
            setState(6)
        }
        (requireActivity() as AppCompatActivity).apply {
            // The toolbar becomes the activity's action bar with an up button, so the inflated
            // options menu appears on it.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        // chatEnabled chooses between the single action button and the combined chat and help
        // centre button, see updateHelpButtons.
        viewModel.chatEnabled.observe(viewLifecycleOwner) { updateHelpButtons(it) }
        binding.actionButton.setOnClickListener { viewModel.onHelpCentreClicked() }
        binding.summary.button.setOnClickListener { viewModel.reloadMapRoute() }
        binding.footer.vehicleDetailsView.setOnLastKnownPlateClickListener { viewModel.onTripToolTipClicked() }
        // Tapping the floating card animates the camera back to fit all markers; before the map is
        // ready the tap does nothing.
        binding.tripDetails.setOnClickListener { googleMap?.fitMapToMarkers(markers, true) }
        binding.footer.bannerView.setBannerActions(
            viewModel::onDismissVehicleMatchingFeeBanner,
            viewModel::onViewTagStatusClicked
        )
        binding.helpButton.setOnChatClickedListener {
            startActivity(ChatActivity.createIntent(requireContext()))
        }
        binding.helpButton.setOnHelpCenterClickedListener { viewModel.onHelpCentreClicked() }
        // Binds the last rendered state into the new binding, which starts empty each time the
        // view is created.
        tripDetailsViewState?.let { render(it) }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the callback before the view goes, so the inner listener, which reads binding
        // and the map, is not called on a destroyed view.
        bottomSheetBehavior?.setBottomSheetCallback(null)
        bottomSheetBehavior = null
        super.onDestroyView()
    }

    /*
     * ----- TripDetailsView2 -----
     * */

    override fun render(tripDetailsViewState: ViewState2) {
        // Stored first so a later onCreateView can replay it; the same trip details are bound both
        // into the sheet and into the floating card.
        this.tripDetailsViewState = tripDetailsViewState
        binding.footer.summaryView.bindSummary(tripDetailsViewState.summary)
        binding.footer.tripDetailsView.bindTripDetails(tripDetailsViewState.tripDetails)
        binding.tripDetails.bindTripDetails(tripDetailsViewState.tripDetails, true)
        binding.footer.vehicleDetailsView.bindVehicleDetails(tripDetailsViewState.vehicleDetails)
        binding.footer.tagDetailsView.bindTagDetails(tripDetailsViewState.tagDetails)
    }

    fun onMapViewStateChanged(mapViewState: Resource<MapShape>) {
        // Loading shows only the progress, Error shows the summary card with a message and a
        // reload button, and Success shows the map frame and draws the shape.
        when (mapViewState) {
            is Resource.Success -> {
                val shape = mapViewState.data
                // NoRoute hides the progress and summary but leaves the frame as it was and never
                // creates the map.
                if (shape is MapShape.NoRoute) { binding.progress.gone(); binding.summary.root.gone(); return }
                binding.summary.root.gone()
                binding.progress.gone()
                binding.frame.show()
                // The frame is sized to the full display in pixels, the same width and height
                // fitMapToMarkers passes to the camera update.
                val layoutParams = binding.frame.layoutParams
                layoutParams.width = resources.displayMetrics.widthPixels
                layoutParams.height = resources.displayMetrics.heightPixels
                binding.frame.layoutParams = layoutParams
                // Reuses the fragment tagged "map" if present, so repeated Success values draw
                // into one map instead of adding another fragment each time.
                val mapFragment = childFragmentManager.findFragmentByTag("map") as? com.google.android.gms.maps.SupportMapFragment ?: run {
                    val f = com.google.android.gms.maps.SupportMapFragment()
                    childFragmentManager.beginTransaction()
                        .replace(R.id.map_fragment_container, f, "map")
                        .commit()
                    f
                }
                // setupMap runs for every Success, and drawMapOverlays clears the previous
                // overlays before drawing.
                mapFragment.getMapAsync { setupMap(mapViewState, it) }
            }
            is Resource.Loading -> {
                binding.progress.show()
                binding.summary.root.gone()
                binding.frame.gone()
            }
            is Resource.Error -> {
                binding.progress.gone()
                binding.summary.root.show()
                binding.frame.gone()
                // A NoNetworkException picks the no network texts; any other cause gets the
                // generic map error texts.
                val (title, message) = when (mapViewState.cause) {
                    is NoNetworkException -> R.string.trip_map_no_network_title to R.string.trip_map_no_network_message
                    else -> R.string.trip_map_error_title to R.string.trip_map_error_message
                }
                binding.summary.secondText.setText(title)
                binding.summary.firstText.setText(message)
            }
        }
    }

    fun collapseBottomSheet() {
        // Puts the sheet back into state 6, the state it starts in.
        bottomSheetBehavior?.setState(6)
    }

    fun isBottomSheetCollapsed(): Boolean {
        // True only in state 4, the state in which map gestures and the floating card are enabled.
        return bottomSheetBehavior?.getState() == 4
    }

    /*
     * ----- Private -----
     * */

    private fun setupMap(mapViewState: Resource.Success<MapShape>, googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Caps zoom at 15, so fitting bounds around one marker or two close ones does not zoom in
        // further.
        googleMap.setMaxZoomPreference(DEFAULT_ZOOM)
        // Returning true consumes marker taps, so the map skips its default marker click handling.
        googleMap.setOnMarkerClickListener { true }
        // Gestures start off; onStateChanged enables them only in state 4.
        setMapGestures(googleMap, false)
        googleMap.setOnMapClickListener(onMapClicked())
        drawMapOverlays(googleMap, mapViewState.data)
    }

    private fun setMapGestures(googleMap: GoogleMap, enabled: Boolean) {
        with(googleMap.uiSettings) {
            setAllGesturesEnabled(enabled)
            setZoomGesturesEnabled(enabled)
            setZoomGesturesEnabled(enabled)
        }
    }

    private fun onMapClicked(): (LatLng) -> Unit {
        return {
            // A map tap in state 6 moves the sheet to state 4; in any other state taps do nothing.
            if (bottomSheetBehavior?.getState() == 6) {
                bottomSheetBehavior?.setState(4)
            }
        }
    }

    private fun drawMapOverlays(googleMap: GoogleMap, mapShape: MapShape) {
        // Clears old overlays and markers so a redraw after a reload does not stack shapes.
        googleMap.clear()
        markers.clear()
        when (mapShape) {
            is MapShape.RouteShape -> {
                // Start marker at the entry point, anchored horizontally centred and a little
                // below the icon's vertical middle.
                markers.add(
                    googleMap.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_start))
                            .anchor(0.5f, 0.6f)
                            .position(
                                LatLng(
                                    mapShape.entryLat,
                                    mapShape.entryLong
                                )
                            )
                    )!!
                )
                // End marker at the exit point, with the same anchor as the start marker.
                markers.add(
                    googleMap.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_end))
                            .anchor(0.5f, 0.6f)
                            .position(
                                LatLng(
                                    mapShape.exitLat,
                                    mapShape.exitLong
                                )
                            )
                    )!!
                )
                // The encoded polyline string is decoded into points and drawn with the width from
                // the dimension resource and the themed route colour.
                val polyLine = PolylineDecoder
                    .decode(mapShape.polyline)
                googleMap.addPolyline(
                    PolylineOptions()
                        .addAll(polyLine)
                        .width(DensityUtils.dimenToPx(requireContext(), R.dimen.trip_route_line_width).toFloat())
                        .color(resources.getColor(R.color.trip_route_line, requireActivity().theme))
                )
            }
            is MapShape.SinglePointShape -> markers.add(
                googleMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_start))
                        .anchor(0.5f, 0.6f)
                        .position(
                            LatLng(
                                mapShape.lat,
                                mapShape.lng
                            )
                        )
                )!!
            )
        }
        // The bounds cover only the marker positions, not the polyline points between them.
        googleMap.fitMapToMarkers(markers)
    }

    private fun animateFloatingTripDetails(show: Boolean) {
        // Showing makes the card visible first and clears the listener, because the view's
        // animator keeps its listener and a leftover hide listener would mark the card gone when
        // the show animation ends.
        if (show) {
            binding.tripDetails.show()
            binding.tripDetails.animate()
                ?.alpha(1f)
                ?.translationY(0f)
                ?.setListener(null)
        } else {
            binding.tripDetails.animate()
                ?.alpha(0f)
                ?.translationY(hiddenTranslationY)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.tripDetails.gone()
                    }
                })
        }
    }

    private fun updateHelpButtons(expanded: Boolean) {
        // Exactly one of the two buttons is visible at a time.
        binding.actionButton.isVisible = !expanded
        binding.helpButton.isVisible = expanded
    }

    private fun GoogleMap.fitMapToMarkers(markers: List<Marker>, animate: Boolean = false) {
        // Bounds around every marker, padded by a quarter of the shorter screen side: a 1080 by
        // 2400 screen gives 270 px. The camera is then moved, or animated when asked.
        val builder = LatLngBounds.Builder()
        markers.forEach {
            builder.include(it.position)
        }
        val bounds = builder.build()
        val minDimenValue = resources.displayMetrics.run {
            if (widthPixels < heightPixels) widthPixels
            else heightPixels
        }
        val update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(
            bounds,
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
            (minDimenValue * 0.25).toInt()
        )
        if (animate) {
            animateCamera(update)
        } else {
            moveCamera(update)
        }
    }

    private fun setInsetsListener(view: View) {
        // Every child of the content layout receives the full insets.
        view.setOnApplyWindowInsetsListener { v, insets -> v.applyInsetsToChildren(insets) }
    }

    /*
     * ----- Companion Object -----
     * */

    private companion object {
        private const val DEFAULT_ZOOM = 15f

        /**
         * Hands the same insets to every child rather than stopping at the first one that consumes
         * them, and reports them consumed if any child did.
         */
        private fun View.applyInsetsToChildren(insets: WindowInsets): WindowInsets {
            var consumed = false
            for (i in 0 until (this as ViewGroup).childCount) {
                val child = getChildAt(i)
                val result = child.dispatchApplyWindowInsets(insets)
                if (result.isConsumed) consumed = true
            }
            return if (consumed) insets.consumeSystemWindowInsets() else insets
        }
    }

    inner class BottomSheetListener : AjarBottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, state: Int, offset: Float) {
            // In the middle range the shift scales with offset, so offset 0.5 with a -876 px shift
            // gives -438. The top range removes the shift, and the bottom and any other range
            // apply the full shift.
            when (state) {
                AjarBottomSheetBehavior.BottomSheetCallback.SLIDE_RANGE_MIDDLE -> binding.coordinator.translationY =
                    contentTranslationY * offset
                AjarBottomSheetBehavior.BottomSheetCallback.SLIDE_RANGE_TOP -> binding.coordinator.translationY = 0f
                AjarBottomSheetBehavior.BottomSheetCallback.SLIDE_RANGE_BOTTOM -> binding.coordinator.translationY =
                    contentTranslationY
                else -> binding.coordinator.translationY = contentTranslationY
            }
            // Dividers are fully opaque with the sheet's top at 0 and fade linearly as it moves
            // down. A top at half of fadeDistance gives 0.5, and they reach 0 at fadeDistance.
            val alpha = max(1f - (bottomSheet.top / fadeDistance), 0f)
            binding.bottomDivider.alpha = alpha
            binding.divider.alpha = alpha
        }

        override fun onStateChanged(bottomSheet: View, state: Int) {
            // State 6 refits the camera with animation; gestures and the floating card follow
            // whether the new state is 4.
            if (state == 6) {
                googleMap?.fitMapToMarkers(markers, true)
            }
            googleMap?.let { setMapGestures(it, state == 4) }
            animateFloatingTripDetails(state == 4)
        }
    }
}
