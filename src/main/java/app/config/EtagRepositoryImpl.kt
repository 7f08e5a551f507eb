/*
 * Implements EtagGateway by sending each tag operation to one of two backends. Legacy or
 * agreement-based accounts and paid account holders go to the EtagApi client. Other accounts go to
 * AuthenticatedVehiclesAndTagsService, with EtagMapper building the requests and reading the
 * responses. Each public method picks a branch from a boolean flag, and every branch wraps a
 * blocking execute() call in Single.fromCallable on the io scheduler, so no network work starts
 * before subscription. EtagApi replies pass through unwrapPayload, which fails on any status other
 * than SUCCESS. The service branches map HTTP 400 error bodies through the mapper. Tag lists live
 * in one ValueCache that getEtags fills and clearEtags empties.
 */
package app.config

import app.api.EtagApi
import app.mapper.ApiMappingKt.statusToString
import app.mapper.ApiMappingKt.toEtagDetails
import app.mapper.ApiMappingKt.toTagHolderRequest
import app.mapper.ApiMappingKt.toTagOrderRequest
import app.mapper.ApiMappingKt.toTagTransactionDetails
import app.mapper.ApiMappingKt.toUpdatedTagTransactionDetails
import cache.ValueCache
import com.calviren.citylink.data.api.model.request.ApiUpdateTagStatusRequest
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.domain.exception.tag.TagOperationException
import com.calviren.citylink.domain.exception.tag.VehicleAlreadyAssociatedException
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.citylink.domain.model.etags.OrderReason
import com.calviren.citylink.domain.model.etags.TagTransactionDetails
import com.calviren.lib.bff.vehiclesandtags.data.service.AuthenticatedVehiclesAndTagsService
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.PersonalInfo
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import gateway.EtagGateway
import tags.mapper.EtagMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Clock
import java.util.Date

/**
 * Holds no per-call state apart from etagCache, and reads the current time only through the
 * injected Clock.
 */
