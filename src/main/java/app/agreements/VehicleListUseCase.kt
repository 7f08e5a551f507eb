/*
 * Builds the vehicle list view state for an account by combining its vehicle agreements with any
 * outstanding toll notices. getVehicleListItems picks legacy or account-based gateway calls from
 * the profile, checks a per-tenant feature toggle before asking for notices, and zips the two
 * Singles. Inside the zip, agreements are sorted with agreementComparator and each is matched
 * against the notices by registration number and state. A compact summary string is then built
 * from the sorted list. Failures while fetching notices are logged and replaced by an empty
 * result, so the vehicle list still emits.
 */
package app.agreements

import com.calviren.citylink.ResourceIdsGroupThree
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.Feature
import com.calviren.citylink.presentation.account.VehiclesViewState
import com.calviren.citylink.presentation.account.VehicleAdapter
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.core.domain.model.belterix.RegistrationWithOutstandingNotices
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import app.ixdania.BelteRixRepository
import gateway.ConfigGateway
import gateway.VehicleGateway
import resources.ResourceProvider
import io.reactivex.Single
import timber.log.Timber
import java.util.Collections
import java.util.Optional

class VehicleListUseCase(
    private val vehicleRepository: VehicleGateway,
    private val belteRixRepository: BelteRixRepository,
    private val configRepository: ConfigGateway,
    private val resources: ResourceProvider
) {

    /**
     * Sorts [VehicleAgreement]'s such that
     *    VehicleAgreements with an end date come first, ordered by end date ascending,
     *    VehicleAgreements with no end date come last, ordered by start date descending
     */
    private val agreementComparator: (VehicleAgreement, VehicleAgreement) -> Int = { first, second ->
        if (first.endDate == null && second.endDate == null) {
            // Neither agreement has an end date, so they are ordered by start date descending.
            // When second has no start date, first is compared against second instead, and the
            // result is 0 if that is null as well.
            second.startDate?.compareTo(first.startDate) ?: (first.startDate?.compareTo(second.startDate) ?: 0)
        } else if (first.endDate == null) {
            // An agreement with no end date always sorts after one that has an end date.
            1
        } else if (second.endDate == null) {
            -1
        } else {
            // Non-null here because the earlier branches handled every null end date; the order is
            // ascending by end date.
            first.endDate!!.compareTo(second.endDate)
        }
    }

    /**
     * Callers pass the already sorted list, so the two vehicles named in the summary are the first
     * two non-motorcycles in sort order.
     */
    private fun buildAgreementSummary(listItems: List<VehicleAgreement>): String {
        // Motorcycles are only counted and are never named, while non-motorcycle vehicles are
        // named by make and model.
        val numMotorcycles = listItems.count { it.vehicle.isMotorcycle() }
        val numVehicles = listItems.size - numMotorcycles
        val summary = when (numVehicles) {
            0 -> {
                // An empty list gives an empty string, which the caller turns into a null compact
                // summary.
                if (numMotorcycles == 0) ""
                else resources.getQuantityString(
                    ResourceIdsGroupThree.motorcycleSummary,
                    numMotorcycles,
                    numMotorcycles
                )
            }
            1 -> {
                val nonMotorcycle = listItems.first { !it.vehicle.isMotorcycle() }
                // This cast assumes every vehicle that is not a motorcycle has type
                // VehicleType.Vehicle; any other type would throw ClassCastException.
                val nonMotorcycleVehicle = nonMotorcycle.vehicle.type as VehicleType.Vehicle

                // For example, one car and two motorcycles uses the quantity string with count 2,
                // formatted as make, model, 2.
                if (numMotorcycles == 0) resources.getString(
                    StringResourceIds.vehicleSummaryOne,
                    nonMotorcycleVehicle.make,
                    nonMotorcycleVehicle.model
                )
                else resources.getQuantityString(
                    ResourceIdsGroupThree.vehicleSummaryOneWithMotorcycles,
                    numMotorcycles,
                    nonMotorcycleVehicle.make,
                    nonMotorcycleVehicle.model,
                    numMotorcycles
                )
            }
            2 -> {
                val nonMotorcycles = listItems.filter { !it.vehicle.isMotorcycle() }
                val nonMotorcycle1 = nonMotorcycles[0]
                val nonMotorcycle2 = nonMotorcycles[1]

                val nonMotorcycleVehicle1 = nonMotorcycle1.vehicle.type as VehicleType.Vehicle
                val nonMotorcycleVehicle2 = nonMotorcycle2.vehicle.type as VehicleType.Vehicle

                if (numMotorcycles == 0) resources.getString(
                    StringResourceIds.vehicleSummaryTwo,
                    nonMotorcycleVehicle1.make,
                    nonMotorcycleVehicle1.model,
                    nonMotorcycleVehicle2.make,
                    nonMotorcycleVehicle2.model
                )
                else resources.getQuantityString(
                    ResourceIdsGroupThree.vehicleSummaryTwoWithMotorcycles,
                    numMotorcycles,
                    nonMotorcycleVehicle1.make,
                    nonMotorcycleVehicle1.model,
                    nonMotorcycleVehicle2.make,
                    nonMotorcycleVehicle2.model,
                    numMotorcycles
                )
            }
            else -> {
                // Three or more non-motorcycles take this branch, whatever the motorcycle count
                // is.
                val nonMotorcycles = listItems.filter { !it.vehicle.isMotorcycle() }
                val nonMotorcycle1 = nonMotorcycles[0]
                val nonMotorcycle2 = nonMotorcycles[1]

                val nonMotorcycleVehicle1 = nonMotorcycle1.vehicle.type as VehicleType.Vehicle
                val nonMotorcycleVehicle2 = nonMotorcycle2.vehicle.type as VehicleType.Vehicle

                // The trailing count is every agreement beyond the two named, motorcycles
                // included. For example, 4 cars and 1 motorcycle name two cars and pass 3.
                resources.getString(
                    StringResourceIds.vehicleSummaryMany,
                    nonMotorcycleVehicle1.make,
                    nonMotorcycleVehicle1.model,
                    nonMotorcycleVehicle2.make,
                    nonMotorcycleVehicle2.model,
                    listItems.size - 2
                )
            }
        }

        return summary
    }

    private fun hasOutstandingNotices(
        vehicle: Vehicle, outstandingNotices: OutstandingNotices?
    ): Boolean {
        // Null notices, which happens when the feature is disabled or the fetch failed, always
        // mean no outstanding notice. Otherwise a match in any of the three lists is enough.
        return outstandingNotices != null &&
            (hasMatchingRegistration(outstandingNotices.nes, vehicle) ||
                hasMatchingRegistration(outstandingNotices.ves, vehicle) ||
                hasMatchingRegistration(outstandingNotices.qes, vehicle))
    }

    private fun hasMatchingRegistration(
        notices: List<RegistrationWithOutstandingNotices>,
        vehicle: Vehicle
    ): Boolean {
        // Both the registration number and the state must be equal, so the same plate number in
        // another state does not match.
        return notices.any { nes ->
            nes.vehicleRegistration.number == vehicle.registration.number &&
                nes.vehicleRegistration.state == vehicle.registration.state
        }
    }

    /**
     * Get the standard vehicle list items and combines the NAT Debt model
     * @param profile To determine which gateway to use for vehicle agreements and whether the current user is a legacy user
     */
    fun getVehicleListItems(
        profile: Profile,
        vehicleListItemCallbacks: VehicleAdapter.VehicleActionCallbacks,
        includeFines: Boolean,
        includeHistory: Boolean
    ): Single<VehiclesViewState.Content> {
        // Emits an Optional holding the notices only when the tenant's toggle is on and the
        // account's product type is not taxi.
        val tollNoticesCall = natDebtFeatureFor(profile.tenant)
            .flatMap { natDebtIsEnabled ->
                if (natDebtIsEnabled && !profile.account.productType.isTaxi) {
                    when (profile.isLegacyUser) {
                        true -> belteRixRepository.getOutstandingNotices(
                            profile.account.accountId,
                            profile.account.agreementId
                                ?: throw IllegalArgumentException("Legacy users must have an agreement id"),
                            includeFines
                        )

                        false -> belteRixRepository.getOutstandingNoticesByAccount(
                            profile.account.accountId,
                            includeFines
                        )
                    }.map { response ->
                        Optional.of(response)
                    }.onErrorReturn { e ->
                        Timber.e(e, "Error fetching NAT debt info")
                        // Turning the error into an empty Optional keeps the zip from failing, so
                        // vehicles still show without notice labels.
                        Optional.empty() // suppress error
                    }
                } else {
                    // When the feature is off or the account is a taxi account, no request is made
                    // and the result is an empty Optional.
                    Single.just(Optional.empty<OutstandingNotices>())
                }
            }

        // Legacy users get agreements through the account id plus the agreement id, and all other
        // users through the account id alone.
        val vehiclesCall = when (profile.isLegacyUser) {
            true -> vehicleRepository.getVehicleAgreementsLegacy(
                profile.account.accountId,
                profile.account.agreementId!!,
                includeHistory
            )

            false -> vehicleRepository.getVehicleAgreements(
                profile.account.accountId,
                includeHistory
            )
        }

        // zip emits only after both calls succeed; an error from vehiclesCall fails the whole
        // result. The agreement list is sorted in place before it is mapped and summarised.
        return Single.zip(vehiclesCall, tollNoticesCall) { agreements: MutableList<VehicleAgreement>, outstandingNoticesOptional: Optional<OutstandingNotices> ->

            Collections.sort(agreements, agreementComparator)

            val outstandingNotices = outstandingNoticesOptional.orElse(null)

            // The label is resolved once for the tenant's state and shared by every flagged item.
            val label = resources.getStateString(profile.tenant.toState(), StringResourceIds.outstandingNoticesLabel)

            val vehicleListItems = agreements.map { vehicleAgreement ->
                val hasOutstanding: Boolean =
                    hasOutstandingNotices(vehicleAgreement.vehicle, outstandingNotices)
                // Items with no matching notice get a null label.
                VehiclesViewState.Content.Expanded.VehicleListItemData(
                    vehicleAgreement,
                    if (hasOutstanding) label else null
                )
            }

            // Content holds the raw notices, or null, alongside the compact summary, which becomes
            // null when blank, and the expanded items with their callbacks.
            VehiclesViewState.Content(

                outstandingNotices,

                VehiclesViewState.Content.Compact(
                    buildAgreementSummary(agreements).takeIf { it.isNotBlank() }
                ),

                VehiclesViewState.Content.Expanded(
                    vehicleListItemCallbacks,
                    vehicleListItems
                ),
            )
        }
    }

    private fun natDebtFeatureFor(tenant: Tenant): Single<Boolean> {
        // The when is exhaustive over Tenant, so each tenant reads its own NAT debt toggle from
        // the config gateway.
        return when (tenant) {
            Tenant.LINKT_NSW -> configRepository.observeFeature(
                Feature.TOGGLE_NSW_NAT_DEBT_ENABLED
            )

            Tenant.LINKT_VIC -> configRepository.observeFeature(
                Feature.TOGGLE_VIC_NAT_DEBT_ENABLED
            )

            Tenant.LINKT_QLD -> configRepository.observeFeature(
                Feature.TOGGLE_QLD_NAT_DEBT_ENABLED
            )
        }
    }

}
