/*
 * Serves toll-notice search, payment, outstanding-notice lookup and dismissal by delegating to two
 * groups of remote services: a legacy RxJava service and a newer Retrofit-call service, each with
 * an optional authenticated variant. Legacy calls return Rx types and are chained through the
 * small mapper objects at the end of the class. Retrofit calls are run synchronously inside
 * fromCallable or fromAction, checked for a successful status and mapped to domain models. Every
 * public operation except clearSession is subscribed on the IO scheduler. Results from both
 * account lookups pass through one shared cache, which clearSession and both dismissal operations
 * empty.
 */
package belterix

import com.calviren.lib.bff.nonarrangedtravel.data.mapper.BelteRixMapper
import com.calviren.lib.bff.nonarrangedtravel.data.service.AuthenticatedBelteRixService
import com.calviren.lib.bff.nonarrangedtravel.data.service.BelteRixService
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.core.domain.model.belterix.SearchParameters
import com.calviren.lib.core.domain.model.belterix.SearchParameters.NoticeNumberSearchParams
import com.calviren.lib.core.domain.model.belterix.SearchParameters.VehicleRegistrationSearchParams
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.core.domain.model.belterix.BelteRixSearchResults
import com.calviren.lib.tuapi.data.model.ApiDismissOutstandingNoticesResponse
import com.calviren.lib.tuapi.data.model.ApiEmptyBody
import com.calviren.lib.tuapi.data.model.ApiOutstandingNoticesResponse
import com.calviren.lib.tuapi.data.model.ApiTollNotices

import dravotec.BelteRixMapper2 as LegacyBelteRixMapper
import dravotec.VehicleMapper2 as LegacyVehicleMapper
import dravotec.NetworkExceptionMapper

import legacy.AuthenticatedLegacyTollNoticeService
import legacy.LegacyTollNoticeService

import cache.ValueCache as NoticesCache

import app.ixdania.BelteRixRepository

import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.Single

import io.reactivex.schedulers.Schedulers
import util.defaultLocale

/**
 * Either authenticated service may be null. Only methods that read the authenticated getters below
 * need one, and they fail with IllegalArgumentException when the matching service is absent.
 */