class EtagRepositoryImpl(
    private val eTagService: EtagApi,
    private val authenticatedVehiclesAndTagsService: AuthenticatedVehiclesAndTagsService,
    private val tagMapper: EtagMapper,
    private val clock: Clock
) : EtagGateway {

    /**
     * One list for the whole repository, not keyed by profile or account; in this class only
     * clearEtags empties it.
     */
    private val etagCache = ValueCache<List<EtagDetails>>()

    override fun orderEtag(
        accountId: String,
        agreementId: String?,
        personalInfo: PersonalInfo,
        vehicleClass: VehicleClass,
        reason: Int,
        orderReason: OrderReason,
        e4Number: String?,
        licensePlate: String?,
        mailingAddress: com.calviren.lib.linktdomain.model.Address,
        legacyProfile: Boolean
    ): Single<TagTransactionDetails> {
        // The integer reason is passed on as the axle count. In the legacy branch agreementId!! is
        // evaluated while orderEtag itself runs, so a null agreementId throws straight to the
        // caller instead of arriving as a Single error.
        return when {
            legacyProfile -> orderTagForLegacyAccount(accountId, agreementId!!, personalInfo, vehicleClass, reason, orderReason, e4Number, licensePlate, mailingAddress)
            else -> orderNewTag(accountId, personalInfo, vehicleClass, reason, orderReason, mailingAddress)
        }
    }

    private fun orderTagForLegacyAccount(
        accountId: String,
        agreementId: String,
        personalInfo: PersonalInfo,
        vehicleClass: VehicleClass,
        numberOfAxles: Int,
        orderReason: OrderReason,
        e4PlateNumber: String?,
        nonE5PlateNumber: String?,
        mailingAddress: com.calviren.lib.linktdomain.model.Address
    ): Single<TagTransactionDetails> {
        // fromCallable defers the blocking request until subscription and turns any exception
        // thrown inside it into a Single error.
        return Single.fromCallable {
            val response = eTagService.createOrder(
                accountId,
                agreementId,
                toTagOrderRequest(
                    personalInfo,
                    vehicleClass,
                    numberOfAxles,
                    orderReason,
                    e4PlateNumber,
                    nonE5PlateNumber,
                    mailingAddress
                )
            ).execute()
            // A reply with no body makes !! throw inside the callable, which surfaces as an error
            // of the Single; a body whose status is not SUCCESS fails in unwrapPayload.
            response
                .body()!!
                .unwrapPayload().let(::toTagTransactionDetails)
        }
            .onErrorResumeNext {
                // Only an ApiErrorResponseException whose body carries the mnemonic
                // ORDER_PLACE_ISSUE_VEHICLE_ASSOCIATED becomes VehicleAlreadyAssociatedException,
                // keeping the original as its cause; every other error, including
                // TagOperationException, passes through unchanged.
                val error: Throwable = if (it is ApiErrorResponseException && it.body?.apiMnemonic == "ORDER_PLACE_ISSUE_VEHICLE_ASSOCIATED") {
                    VehicleAlreadyAssociatedException(it)
                } else {
                    it
                }
                Single.error(error)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun orderNewTag(
        accountId: String,
        personalInfo: PersonalInfo,
        vehicleClass: VehicleClass,
        numberOfAxles: Int,
        orderReason: OrderReason,
        mailingAddress: com.calviren.lib.linktdomain.model.Address
    ): Single<TagTransactionDetails> {
        return Single.fromCallable {
            // The service takes a list of order requests, and this sends a list with exactly one.
            val response = authenticatedVehiclesAndTagsService.orderTags(
                accountId,
                listOf(tagMapper.buildOrderTagRequest(
                    personalInfo,
                    vehicleClass,
                    numberOfAxles,
                    orderReason,
                    mailingAddress
                ))
            ).execute()

            // Success maps the body. A 400 with an error body is turned into a domain exception by
            // the mapper from the raw error text. Every other code, or a 400 without a body,
            // becomes UnexpectedInternalException.
            when {
                response.isSuccessful -> tagMapper.toTagTransactionDetails(response.body()!!)
                response.code() == 400 && response.errorBody() != null -> throw tagMapper.toOrderTagException(
                    response.errorBody()!!.string()
                )
                else -> throw UnexpectedInternalException("Unexpected response from 'order tag'")
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun orderEtagForProfile(
        accountHolder: Profile,
        vehicleClass: VehicleClass,
        reason: Int,
        type: com.calviren.citylink.domain.model.etags.ETag.Type,
        mailingAddress: com.calviren.lib.linktdomain.model.Address,
        paidAccount: Boolean
    ): Single<TagTransactionDetails> {
        // Paid accounts order through EtagApi with the account's agreementId; others order tag
        // holders through the authenticated service, where reason again serves as the axle count.
        return when {
            paidAccount -> orderTagForAccountHolder(accountHolder, vehicleClass, reason, type, mailingAddress)
            else -> orderTagHolders(
                accountHolder.account.accountId,
                accountHolder.personalInfo,
                reason,
                type,
                mailingAddress,
                vehicleClass
            )
        }
    }

    private fun orderTagHolders(
        accountId: String,
        personalInfo: PersonalInfo,
        numberOfAxles: Int,
        type: ETag.Type,
        mailingAddress: Address,
        vehicleClass: VehicleClass
    ): Single<TagTransactionDetails> {
        return Single.fromCallable {
            // Unlike orderNewTag, the HTTP status is not checked here: a reply without a body
            // fails at !! inside the callable, so the error reaches subscribers as an NPE.
            val response = authenticatedVehiclesAndTagsService.orderTagHolders(
                accountId,
                tagMapper.buildOrderTagHolderRequest(
                    numberOfAxles,
                    type,
                    mailingAddress,
                    personalInfo,
                    vehicleClass
                )
            ).execute().body()!!
            tagMapper.toTagTransactionDetails(response)
        }.subscribeOn(Schedulers.io())
    }

    private fun orderTagForAccountHolder(
        accountHolder: Profile,
        vehicleClass: VehicleClass,
        reason: Int,
        type: com.calviren.citylink.domain.model.etags.ETag.Type,
        mailingAddress: com.calviren.lib.linktdomain.model.Address
    ): Single<TagTransactionDetails> {
        return Single.fromCallable {
            val acctId = accountHolder.account.accountId
            // Here the !! runs inside the callable, so a missing agreementId becomes an error of
            // the returned Single rather than a thrown exception.
            val tapId = accountHolder.account.agreementId!!
            val result = eTagService.createEtagHolderOrder(
                acctId,
                tapId,
                toTagHolderRequest(
                    accountHolder.personalInfo,
                    vehicleClass,
                    reason,
                    type,
                    mailingAddress)
            ).execute()
            result.body()!!.unwrapPayload().let(::toTagTransactionDetails)
        }.subscribeOn(Schedulers.io())
    }

    override fun createTagTransaction(
        accountId: String,
        agreementId: String?,
        etagId: String,
        status: ETag.Status,
        isLegacy: Boolean,
        reason: String?,
        note: String?,
        tagId: String?
    ): Single<TagTransactionDetails> {
        // As in orderEtag, agreementId!! is evaluated eagerly in the legacy branch. The non-legacy
        // branch hands reason, note and tagId to positions four to six of updateTagStatusAsync in
        // that order.
        return when {
            isLegacy -> updateEtagStatusById(
                accountId,
                agreementId!!,
                etagId,
                status
            )
            else -> updateTagStatusAsync(
                accountId,
                etagId,
                status,
                reason,
                note,
                tagId
            )
        }
    }

    private fun updateTagStatusAsync(
        accountId: String,
        tagId: String,
        status: ETag.Status,
        etagStatus: String?,
        etagId: String?,
        note: String?
    ): Single<TagTransactionDetails> {
        // The request is built inside the callable, so failures from the mapper also arrive as
        // Single errors.
        return Single.fromCallable {
            val request = tagMapper.buildUpdateTagStatusRequest(
                tagId,
                status,
                etagStatus,
                etagId,
                note
            )
            val response = authenticatedVehiclesAndTagsService.updateTagStatus(
                accountId,
                request
            ).execute()
            // Same response handling as orderNewTag, but 400 bodies go through
            // toUpdateTagException.
            when {
                response.isSuccessful -> tagMapper.toTagTransactionDetails(response.body()!!)
                response.code() == 400 && response.errorBody() != null -> throw tagMapper.toUpdateTagException(
                    response.errorBody()!!.string()
                )
                else -> throw UnexpectedInternalException("Unexpected response from 'update tag'")
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun updateEtagStatusById(
        accountId: String,
        agreementId: String,
        etagId: String,
        status: ETag.Status
    ): Single<TagTransactionDetails> {
        // The status enum is turned into the API's string form with statusToString before sending.
        return Single.fromCallable {
            val response = eTagService.updateEtagStatus(
                accountId,
                agreementId,
                etagId,
                ApiUpdateTagStatusRequest(
                    statusToString(status)
                )
            ).execute()
            val etag = response.body()!!.unwrapPayload()
            // When the API omits transactionDate, the current clock time fills it. With a fixed
            // Clock at 1000 ms, a reply with a null date maps with Date(1000), while a reply with
            // a date keeps it.
            when{
                etag.transactionDate == null -> etag.copy(transactionDate = Date(clock.millis()))
                else -> etag
            }.let(::toUpdatedTagTransactionDetails)
        }.subscribeOn(Schedulers.io())
    }

    private fun reportLostStolen(
        accountId: String,
        tagId: String,
        status: ETag.Status,
        note: String?,
        additionalInfo: String?
    ): Single<TagTransactionDetails> {
        // Builds a lost or stolen report and sends it through the authenticated service, handling
        // responses like updateTagStatusAsync.
        return Single.fromCallable {
            val request = tagMapper.buildReportLostStolenRequest(
                tagId,
                status,
                note,
                additionalInfo
            )
            val response = authenticatedVehiclesAndTagsService.updateReportLostStolen(
                accountId,
                request
            ).execute()
            when {
                response.isSuccessful -> tagMapper.toTagTransactionDetails(response.body()!!)
                response.code() == 400 && response.errorBody() != null -> throw tagMapper.toUpdateTagException(
                    response.errorBody()!!.string()
                )
                else -> throw UnexpectedInternalException("Unexpected response from 'update tag'")
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun createTagOrder(
        accountId: String,
        orderAgreementId: String?,
        etagId: String,
        status: ETag.Status,
        reportAs: Boolean,
        etagStatus: String?,
        tagId: String?
    ): Single<TagTransactionDetails> {
        // When reportAs is true the update goes through the legacy status endpoint and needs a
        // non-null orderAgreementId, evaluated eagerly. Otherwise etagStatus and tagId are passed
        // as the report's note and additional info.
        return when {
            reportAs -> updateEtagStatusById(
                accountId,
                orderAgreementId!!,
                etagId,
                status
            )
            else -> reportLostStolen(
                accountId,
                etagId,
                status,
                etagStatus,
                tagId
            )
        }
    }

    override fun getEtags(profile: Profile, forceRefresh: Boolean): Single<List<EtagDetails>> {
        // loadEtagsForProfile only builds a deferred Single here; whether it is subscribed or
        // cached values are returned is decided by ValueCache.update with forceRefresh.
        return etagCache.update(loadEtagsForProfile(profile), forceRefresh)
    }

    private fun loadEtagsForProfile(profile: Profile): Single<List<EtagDetails>> {
        return Single.fromCallable {
            // Legacy users list tags through EtagApi by account and agreement. Others list them
            // through the authenticated service. Both results then drop tags whose status is
            // UNKNOWN or PENDING_RETURN.
            when {
                profile.isLegacyUser -> {
                    val accountId = profile.account.accountId
                    val agreementId = profile.account.agreementId!!
                    fetchTagAgreements(accountId, agreementId)
                }
                else -> fetchTagsForAccount(profile.account.accountId)
            }.filter { it.etag.status != ETag.Status.UNKNOWN && it.etag.status != ETag.Status.PENDING_RETURN }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only emptying this cache makes a later getEtags call without forceRefresh unable to reuse
     * the stored list.
     */
    override fun clearEtags() { etagCache.clear() }

    private fun fetchTagAgreements(accountNum: String, tapId: String): List<EtagDetails> {
        val call = eTagService.listEtags(accountNum, tapId)
        // Synchronous call, run on the io thread of the enclosing Single; a missing body throws at
        // !!.
        return call.execute().body()!!.map(::toEtagDetails)
    }

    private fun fetchTagsForAccount(accountId: String): List<EtagDetails> {
        // Reads the tags field of the response body and maps each entry through the mapper; a
        // missing body throws at !!.
        return authenticatedVehiclesAndTagsService
            .getTagsForAccount(accountId)
            .execute()
            .body()!!.tags.map { tagMapper.toEtagDetails(it) }
    }

    /**
     * Returns the payload only when the status mnemonic is SUCCESS. Any other mnemonic throws
     * TagOperationException carrying the mnemonic and its description.
     */
    private fun <T> ApiStatusPayloadResponse<out T>.unwrapPayload(): T {
        when (status.mnemonic) {
            "SUCCESS" -> { // no-op
            }
            else -> throw TagOperationException(status.mnemonic, status.description)
        }

        // A SUCCESS reply with a null payload throws here at !!.
        return payload!!
    }
}
