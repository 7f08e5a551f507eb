package com.calviren.lib.bff.history.mapper

import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.bff.accountmanagement.mapper.TransactionMapper
import com.calviren.lib.bff.history.data.model.ApiCoordinate
import com.calviren.lib.bff.history.data.model.ApiDocuments
import com.calviren.lib.bff.history.data.model.ApiTransaction
import com.calviren.lib.bff.history.data.model.ApiTransactions
import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Statement
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import com.calviren.lib.linktdomain.model.trip.Asset
import com.calviren.lib.linktdomain.model.trip.Coordinate
import com.calviren.lib.linktdomain.model.trip.TripDetails

import java.math.BigDecimal
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import kotlinx.serialization.json.JsonObject

import kotlinx.serialization.json.Json

/**
 * Maps history API models to domain models.
 */
internal class HistoryMapper (
    private val accountMapper: AccountMapper,
    private val json: Json
) {

    companion object {
        /**
         * Public so other code can use it, and it is the only type validateDocumentType accepts.
         */
        const val DOCUMENT_TYPE_STATEMENT = "STATEMENT"
        private const val DOCUMENT_FORMAT = "PDF"
    }

    /**
     * Verifies the document format is one known to the app.
     * @param documentFormat Value returned for ApiDocuments.documents[].format
     * @throws IllegalArgumentException If documentFormat is not known to the app.
     */
    private fun validateDocumentFormat(documentFormat: String) {
        // Exact, case-sensitive match: "pdf" or "Pdf" is rejected.
        if (documentFormat != DOCUMENT_FORMAT) {
            // The message carries the rejected value, which mapGetDocumentsToDomain logs.
            throw IllegalArgumentException("Invalid document format: $documentFormat")
        }
    }

    /**
     * Verifies the document type is one known to the app.
     * @param documentType Value returned for ApiDocuments.documents[].type
     * @throws IllegalArgumentException If documentType is not known to the app.
     */
    private fun validateDocumentType(documentType: String) {
        // Exact, case-sensitive match, so only "STATEMENT" passes.
        if (documentType != DOCUMENT_TYPE_STATEMENT) {
            throw IllegalArgumentException("Invalid document type: $documentType")
        }
    }

    // Transactions

    /**
     * Maps a generic transaction (e.g. trip, transfer) from the API model to the domain model.
     *
     * @param transaction Transaction with details provided by the API - may be one of many subclasses of ApiTransaction
     *
     * @return Transaction with details interpreted by the domain - may be one of many subclasses of Transaction
     */
    private fun mapTransactionToDomain(transaction: ApiTransaction): FinancialTransaction =
        when (transaction) {
            is ApiTransaction.ApiTripTransaction -> {
                // Unparseable map data falls back to an empty map
                val mapData = try {
                    // Only NumberFormatException is caught here. Any other failure reaches the
                    // caller of mapTransactionToDomain.
                    mapCoordinates(transaction.mapData)
                } catch (t: NumberFormatException) {
                    // One bad coordinate drops the whole route, not just that point.
                    timber.log.Timber.e(t, "Error parsing map data for trip with transaction id: ${transaction.transactionId}")
                    emptyList()
                }
                // The trip's outer time and displayDateTime come from transactionDateTime, while
                // the TripDetails field named transactionDateTime takes chargeDateTime.
                FinancialTransaction.Trip(transaction.transactionId, transaction.transactionDateTime, TripDetails(
                    // Data
                    transaction.transactionDateTime,
                    transaction.assetTimezone,

                    transaction.chargeDateTime,
                    transaction.entryDescription,
                    transaction.exitDescription,
                    Asset(transaction.assetName),

                    // Vehicle
                    transaction.tagSerialNumber,
                    VehicleMapper.mapApiVehicleClassToDomainModel(transaction.vehicleClass),
                    transaction.lpn,
                    transaction.lpnState?.let { State.fromAbbreviation(it) },

                    // Map
                    mapData,

                    // Financial
                    transaction.tollInvoiceNumber,
                    transaction.totalTripCost,
                    transaction.adminFees.mapZeroFee(),
                    transaction.tripCost,
                    transaction.videoMatchingFee.mapZeroFee()
                ))
            }
            is ApiTransaction.ApiBelteRixTransaction -> FinancialTransaction.BelteRixTransfer(
                transaction.transactionId, transaction.transactionDateTime, amount = BigDecimal.ZERO, ""
            )
            is ApiTransaction.ApiPaymentTransaction -> FinancialTransaction.Payment(
                id = transaction.transactionId,
                description = transaction.description,
                amount = transaction.amount,
                transactionDateTime = transaction.transactionDateTime,
                status = TransactionMapper.INSTANCE.mapApiPaymentStatusToDomainModel(transaction.status)
            )
            is ApiTransaction.ApiAdjustmentTransaction -> FinancialTransaction.Adjustment(
                transaction.transactionId, transaction.transactionDateTime, transaction.description, transaction.amount
            )
            is ApiTransaction.ApiAccountStatusTransaction -> FinancialTransaction.StatusChange(
                transaction.transactionId,
                transaction.transactionDateTime,
                requireNotNull(accountMapper.mapApiAccountStatusToDomainModel(transaction.status)) { "Unsupported account status" }
            )
        }

    /**
     * Output is date, 'T', time with milliseconds, then an offset such as +10:00, or Z when the
     * offset is zero. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private val localTimeZoneWithOffsetFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)

    /**
     * Maps the coordinates of a trip from the API model to the domain model.
     *
     * @param mapData Coordinates provided by the API
     *
     * @return List of coordinates for drawing a map, empty if there is no map data
     * @throws NumberFormatException If a latitude or longitude is not a number.
     */
    private fun mapCoordinates(mapData: List<ApiCoordinate>?): List<Coordinate> =
        mapData?.map { Coordinate(it.latitude.toDouble(), it.longitude.toDouble()) } ?: emptyList()

    /**
     * Decodes a transaction JSON object into an `ApiTransaction`.
     */
    fun decodeApiTransaction(jsonObject: JsonObject): ApiTransaction =
        json.decodeFromJsonElement(ApiTransaction.Companion.serializer(), jsonObject)

    /**
     * Formats a date in the system time zone with its offset, for transaction search requests.
     */
    fun formatTransactionSearchRequestDate(date: Date): String =
        localTimeZoneWithOffsetFormatter.format(
            date.toInstant().atZone(ZoneId.systemDefault()).toOffsetDateTime()
        )

    /**
     * Returns the first transaction of the response as a trip, or null if there are no transactions.
     *
     * @param apiTransaction Transactions with type and details provided by the API
     */
    fun mapTransactionJsonToDomain(apiTransaction: ApiTransactions): FinancialTransaction.Trip? =
        apiTransaction
            .transactions?.firstOrNull()
            ?.let(this::decodeApiTransaction)
            ?.let(this::mapTransactionToDomain) as FinancialTransaction.Trip?

    /**
     * Decodes a transaction JSON string and maps it to a domain FinancialTransaction.
     *
     * @param jsonString Transaction JSON provided by the API
     */
    fun mapTransactionJsonToDomain(jsonString: String): FinancialTransaction =
        mapTransactionToDomain(json.decodeFromString(ApiTransaction.Companion.serializer(), jsonString))

    // Documents

    /**
     * Maps documents from the API model to domain statements, skipping documents of unknown type or format.
     *
     * @param response Documents with details provided by the API
     *
     * @return Documents with details interpreted by the domain
     */
    fun mapGetDocumentsToDomain(accountId: String, response: ApiDocuments): List<Statement> = response.documents.mapNotNull { document ->
        runCatching {
            // Type is checked before format, so a document wrong in both is logged as an invalid
            // type. Any exception in this block only skips that document. An empty documents list
            // gives an empty result.
            validateDocumentType(document.type)
            validateDocumentFormat(document.format)
            // At this point type is always "STATEMENT" and format is always "PDF".
            Statement(
                accountId = accountId,
                documentDate = document.documentDateTime,
                documentType = document.type,
                documentId = document.documentId,
                documentFormat = document.format,
                documentGeneratedDate = document.generatedDateTime
            )
        }
            .onFailure { timber.log.Timber.e(it, "Failed to parse statement") }
            .getOrNull()
    }

    // Treats a missing fee or a zero fee of any of these scales as BigDecimal.ZERO
    private fun BigDecimal?.mapZeroFee(): BigDecimal =
        if (this == null || this == BigDecimal("0.0") || this == BigDecimal("0.00") || this == BigDecimal.ZERO) {
            // BigDecimal equals compares scale as well as value, hence one literal per scale.
            // Null, 0, 0.0 and 0.00 all become scale-0 ZERO.
            BigDecimal.ZERO
        } else {
            // Non-zero fees keep their scale, e.g. 1.50 stays 1.50.
            this
        }
}