class BelteRixRepositoryImpl(
    private val legacyBelteRixService: LegacyTollNoticeService,
    private val optionalAuthenticatedLegacyService: AuthenticatedLegacyTollNoticeService?,
    private val belteRixService: BelteRixService,
    private val optionalAuthenticatedBelteRixService: AuthenticatedBelteRixService?,

) : BelteRixRepository {

    /**
     * Both account lookups hand their network Single to this one instance, and clearSession,
     * getNoticeDocument and getReceiptDocument each clear it.
     */
    private val noticesCache = NoticesCache<OutstandingNotices>()

    /**
     * Only empties the notices cache; searches and payments keep no state to reset.
     */
    override fun clearSession() {
        noticesCache.clear()
    }

    /**
     * Uses only the legacy service. A notice-number search keeps just the first mapped notice, so
     * an empty response makes first() throw and the Single errors with NoSuchElementException.
     */
    override fun searchNotices(searchParameters: SearchParameters): Single<BelteRixSearchResults> {
        // Both branches yield a List<BelteRix>. A notice-number search is wrapped into a
        // one-element list so both can share SearchResultsWrapper.
        val searchResultsObservable = when (searchParameters) {
            is NoticeNumberSearchParams ->
                searchLegacyByNoticeNumber(searchParameters.enforcementState, searchParameters.noticeNumber)
                    .map(SingleBelteRixListWrapper)
            is VehicleRegistrationSearchParams ->
                searchLegacyByRegistration(searchParameters.enforcementState, searchParameters.vehicleRegistration)
        }
        // subscribeOn is applied once to the combined chain, so whichever legacy call was chosen
        // is subscribed on the IO scheduler.
        return searchResultsObservable.map(SearchResultsWrapper).subscribeOn(Schedulers.io())
    }

    /**
     * Same search as searchNotices but against the newer service. The Retrofit call blocks, so it
     * is wrapped in fromCallable, runs only on subscription and runs on the IO scheduler.
     */
    override fun searchTollNotices(searchParameters: SearchParameters): Single<BelteRixSearchResults> {

        // Both branches convert the enforcement state to its API string. A notice-number search
        // also sets includeVehicleInvoices, while a registration search sends the plate number,
        // the plate's own state abbreviation and the mapped plate type.
        val call =  Single.fromCallable {

            // Parameters left out fall back to the service's defaults
            val apiTollNoticesResponse = when (searchParameters) {
                is NoticeNumberSearchParams -> belteRixService.getOutstandingTollNotices(
                    enforcementSystem = BelteRixMapper.INSTANCE.mapEnforcementStateToApiString(searchParameters.enforcementState),
                    invoiceNumber = searchParameters.noticeNumber,
                    includeVehicleInvoices = true
                )
                is VehicleRegistrationSearchParams -> belteRixService.getOutstandingTollNotices(
                    enforcementSystem = BelteRixMapper.INSTANCE.mapEnforcementStateToApiString(searchParameters.enforcementState),
                    lpn = searchParameters.vehicleRegistration.number,
                    state = searchParameters.vehicleRegistration.state.abbreviation,
                    plateType = BelteRixMapper.INSTANCE.mapPlateTypeToApi(searchParameters.vehicleRegistration.plateType)
                )
            }.execute()

            // Retrofit's isSuccessful is false for any status outside 200 to 299. The thrown
            // exception reaches the subscriber through onError, with the whole response in its
            // message.
            if (!apiTollNoticesResponse.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from PTN search: $apiTollNoticesResponse")
            }
            return@fromCallable BelteRixMapper.INSTANCE.mapSearchResultsToDomain(apiTollNoticesResponse.body()!!)
        }

        return call.subscribeOn(Schedulers.io())

    }

    /**
     * The enforcement state is lowercased with the default locale, so "TX" becomes "tx", while the
     * registration's own state abbreviation is sent unchanged. The plate type is sent in the
     * legacy vehicle mapper's name form.
     */
    private fun searchLegacyByRegistration(
        state: State,
        registration: VehicleRegistration
    ): Single<List<BelteRix>> {
        return legacyBelteRixService
            .searchByRegistration(
                state.abbreviation.lowercase(defaultLocale()),
                registration.number,
                registration.state.abbreviation,
                LegacyVehicleMapper.INSTANCE.toPlateTypeName(registration.plateType)
            )
            .map(BelteRixListMapper)

    }
    /**
     * The legacy payment request is built from the card and every given notice. The reply is then
     * mapped into a receipt, and that mapping also takes the card.
     */
    override fun payNotices(
        enforcementState: State,
        creditCard: CreditCard,
        tollNotices: List<BelteRix>
    ): Single<PaymentReceipt> {
        return legacyBelteRixService.payTollNotices(
            enforcementState.abbreviation.lowercase(defaultLocale()),
            LegacyBelteRixMapper.INSTANCE.toPaymentRequest(creditCard, tollNotices)
        )
            .map { LegacyBelteRixMapper.INSTANCE.toPaymentReceipt(it, creditCard) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns only the first notice of the mapped list, and searchNotices wraps it back into a
     * one-element list.
     */
    private fun searchLegacyByNoticeNumber(state: State, noticeNumber: String): Single<BelteRix> {
        return legacyBelteRixService
            .searchByNoticeNumber(state.abbreviation.lowercase(defaultLocale()), noticeNumber)
            .map(FirstBelteRixMapper)
    }

    /**
     * Computed on each read, so construction with a null service succeeds and the exception is
     * thrown only where this property is accessed.
     */
    private val authenticatedBelteRixService: AuthenticatedBelteRixService
        get() = optionalAuthenticatedBelteRixService ?: throw IllegalArgumentException(
                "In order to use authenticated functionality an authenticated toll notice service must be provided at construction"
            )

    /**
     * Same deferred check, for the authenticated legacy service.
     */
    private val authenticatedLegacyService: AuthenticatedLegacyTollNoticeService
    get() = optionalAuthenticatedLegacyService ?: throw IllegalArgumentException(

       "In order to use authenticated functionality an authenticated toll notice service must be provided at construction"
    )

    /**
     * forceRefresh is passed unchanged to the cache, together with the deferred network Single.
     */
    override fun getOutstandingNoticesByAccount(accountId: String, forceRefresh: Boolean): Single<OutstandingNotices> {

        val networkOperation = Single.fromCallable {
            // This getter is read inside the block passed to Single.fromCallable, so a missing authenticated
            // service throws only when that block runs, not when this method is called.
            val apiTollNoticesResponse = authenticatedBelteRixService
                    .getOutstandingTollNoticesForAccount(accountId)
                    .execute()

            if (!apiTollNoticesResponse.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from NAT debt request: $apiTollNoticesResponse")
            }

            return@fromCallable BelteRixMapper.INSTANCE.mapOutstandingNoticesToDomain(apiTollNoticesResponse.body()!!)
        }


        return noticesCache.update(networkOperation.subscribeOn(Schedulers.io()), forceRefresh)
    }

    /**
     * Legacy account lookup keyed by both account id and agreement id. It shares the notices cache
     * with getOutstandingNoticesByAccount.
     */
    override fun getOutstandingNotices(
        accountId: String,
        agreementId: String,
        forceRefresh: Boolean
    ): Single<OutstandingNotices> {
        // Unlike getOutstandingNoticesByAccount, this getter is read when the method is called. A
        // missing authenticated legacy service therefore throws synchronously here instead of
        // through the returned Single.
        val networkOperation = authenticatedLegacyService
                .getOutstandingNotices(accountId, agreementId)
                .map(OutstandingNoticesMapper)
                .subscribeOn(Schedulers.io())

        return noticesCache.update(networkOperation, forceRefresh)
    }

    /**
     * Calls the dismiss-outstanding-notices endpoint of the newer authenticated service for the
     * account and completes without a value, all on the IO scheduler.
     */
    override fun getNoticeDocument(accountId: String): Completable {

        val call = Completable.fromAction {
            val apiDismissOutstandingTollNoticesResponse = authenticatedBelteRixService.dismissOutstandingTollNoticesForAccount(accountId)
                    .execute()

            if (!apiDismissOutstandingTollNoticesResponse.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from dismiss outstanding notices request: $apiDismissOutstandingTollNoticesResponse")
            }

            // If this check throws, the clear on the next line is skipped, so cached notices are
            // kept and the Completable errors.
            BelteRixMapper.INSTANCE.checkDismissOutstandingTollNoticesResponse(apiDismissOutstandingTollNoticesResponse.body()!!)
            noticesCache.clear()
        }

        return call.subscribeOn(Schedulers.io())

    }

    /**
     * Legacy counterpart of getNoticeDocument. It dismisses through the authenticated legacy
     * service, whose getter is read at call time.
     */
    override fun getReceiptDocument(accountId: String): Completable {
        // doOnSuccess clears the cache only when the dismiss call succeeds. Errors skip it and are
        // replaced by DismissNoticesErrorMapper, then ignoreElement drops the response, so callers
        // see only completion or the mapped error.
        return authenticatedLegacyService.dismissOutstandingNotices(accountId, ApiEmptyBody.INSTANCE)
                .doOnSuccess { noticesCache.clear() }
                .onErrorResumeNext(DismissNoticesErrorMapper)
                .ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Wraps a notice list into search results with null as the second constructor argument. It is
     * used only by searchNotices.
     */
    private object SearchResultsWrapper : (List<BelteRix>) -> BelteRixSearchResults {
        override fun invoke(noticesList: List<BelteRix>): BelteRixSearchResults {
            return BelteRixSearchResults(noticesList, null)
        }
    }

    /**
     * Converts a legacy response into its full notice list, for the registration search.
     */
    private object BelteRixListMapper : (ApiTollNotices) -> List<BelteRix> {
        override fun invoke(apiTollNotices: ApiTollNotices) = LegacyBelteRixMapper.INSTANCE.toBelteRixList(apiTollNotices)
    }

    /**
     * Lets a single notice from the notice-number search share the list-based
     * SearchResultsWrapper.
     */
    private object SingleBelteRixListWrapper : (BelteRix) -> List<BelteRix> {
        override fun invoke(input: BelteRix) = listOf(input)
    }

    /**
     * first() throws NoSuchElementException when the legacy response maps to an empty list.
     */
    private object FirstBelteRixMapper : (ApiTollNotices) -> BelteRix {
        override fun invoke(tollNotices: ApiTollNotices): BelteRix = LegacyBelteRixMapper.INSTANCE.toBelteRixList(tollNotices).first()
    }

    /**
     * Any Throwable becomes a domain exception from NetworkExceptionMapper, wrapped by Single.error.
     */
    private object DismissNoticesErrorMapper : (Throwable) -> SingleSource<out ApiDismissOutstandingNoticesResponse> {
        override fun invoke(e: Throwable): SingleSource<out ApiDismissOutstandingNoticesResponse> =
            Single.error(NetworkExceptionMapper.INSTANCE.toDomainException(e))
    }

    /**
     * Passed to map in getOutstandingNotices to turn the legacy response into the domain model.
     */
    private object OutstandingNoticesMapper : (ApiOutstandingNoticesResponse) -> OutstandingNotices {
        override fun invoke(apiOutstandingNoticesResponse: ApiOutstandingNoticesResponse): OutstandingNotices {
            return LegacyBelteRixMapper.INSTANCE.toOutstanding(apiOutstandingNoticesResponse)
        }
    }

}
