/*
 * Rebuilds a vehicle agreement with a new vehicle class, make and model, and saves it through the
 * gateway, returning whatever agreement the gateway gives back. The existing start and end dates
 * are first truncated to whole minutes in UTC. Legacy users keep the old start date and have the
 * new agreement linked by account ID and agreement ID. Other users get the given start date, and
 * the truncated old agreement is replaced by the new one.
 */
package app.vehicles.domain

import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktdomain.model.Profile
import gateway.VehicleGateway
import kotlinx.coroutines.rx2.await
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

class UpdateVehicleUseCase(private val vehicleRepository: VehicleGateway) {
    suspend fun execute(
        profile: Profile,
        agreement: VehicleAgreement,
        make: String?,
        model: String?,
        vehicleClass: VehicleClass,
        startDate: Date,
        endDate: Date?
    ): VehicleAgreement {
        // For example, 10:15:42.5 UTC becomes 10:15:00. The non-legacy replace passes this
        // truncated copy, not the caller's agreement, as the old agreement.
        val agreementCopy = agreement.copy(startDate = agreement.startDate?.truncateUtc(ChronoUnit.MINUTES),
            endDate = agreement.endDate?.truncateUtc(ChronoUnit.MINUTES))
        val newStartDate = if (!profile.isLegacyUser) startDate else agreementCopy.startDate

        val vin = agreementCopy.vehicle.id
        // Motorcycles ignore make and model and keep only the year. For every other class, both
        // must be non-null, or requireNotNull throws IllegalArgumentException before any gateway
        // call.
        val type = if (vehicleClass == VehicleClass.MOTORCYCLE) {
            VehicleType.Motorcycle(agreementCopy.vehicle.type.year)
        } else {
            requireNotNull(make) { "Make must be non-null when updating a non-motorcycle" }
            requireNotNull(model) { "Model must be non-null when updating a non-motorcycle" }
            VehicleType.Vehicle(vehicleClass, make, model, agreementCopy.vehicle.type.year)
        }
        val registration: VehicleRegistration = agreementCopy.vehicle.registration
        val vehicle = Vehicle(vin, type, registration)
        // The end date comes from the caller unchanged, while the ID, registration and year come
        // from the existing vehicle.
        val agreement = VehicleAgreement(
            agreementType = agreementCopy.agreementType,
            startDate = newStartDate,
            endDate = endDate,
            transactionId = agreementCopy.transactionId,
            transactionDate = agreementCopy.transactionDate,
            vehicle = vehicle
        )
        return when (profile.isLegacyUser) {
            // Legacy linking needs a non-null agreementId and vin, since a null in either throws
            // NullPointerException here.
            true -> vehicleRepository.linkVehicleAgreement(profile.account.accountId, profile.account.agreementId!!, vin!!, agreement).await()
            false -> vehicleRepository.replaceVehicleAgreement(profile.account.accountId, agreementCopy, agreement).await()
        }
    }

    // Truncates the date in UTC to the given unit
    private fun Date.truncateUtc(unit: ChronoUnit): Date =
        ZonedDateTime.ofInstant(toInstant(), ZoneOffset.UTC)
            .truncatedTo(unit)
            .toInstant()
            .let { Date.from(it) }
}
