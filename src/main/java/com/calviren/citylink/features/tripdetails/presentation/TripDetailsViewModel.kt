/*
 * Loads one trip transaction, together with the account profile, and turns it into LiveData for
 * the screen state, the fee banner and the map shape. The trip comes either from the transaction
 * cache by id or from a trip object passed in. fetchTransaction drives the flow: it stores the
 * product type, trip details and transaction id in fields before buildState runs, because the fee
 * label and banner logic read those fields. User actions send analytics and push values into the
 * navigation or date LiveData. Rx subscriptions share one CompositeDisposable, which is disposed
 * in onCleared.
 */
package com.calviren.citylink.features.tripdetails.presentation

import app.financialtransactions.analytics.FinancialTransactionsAnalytics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.alpha.AlphaContract
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResources
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import com.calviren.lib.linktdomain.model.trip.TripDetails
import app.time2.DateFormatter
import gateway.AccountGateway
import gateway.PreferenceStore
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import locales.LocaleProvider
import timber.log.Timber
import transactioncache.TransactionCache
import app.tripmap.TripFeeCalculator
import app.tripmap.TripMapStateMapper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Implements LifecycleObserver so that onStart runs on an observed lifecycle's ON_START event;
 * onResume has no annotation and must be called directly.
 */
class TripDetailsViewModel(
    private val transactionsRepository: TransactionCache,
    private val profileRepository: AccountGateway,
    private val userRepository: PreferenceStore,
    private val getTripMap: TripMapStateMapper,
    private val analytics: FinancialTransactionsAnalytics,
    private val chatAvailabilityManager: AlphaContract,
) : ViewModel(), LifecycleObserver {
    /**
     * SimpleDateFormat formats in the default time zone, and it is used both for travel dates with
     * no asset zone and for every charge date.
     */
    private val dateFormat = SimpleDateFormat("EEE dd MMM yyyy - h:mma", LocaleProvider.getLocale())
    /**
     * Uses the same pattern as dateFormat, so zoned travel dates print in the same shape as
     * unzoned ones.
     */
    private val zonedDateFormatter = DateTimeFormatter.ofPattern("EEE dd MMM yyyy - h:mma", LocaleProvider.getLocale())

    sealed class NavigationEvent {
        object ToolTip : NavigationEvent()
        object Help : NavigationEvent()
        object ViewTagStatus : NavigationEvent()
    }

    private val mutableViewState = MutableLiveData<Resource<ViewState2>>()
    /** The current state of the view */
    val viewState: LiveData<Resource<ViewState2>> get() = mutableViewState

    private val mutableMapShape = MutableLiveData<Resource<MapShape>>()
    /** The current state of the map shape */
    val mapShape: LiveData<Resource<MapShape>> get() = mutableMapShape

    private val mutableBannerState = MutableLiveData<VehicleMatchingFeeBannerViewState>()
    /** The current state of the vehicle matching fee banner */
    val bannerState: LiveData<VehicleMatchingFeeBannerViewState> get() = mutableBannerState

    private val mutableNavigationEvents = SingleEventLiveData<NavigationEvent>()
    /** The current navigation event */
    val navigationEvents: LiveData<NavigationEvent> get() = mutableNavigationEvents

    private val mutableStartDate = SingleEventLiveData<String>()
    val startDate: LiveData<String> get() = mutableStartDate

    private val mutableEndDate = SingleEventLiveData<String>()
    val endDate: LiveData<String> get() = mutableEndDate

    private val mutableChatEnabled = MutableLiveData<Boolean>()
    val chatEnabled: LiveData<Boolean> = mutableChatEnabled

    /**
     * A CompositeDisposable disposes any disposable added after its own dispose, so subscriptions
     * made after onCleared end at once.
     */
    private var disposables = CompositeDisposable()

    /**
     * These three fields stay null until the first load succeeds, and they are set in
     * fetchTransaction's doOnSuccess before buildState reads them.
     */
    private var productType: ProductType? = null
    private var transactionId: String? = null
    private var tripDetails: TripDetails? = null

    fun onTripToolTipClicked() {
        analytics.trackTripToolTip()
        mutableNavigationEvents.value = NavigationEvent.ToolTip
    }

    /**
     * Disposes only the Rx subscriptions; the chat coroutine belongs to viewModelScope.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun onResume() {
        maintainChatFeatureAvailability()
    }

    fun onHelpCentreClicked() {
        analytics.trackTripHelpCentre()
        mutableNavigationEvents.value = NavigationEvent.Help
    }

    fun onViewTagStatusClicked() {
        analytics.trackViewTagStatus()
        mutableNavigationEvents.value = NavigationEvent.ViewTagStatus
    }

    /**
     * Does nothing before tripDetails is loaded; the travel time goes out as an ISO string on
     * startDate.
     */
    fun onSaveTripClicked() {
        tripDetails?.let {
            analytics.trackSaveTrip()
            mutableStartDate.value = DateFormatter.toIsoString(it.travelDateTime)
        }
    }

    /**
     * Mirrors onSaveTripClicked but pushes the same travel time to endDate.
     */
    fun onShareTripClicked() {
        tripDetails?.let {
            analytics.trackShareTrip()
            mutableEndDate.value = DateFormatter.toIsoString(it.travelDateTime)
        }
    }

    /**
     * Stores the dismissal under this transaction id, and buildState checks it with hasPreference,
     * so the banner stays hidden when this trip is rebuilt. If the banner state is still null,
     * copy is skipped and the value stays null.
     */
    fun onDismissVehicleMatchingFeeBanner() {
        transactionId?.let { userRepository.setPreference(it) }
        mutableBannerState.value = mutableBannerState.value?.copy(showBanner = false)
    }

    fun reloadMapRoute() {
        // Precondition: a load must have succeeded, or tripDetails!! throws.
        fetchMapRoute(tripDetails!!)
    }

    fun loadTransaction(transactionId: String?, trip: FinancialTransaction.Trip?) {
        fetchTransaction(transactionId, trip)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        analytics.trackTripDetailsViewed()
    }

    /**
     * Gets the profile first, then the trip, and pairs them so that the account's product type and
     * the trip arrive together.
     */
    private fun fetchTransaction(transactionId: String?, trip: FinancialTransaction.Trip?) {
        val source = profileRepository.getProfile().flatMap {
            val transactionSource =
                if (transactionId != null) {
                    // The cast throws if the cached transaction is not a Trip, and that error
                    // reaches onErrorReturn like any other failure.
                    transactionsRepository.getTransaction(it.isLegacyUser, transactionId)
                        .map { transaction -> transaction.transaction as FinancialTransaction.Trip }
                } else {
                    // Runs inside flatMap, so a null trip with a null id becomes a stream error
                    // and then an Error state, not a direct crash.
                    Single.just(
                        checkNotNull(trip) {
                            "Either transactionId or tripTransaction must be provided"
                        }
                    )
                }

            transactionSource
                .map { transaction ->
                    Pair(it, transaction)
                }
        }

        source
            .doOnSuccess { (account, transaction) ->
                this.productType = account.account.productType
                tripDetails = transaction.tripDetails
                this.transactionId = transaction.id

                // The map route loads in its own subscription, separate from the view state chain.
                fetchMapRoute(transaction.tripDetails)
            }.map {
                buildState(trip = it.second)
            }.cache()
            .map { (trip, bannerData) ->
                mutableViewState.postValue(Resource.Success(trip))
                mutableBannerState.postValue(bannerData)
            }
            .doOnSubscribe {
                // Although it sits below cache, doOnSubscribe fires while the subscription travels
                // upstream, so Loading is posted before any result.
                mutableViewState.postValue(Resource.Loading())
            }
            .onErrorReturn {
                // postValue returns Unit, which matches the chain's type, so the error is turned
                // into an Error state and never reaches subscribe.
                mutableViewState.postValue(Resource.Error(it))
            }
            .subscribe()
            .addTo(disposables)

    }

    /**
     * Posts each map state it receives, and reports errors to analytics unless the cause is
     * NoNetworkException. Each call, including reloadMapRoute, adds a new subscription to
     * disposables.
     */
    private fun fetchMapRoute(it: TripDetails) {
        getTripMap.buildMapState(it).doOnNext {
            if (it is Resource.Error && it.cause !is NoNetworkException) {
                analytics.trackMapSliceError()
            }
        }.subscribe {
            mutableMapShape.postValue(it)
        }.addTo(disposables)
    }

    /**
     * Returns the screen state and the banner state as one pair, so a single fetch result feeds
     * both LiveData.
     */
    private fun buildState(trip: FinancialTransaction.Trip): Pair<ViewState2, VehicleMatchingFeeBannerViewState> {
        val tripDetails = trip.tripDetails
        val costComponentsData = buildCostComponents(tripDetails)
        val travelDateTimeString = formatTravelDate(tripDetails.assetTimeZone, tripDetails.travelDateTime)

        val summary =
            ViewState2.Summary(
                travelDateTimeString,
                AssetNamesKt.assetDisplayName(tripDetails.asset),
                DateFormatter.formatCurrency(DateFormatter.toCurrency(tripDetails.totalTripAmount)),
                costComponentsData.costComponents,
            )
        // The charge date always uses dateFormat, whatever the asset time zone; if it is missing,
        // a warning with the stored transactionId is logged and "-" is shown.
        val etsImsDetails =
            ViewState2.TripDetails2(
                tripDetails.tollInvoiceNumber,
                tripDetails.entry,
                tripDetails.exit,
                travelDateTimeString,
                    tripDetails.chargeDateTime
                        ?.let { dateFormat.format(tripDetails.chargeDateTime) }
                        ?: run {
                            Timber.w("Trip $transactionId missing charge date")
                            "-"
                        },
            )

        val registrationState = tripDetails.vehicleRegistrationState
        // The vehicle section appears when either the class or the registration number exists. The
        // number and the state abbreviation are shown only as a pair: a number with no
        // abbreviation makes both null.
        val vehicleDetails =
            if (tripDetails.vehicleClass != null || tripDetails.vehicleRegistrationNumber != null) {
                ViewState2.VehicleDetails(
                    tripDetails.vehicleClass?.description,
                    tripDetails.vehicleClass?.let { vehicleClassLabelRes(it) },
                        if (registrationState?.abbreviation != null && tripDetails.vehicleRegistrationNumber != null) {
                            tripDetails.vehicleRegistrationNumber
                        } else {
                            null
                        },
                    if (registrationState?.abbreviation != null && tripDetails.vehicleRegistrationNumber != null) {
                        registrationState.abbreviation
                    } else {
                        null
                    },
                )
            } else {
                null
            }

        val bannerData =
            VehicleMatchingFeeBannerViewState(
                isLegacy = productType !is ProductType.GalileoProductType,
                showBanner =
                    if (costComponentsData.hasVideoMatchingFee) {
                        // With a video matching fee: Galileo gives null, so the banner shows
                        // unless dismissed. A legacy type with canBeTagless true gives false, so
                        // it stays hidden. A legacy type that cannot be tagless gives null, so it
                        // shows unless dismissed. With no fee it is always false.
                        when (val productType = this.productType) {
                            is ProductType.GalileoProductType -> null
                            else -> false.takeIf { (productType as ProductType.LegacyProductType).canBeTagless }
                        } ?: !userRepository.hasPreference(trip.id)
                    } else {
                        false
                    },
            )

        return Pair(
            ViewState2(
                getTripMap.hasRouteCoordinates(tripDetails),
                summary,
                etsImsDetails,
                vehicleDetails,
                tripDetails.etagSerial?.let {
                    ViewState2.TagDetails(it)
                }
            ),
            bannerData,
        )
    }

    /**
     * A non-null zone id is converted with ZoneId.of, which throws on an unknown id; inside
     * buildState that makes the load end in an Error state.
     */
    private fun formatTravelDate(
        timeZone: String?,
        travelDate: Date,
    ) = if (timeZone == null) {
        dateFormat.format(travelDate)
    } else {
        val localTravelDate = java.time.ZonedDateTime.ofInstant(travelDate.toInstant(), java.time.ZoneId.of(timeZone))
        zonedDateFormatter.format(localTravelDate)
    }

    /**
     * The net fee always comes first, followed by the video matching fee and the admin fee only
     * when they are non-zero.
     */
    private fun buildCostComponents(details: TripDetails): TripCostComponentsData {
        val costComponents = mutableListOf<ViewState2.Summary.CostComponent>()

        addNetFeeComponent(
            costComponents,
            details.totalTripAmount,
            details.videoMatchingFee,
            details.adminFees,
            details.tollFee,
        )

        if (details.videoMatchingFee.isNonZero()) {
            addVideoMatchingFeeComponent(
                costComponents,
                details.videoMatchingFee,
            )
        }

        if (details.adminFees.isNonZero()) {
            addAdminFeeComponent(costComponents, details.adminFees)
        }

        return TripCostComponentsData(
            costComponents = costComponents,
            hasVideoMatchingFee = details.videoMatchingFee.isNonZero(),
        )
    }

    private fun addNetFeeComponent(
        components: MutableList<ViewState2.Summary.CostComponent>,
        totalFee: BigDecimal,
        videoMatchingFee: BigDecimal,
        adminFees: BigDecimal,
        tollAmount: BigDecimal?,
    ) {
        // Passes the productType field, so it relies on fetchTransaction having set it.
        val netFee = TripFeeCalculator().calculateNetFee(totalFee, videoMatchingFee, adminFees, tollAmount, productType)
        val netFeeComponent =
            ViewState2.Summary.CostComponent(
                StringResources.netFee,
                DateFormatter.formatCurrency(DateFormatter.toCurrency(netFee)),
            )
        components.add(netFeeComponent)
    }

    // BigDecimal equality depends on scale, so the sign is checked, which ignores scale
    private fun BigDecimal.isNonZero() = signum() != 0

    private fun addVideoMatchingFeeComponent(
        components: MutableList<ViewState2.Summary.CostComponent>,
        videoMatchingFee: BigDecimal,
    ) {
        // A non-zero video matching fee requires a loaded product type, or the !! throws.
        val productType = this.productType!!
        val videoFeeComponent =
            ViewState2.Summary.CostComponent(
                productTypeLabelRes(productType),
                DateFormatter.formatCurrency(DateFormatter.toCurrency(videoMatchingFee)),
            )
        components.add(videoFeeComponent)

        // Only logs the unexpected state; the fee component has already been added and is still
        // shown.
        if (this.productType == ProductType.LegacyProductType.CL_TXDPP) {
            Timber.e(IllegalStateException("Taxi accounts should never have a VMF as they are always waived."))
        }
    }

    private fun addAdminFeeComponent(
        components: MutableList<ViewState2.Summary.CostComponent>,
        adminFees: BigDecimal,
    ) {
        val adminFeeComponent =
            ViewState2.Summary.CostComponent(
                StringResources.adminFee,
                DateFormatter.formatCurrency(DateFormatter.toCurrency(adminFees)),
            )
        components.add(adminFeeComponent)
    }

    /**
     * Galileo types and tagless-capable legacy types share one label; other legacy types get the
     * tag-required label, and any other type throws.
     */
    private fun productTypeLabelRes(productType: ProductType): Int {
        return when (productType) {
            is ProductType.GalileoProductType -> StringResources.videoMatchingFee
            is ProductType.LegacyProductType -> {
                if (productType.canBeTagless) {
                    StringResources.videoMatchingFee
                } else {
                    StringResources.videoMatchingFeeTagRequired
                }
            }
            else -> throw IllegalArgumentException("Invalid product type: $productType")
        }
    }

    private fun vehicleClassLabelRes(vehicleClass: VehicleClass): Int {
        // With no else branch, this when compiles only while its branches cover every VehicleClass
        // value.
        return when (vehicleClass) {
            VehicleClass.MOTORCYCLE -> IntResourceIdsC.motorcycle
            VehicleClass.CAR -> IntResourceIdsC.car
            VehicleClass.LIGHT_COMMERCIAL_VEHICLE -> IntResourceIdsC.lightCommercialVehicle
            VehicleClass.HEAVY_COMMERCIAL_VEHICLE -> IntResourceIdsC.heavyCommercialVehicle
        }
    }

    // region Data Classes
    data class TripCostComponentsData(
        val costComponents: List<ViewState2.Summary.CostComponent>,
        val hasVideoMatchingFee: Boolean,
    )

    /**
     * isLegacy and showBanner are worked out in buildState; the dismiss handler changes only
     * showBanner.
     */
    data class VehicleMatchingFeeBannerViewState(
        val isLegacy: Boolean,
        val showBanner: Boolean,
    )
    // endregion

    private fun maintainChatFeatureAvailability() {
        /**
         * viewModelScope runs on the main dispatcher, so setting value directly is allowed, and
         * the job is cancelled when the ViewModel is cleared.
         */
        viewModelScope.launch {
            val isChatEnabled = chatAvailabilityManager.get()
            mutableChatEnabled.value = isChatEnabled
        }
    }
}
