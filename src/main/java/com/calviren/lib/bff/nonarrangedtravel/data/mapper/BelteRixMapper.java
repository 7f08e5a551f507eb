/*
 * Converts toll-notice data between the API models and the domain models, in both directions. The
 * search mappers send every ApiBelteRix through mapBelteRixToDomain, which uses the private
 * status, action and plate-type helpers on each field. Outstanding notices are split by
 * enforcement-system code, and the same three codes are produced by mapEnforcementStateToApiString
 * for outgoing requests. The singleton holds no mutable state, and every method works only from
 * its arguments. Unknown actions, states and outgoing plate types throw. Unknown statuses and
 * incoming plate types degrade to UNKNOWN or null instead.
 */
package com.calviren.lib.bff.nonarrangedtravel.data.mapper;

import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiDismissOutstandingTollNoticesResponse;
import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiOutstandingNoticesForEnforcementSystem;
import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiBelteRix;
import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiBelteRixSearchResults;
import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices;
import com.calviren.lib.core.domain.model.belterix.RegistrationWithOutstandingNotices;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixSearchResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

public final class BelteRixMapper {
    /**
     * OTHER and MC are mapped in both directions. METROBUS is only recognised on input, where it
     * maps to a null plate type.
     */
    private static final String API_PLATE_TYPE_METROBUS = "METROBUS";
    private static final String API_PLATE_TYPE_MOTORCYCLE = "MC";
    private static final String API_PLATE_TYPE_OTHER = "OTHER";
    public static final BelteRixMapper INSTANCE = new BelteRixMapper();

    private BelteRixMapper() {
    }

    /**
     * Only the exact string SUCCESS passes. A null or any other status throws
     * IllegalStateException, and the message carries the received value.
     */
    public final void checkDismissOutstandingTollNoticesResponse(ApiDismissOutstandingTollNoticesResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (!Intrinsics.areEqual(response.getStatus(), "SUCCESS")) {
            throw new IllegalStateException(("Unexpected 'Dismiss outstanding toll notices' result: " + response.getStatus()).toString());
        }
    }

    /**
     * Only NSW, QLD and VIC have an enforcement system here. Any other State throws
     * IllegalArgumentException. The codes returned are the same ones mapOutstandingNoticesToDomain
     * looks up.
     */
    public final String mapEnforcementStateToApiString(State enforcementState) {
        String aPIRepresentation;
        Intrinsics.checkNotNullParameter(enforcementState, "enforcementState");
        if (enforcementState == State.NSW) {
            aPIRepresentation = "NES";
        } else if (enforcementState == State.QLD) {
            aPIRepresentation = "QES";
        } else if (enforcementState == State.VIC) {
            aPIRepresentation = "VES";
        } else {
            throw new IllegalArgumentException("State does not have a corresponding enforcement system: " + enforcementState);
        }
        return aPIRepresentation;
    }

    public final OutstandingNotices mapOutstandingNoticesToDomain(List<ApiOutstandingNoticesForEnforcementSystem> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Scans the list three times, once per code, in the order the OutstandingNotices
        // constructor takes them. A system absent from the response becomes an empty list rather
        // than null.
        return new OutstandingNotices(mapNoticesForEnforcementSystem(response, "NES"), mapNoticesForEnforcementSystem(response, "QES"), mapNoticesForEnforcementSystem(response, "VES"));
    }

    public final String mapPlateTypeToApi(VehicleRegistration.VehiclePlateType plateType) {
        String apiPlateType;
        Intrinsics.checkNotNullParameter(plateType, "plateType");
        switch (plateType) {
            case VEHICLE:
                apiPlateType = API_PLATE_TYPE_OTHER;
                break;
            case MOTORCYCLE:
                apiPlateType = API_PLATE_TYPE_MOTORCYCLE;
                break;
            default:
                // Reached for any plate type other than VEHICLE or MOTORCYCLE, so adding a
                // constant requires a new case here.
                throw new NoWhenBranchMatchedException();
        }
        return apiPlateType;
    }

    /**
     * Invoices are required, but relatedInvoices is optional and stays null when absent, so
     * callers can tell absent from empty. For example, 2 invoices with null related invoices give
     * a list of 2 and null.
     */
    public final BelteRixSearchResults mapSearchResultsToDomain(ApiBelteRixSearchResults response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<ApiBelteRix> invoices = response.getInvoices();
        BelteRixMapper belteRixMapper = INSTANCE;
        // collectionSizeOrDefault presizes the list to the source's size when the source is a
        // Collection, and to 10 otherwise.
        List<BelteRix> mapList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
        for (ApiBelteRix invoice : invoices) {
            mapList.add(belteRixMapper.mapBelteRixToDomain(invoice));
        }
        List<ApiBelteRix> relatedInvoices = response.getRelatedInvoices();
        List<BelteRix> mapList2 = null;
        if (relatedInvoices != null) {
            mapList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relatedInvoices, 10));
            for (ApiBelteRix relatedInvoice : relatedInvoices) {
                mapList2.add(belteRixMapper.mapBelteRixToDomain(relatedInvoice));
            }
        }
        return new BelteRixSearchResults(mapList, mapList2);
    }

    /**
     * Flattens both lists into one, with invoices first and related invoices after, each in source
     * order. For example, 2 invoices and 3 related invoices give 5 items. A null related list adds
     * nothing.
     */
    public final List<BelteRix> mapSearchResultsToDomainList(ApiBelteRixSearchResults response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList arrayList = new ArrayList();
        List<ApiBelteRix> invoices = response.getInvoices();
        BelteRixMapper belteRixMapper = INSTANCE;
        List<BelteRix> mappedInvoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
        for (ApiBelteRix invoice : invoices) {
            mappedInvoices.add(belteRixMapper.mapBelteRixToDomain(invoice));
        }
        arrayList.addAll(mappedInvoices);
        List<ApiBelteRix> relatedInvoices = response.getRelatedInvoices();
        if (relatedInvoices != null) {
            List<BelteRix> mappedRelatedInvoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relatedInvoices, 10));
            for (ApiBelteRix relatedInvoice : relatedInvoices) {
                mappedRelatedInvoices.add(belteRixMapper.mapBelteRixToDomain(relatedInvoice));
            }
            arrayList.addAll(mappedRelatedInvoices);
        }
        return arrayList;
    }

    /**
     * Unlike statuses, an unrecognised action throws IllegalArgumentException. That exception
     * escapes mapBelteRixToDomain, so one bad action fails the whole search mapping.
     */
    private final BelteRix.Action mapActionToDomain(String apiAction) {
        BelteRix.Action action;
        int hashCode = apiAction.hashCode();
        // The integer constants pick a branch, and each branch then confirms the exact string with
        // equals. A different string with the same hash still falls into the throw.
        if (hashCode != -2127150079) {
            if (hashCode != 78984) {
                if (hashCode == 2063509483 && apiAction.equals("TRANSFER")) {
                    action = BelteRix.Action.TRANSFER;
                    return action;
                }
                throw new IllegalArgumentException("Cannot map toll notice action: " + apiAction);
            } else if (!apiAction.equals("PAY")) {
                throw new IllegalArgumentException("Cannot map toll notice action: " + apiAction);
            } else {
                action = BelteRix.Action.PAY;
            }
        } else if (apiAction.equals("NOMINATE")) {
            action = BelteRix.Action.NOMINATE;
        } else {
            throw new IllegalArgumentException("Cannot map toll notice action: " + apiAction);
        }
        return action;
    }

    /**
     * Every value outside the listed statuses becomes UNKNOWN instead of failing, so new server
     * statuses do not break mapping.
     */
    private final BelteRix.Status mapStatusToDomain(String apiStatus) {
        switch (apiStatus) {
            case "SETTLED":
                return BelteRix.Status.SETTLED;
            case "PENDING_TRANSFER":
                return BelteRix.Status.PENDING_TRANSFER;
            case "INPROGRESS":
                return BelteRix.Status.INPROGRESS;
            case "PENDING_DISPUTE":
                return BelteRix.Status.PENDING_DISPUTE;
            case "REFERRED":
                return BelteRix.Status.REFERRED;
            case "OUTSTANDING":
                return BelteRix.Status.OUTSTANDING;
            case "ENDOFLIFE":
                return BelteRix.Status.ENDOFLIFE;
            case "PENDING_NOMINATION":
                return BelteRix.Status.PENDING_NOMINATION;
            case "OVERPAID":
                return BelteRix.Status.OVERPAID;
            default:
                return BelteRix.Status.UNKNOWN;
        }
    }

    /**
     * Reverse of mapPlateTypeToApi for OTHER and MC.
     */
    private final VehicleRegistration.VehiclePlateType mapPlateTypeToDomain(String apiPlateType) {
        if (Intrinsics.areEqual(apiPlateType, API_PLATE_TYPE_OTHER)) {
            return VehicleRegistration.VehiclePlateType.VEHICLE;
        }
        if (Intrinsics.areEqual(apiPlateType, API_PLATE_TYPE_MOTORCYCLE)) {
            return VehicleRegistration.VehiclePlateType.MOTORCYCLE;
        }
        // METROBUS returns null quietly. Any other unrecognised value is first passed to Timber.e as
        // an exception and then also returns null.
        if (!Intrinsics.areEqual(apiPlateType, API_PLATE_TYPE_METROBUS)) {
            Timber.e(new IllegalArgumentException(("Received invalid vehicle plate type. Ignoring: " + apiPlateType)));
            return null;
        }
        return null;
    }

    /**
     * Mapping fails as a whole if any allowed action is unrecognised. Missing optional fields are
     * softened instead: state and plate type become null, and a missing outstanding amount becomes
     * zero. For example, an invoice with no amount, status OVERPAID and actions [PAY] maps to
     * amount 0, OVERPAID and [PAY].
     */
    private final BelteRix mapBelteRixToDomain(ApiBelteRix apiBelteRix) {
        VehicleRegistration.VehiclePlateType vehiclePlateType;
        BigDecimal bigDecimal = apiBelteRix.getOutstandingAmount();
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        // Cannot fail, because the fallback above has already replaced null with BigDecimal.ZERO.
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "apiBelteRix.outstandingAmount ?: BigDecimal.ZERO");
        String invoiceNumber = apiBelteRix.getInvoiceNumber();
        BelteRix.Status mapStatusToDomain = mapStatusToDomain(apiBelteRix.getStatus());
        Iterable<String> apiAllowedActions = apiBelteRix.getAllowedActions();
        BelteRixMapper belteRixMapper = INSTANCE;
        List<BelteRix.Action> mapList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiAllowedActions, 10));
        for (String apiAction : apiAllowedActions) {
            mapList.add(belteRixMapper.mapActionToDomain(apiAction));
        }
        Date issueDateTime = apiBelteRix.getIssueDateTime();
        Date dueDateTime = apiBelteRix.getDueDateTime();
        String lpn = apiBelteRix.getLpn();
        String state = apiBelteRix.getState();
        State state2 = null;
        if (state != null) {
            State.Companion companion = State.Companion;
            state2 = companion.fromAbbreviation(state);
        }
        String plateType = apiBelteRix.getPlateType();
        if (plateType != null) {
            // May still yield null for METROBUS or an unrecognised value, so the domain plate type
            // is nullable even when the API sent one.
            vehiclePlateType = INSTANCE.mapPlateTypeToDomain(plateType);
        } else {
            vehiclePlateType = null;
        }
        return new BelteRix(bigDecimal, invoiceNumber, mapStatusToDomain, mapList, null, issueDateTime, dueDateTime, lpn, state2, vehiclePlateType);
    }

    /**
     * Returns the notices of the first entry whose enforcementSystem equals the given code. Later
     * entries with the same code are ignored. If no entry matches or its notices are null, the
     * result is an empty list.
     */
    private static final List<RegistrationWithOutstandingNotices> mapNoticesForEnforcementSystem(List<ApiOutstandingNoticesForEnforcementSystem> list, String enforcementSystemName) {
        ApiOutstandingNoticesForEnforcementSystem apiOutstandingNoticesForEnforcementSystem = null;
        for (ApiOutstandingNoticesForEnforcementSystem candidate : list) {
            if (Intrinsics.areEqual(candidate.getEnforcementSystem(), enforcementSystemName)) {
                apiOutstandingNoticesForEnforcementSystem = candidate;
                break;
            }
        }
        if (apiOutstandingNoticesForEnforcementSystem != null) {
            List<ApiOutstandingNoticesForEnforcementSystem.ApiUnpaidNoticesForVehicle> notices = apiOutstandingNoticesForEnforcementSystem.getNotices();
            if (notices != null) {
                List<ApiOutstandingNoticesForEnforcementSystem.ApiUnpaidNoticesForVehicle> noticesWithTollNotices = new ArrayList<>();
                for (ApiOutstandingNoticesForEnforcementSystem.ApiUnpaidNoticesForVehicle vehicleNotices : notices) {
                    Integer numberOfTollNotices = vehicleNotices.getNumberOfTollNotices();
                    // Drops vehicles whose toll-notice count is null or not positive. For example,
                    // counts 3, 0 and null keep only the first vehicle.
                    if (numberOfTollNotices != null && numberOfTollNotices.intValue() > 0) {
                        noticesWithTollNotices.add(vehicleNotices);
                    }
                }
                List<RegistrationWithOutstandingNotices> registrations = new ArrayList<>();
                for (ApiOutstandingNoticesForEnforcementSystem.ApiUnpaidNoticesForVehicle vehicleNotices : noticesWithTollNotices) {
                    RegistrationWithOutstandingNotices registration;
                    // Entries with missing data are logged and skipped
                    try {
                        String lpn = vehicleNotices.getLpn();
                        if (lpn == null) {
                            throw new IllegalArgumentException("Missing lpn".toString());
                        }
                        State.Companion companion = State.Companion;
                        String state = vehicleNotices.getState();
                        if (state == null) {
                            throw new IllegalArgumentException("Missing state".toString());
                        }
                        State fromAbbreviation = companion.fromAbbreviation(state);
                        VehicleMapper vehicleMapper = VehicleMapper.INSTANCE;
                        String plateType = vehicleNotices.getPlateType();
                        if (plateType == null) {
                            throw new IllegalArgumentException("Missing plateType".toString());
                        }
                        VehicleRegistration.VehiclePlateType mapApiPlateTypeToDomainModel = vehicleMapper.mapApiPlateTypeToDomainModel(plateType);
                        VehicleRegistration vehicleRegistration = new VehicleRegistration(lpn, fromAbbreviation, mapApiPlateTypeToDomainModel);
                        Integer numberOfTollNotices = vehicleNotices.getNumberOfTollNotices();
                        // Always passes here, because the filter above only admits vehicles with a
                        // non-null count above zero.
                        Intrinsics.checkNotNull(numberOfTollNotices);
                        int intValue = numberOfTollNotices.intValue();
                        Date oldestIssuedBelteRixDateTime = vehicleNotices.getOldestIssuedBelteRixDateTime();
                        if (oldestIssuedBelteRixDateTime == null) {
                            throw new IllegalArgumentException("Missing oldestIssuedBelteRixDateTime".toString());
                        }
                        Date latestIssuedBelteRixDateTime = vehicleNotices.getLatestIssuedBelteRixDateTime();
                        if (latestIssuedBelteRixDateTime == null) {
                            throw new IllegalArgumentException("Missing latestIssuedBelteRixDateTime".toString());
                        }
                        registration = new RegistrationWithOutstandingNotices(vehicleRegistration, intValue, oldestIssuedBelteRixDateTime, latestIssuedBelteRixDateTime);
                    } catch (Throwable th) {
                        Timber.e(th, "Error parsing NAT debt notice, skipping");
                        registration = null;
                    }
                    if (registration != null) {
                        registrations.add(registration);
                    }
                }
                return registrations;
            }
        }
        // Shared result both for an enforcement system with no entry and for an entry with null
        // notices.
        return CollectionsKt.listOf();
    }
}
