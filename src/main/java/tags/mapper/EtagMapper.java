/*
 * Converts between the app's tag domain model and the BFF vehicles-and-tags API models in both
 * directions. Outbound builders turn domain enums into fixed mnemonic strings through private
 * lookup methods. Inbound mappers parse those strings back with switches that mirror the lookups,
 * so a value added on one side needs its counterpart on the other. Unrecognised values end in an
 * exception, never a default, and motorcycles are rejected both when building tag classes and when
 * reading them back. The injected Json is used only to decode error bodies into DomainException
 * subclasses.
 */
package tags.mapper;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.citylink.domain.model.etags.OrderReason;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.citylink.features.tags.domain.exception.TagOrderInsufficientBalanceException;
import com.calviren.citylink.features.tags.domain.exception.TagOrderLimitException;
import com.calviren.citylink.features.tags.domain.exception.TagUpdateAccountUpdateNotAllowedException;
import com.calviren.lib.bff.common.mapper.AddressMapper;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagHolderRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagOrHolderResponse;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiReportLostStolenRequest;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiTags;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiUpdateTagStatusRequest;
import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.network.common.data.model.ApiStatusResponse;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import kotlin.collections.CollectionsKt;

public final class EtagMapper {

    private static final Companion Companion = new Companion(null);
    public static final int MAX_TAGS = 8;
    /**
     * Used only by toOrderTagException and toUpdateTagException to decode an error response body.
     */
    private final Json json;

    public EtagMapper(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    /**
     * Returns, rather than throws, the matching exception, so the caller decides what to do with
     * it; e.g. a body whose status mnemonic is TAG_ORDER_INSUFFICIENT_BALANCE yields
     * TagOrderInsufficientBalanceException. Any other mnemonic, including null, throws
     * IllegalStateException here instead, and a body that is not a valid ApiStatusResponse throws
     * from decodeFromString.
     */
    public final DomainException toOrderTagException(String responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        ApiStatusResponse errorResponse = json.decodeFromString(ApiStatusResponse.Companion.serializer(), responseBody);
        String mnemonic = errorResponse.getStatus().getMnemonic();
        if (Intrinsics.areEqual(mnemonic, "TAG_ORDER_LIMIT")) {
            return new TagOrderLimitException(null, 1, null);
        } else if (Intrinsics.areEqual(mnemonic, "TAG_ORDER_INSUFFICIENT_BALANCE")) {
            return new TagOrderInsufficientBalanceException(null, 1, null);
        } else {
            throw new IllegalStateException("Unexpected mnemonic status 'Order tag' : " + errorResponse.getStatus().getMnemonic());
        }
    }

    /**
     * Same pattern as toOrderTagException with one recognised mnemonic,
     * ACCOUNT_UPDATE_NOT_ALLOWED; every other value throws IllegalStateException.
     */
    public final DomainException toUpdateTagException(String responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        ApiStatusResponse errorResponse = json.decodeFromString(ApiStatusResponse.Companion.serializer(), responseBody);
        String mnemonic = errorResponse.getStatus().getMnemonic();
        if (Intrinsics.areEqual(mnemonic, "ACCOUNT_UPDATE_NOT_ALLOWED")) {
            return new TagUpdateAccountUpdateNotAllowedException(null, 1, null);
        } else {
            throw new IllegalStateException("Unexpected mnemonic status 'Update tag' : " + errorResponse.getStatus().getMnemonic());
        }
    }

    /**
     * The two commercial classes are abbreviated, e.g. LIGHT_COMMERCIAL_VEHICLE becomes LCV;
     * parseVehicleClass reverses this for every class except MOTORCYCLE. A null argument throws
     * NullPointerException from the switch.
     */
    private final String vehicleClassToMnemonic(VehicleClass vc) {
        switch (vc) {
            case MOTORCYCLE:
                return "MOTORCYCLE";
            case CAR:
                return "CAR";
            case LIGHT_COMMERCIAL_VEHICLE:
                return "LCV";
            case HEAVY_COMMERCIAL_VEHICLE:
                return "HCV";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Produces exactly the strings parseEtagType accepts, so a round trip returns the same type;
     * QFREE maps to mixed-case Qfree, and matching is case sensitive both ways.
     */
    private final String typeToMnemonic(ETag.Type type) {
        switch (type) {
            case TYPE_A:
                return "A";
            case TYPE_B:
                return "B";
            case TYPE_C:
                return "C";
            case TYPE_D:
                return "D";
            case QFREE:
                return "Qfree";
            default:
                throw new IllegalArgumentException("Invalid ETag.Type for BFF: " + type);
        }
    }

    /**
     * Each status is sent as its own enum name, the same strings parseEtagStatus reads back.
     */
    private final String statusToMnemonic(ETag.Status status) {
        switch (status) {
            case ISSUED:
                return "ISSUED";
            case ORDERED:
                return "ORDERED";
            case LOST:
                return "LOST";
            case STOLEN:
                return "STOLEN";
            case USER_REPORTED_FAULTY:
                return "USER_REPORTED_FAULTY";
            case SYSTEM_DETECTED_FAULTY:
                return "SYSTEM_DETECTED_FAULTY";
            case ACTIVE:
                return "ACTIVE";
            case UNKNOWN:
                return "UNKNOWN";
            case PENDING_RETURN:
                return "PENDING_RETURN";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * MOTORCYCLE throws here; every other class falls through to vehicleClassToMnemonic, e.g.
     * HEAVY_COMMERCIAL_VEHICLE gives HCV. Both order builders go through this method, so neither
     * can build a motorcycle request.
     */
    private final String toTagClass(VehicleClass vc) {
        switch (vc) {
            case MOTORCYCLE:
                throw new IllegalArgumentException("Motorcycle is not a valid tag class");
            default:
                return vehicleClassToMnemonic(vc);
        }
    }

    public final ApiOrderTagRequest buildOrderTagRequest(PersonalInfo personalInfo, VehicleClass vehicleClass, int quantity, OrderReason orderReason, Address mailingAddress) {
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        Intrinsics.checkNotNullParameter(orderReason, "orderReason");
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");
        // The order reason is sent as whatever its toString returns, and the request always
        // carries a one-element tag order list; quantity is passed on without a range check.
        return new ApiOrderTagRequest(orderReason.toString(), CollectionsKt.listOf(buildTagOrder(vehicleClass, quantity)), AddressMapper.INSTANCE.mapAddressToApiModel(mailingAddress), personalInfo.getTitle(), personalInfo.getGivenName(), personalInfo.getFamilyName());
    }

    public final ApiOrderTagHolderRequest buildOrderTagHolderRequest(int quantity, ETag.Type type, Address mailingAddress, PersonalInfo personalInfo, VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        // Unlike buildOrderTagRequest, quantity and tag class sit directly on the request rather
        // than in a tag order list, and the tag type is encoded too.
        return new ApiOrderTagHolderRequest(quantity, typeToMnemonic(type), toTagClass(vehicleClass), AddressMapper.INSTANCE.mapAddressToApiModel(mailingAddress), personalInfo.getTitle(), personalInfo.getGivenName(), personalInfo.getFamilyName());
    }

    private final ApiOrderTagRequest.ApiTagOrder buildTagOrder(VehicleClass vehicleClass, int quantity) {
        return new ApiOrderTagRequest.ApiTagOrder(toTagClass(vehicleClass), quantity);
    }

    public final VehicleClass toVehicleClass(String tagClass) {
        Intrinsics.checkNotNullParameter(tagClass, "tagClass");
        // Checked before parsing so a motorcycle gets its own message; parseVehicleClass would
        // otherwise reject it as an invalid vehicle class.
        if (Intrinsics.areEqual(tagClass, "MOTORCYCLE")) {
            throw new IllegalArgumentException("Cannot assign a tag to a Motorcycle");
        }
        return parseVehicleClass(tagClass);
    }

    public final EtagDetails toEtagDetails(ApiTags.ApiTag apiTag) {
        Intrinsics.checkNotNullParameter(apiTag, "apiTag");
        // Each parse step throws on an unrecognised or motorcycle value, so one bad field fails
        // the whole mapping instead of giving a partial tag. A null last known vehicle stays null,
        // and the last two ETag fields are always null here.
        ETag tag = new ETag(
                apiTag.getId(),
                apiTag.getSerialNumber(),
                apiTag.getInternalSerialNumber(),
                toVehicleClass(apiTag.getVehicleClass()),
                parseEtagStatus(apiTag.getState()),
                parseEtagType(apiTag.getType()),
                apiTag.getLastKnownVehicle() != null ? toLastDetectedVehicle(apiTag.getLastKnownVehicle()) : null,
                apiTag.getStartDate(),
                null,
                null
        );
        return new EtagDetails(tag);
    }

    public final TagTransactionDetails toTagTransactionDetails(ApiOrderTagOrHolderResponse apiOrderTagOrHolderResponse) {
        Intrinsics.checkNotNullParameter(apiOrderTagOrHolderResponse, "apiOrderTagOrHolderResponse");
        // Copies just the reference id and transaction date-time from the response.
        return new TagTransactionDetails(apiOrderTagOrHolderResponse.getReferenceId(), apiOrderTagOrHolderResponse.getTransactionDateTime());
    }

    public final ApiReportLostStolenRequest buildReportLostStolenRequest(String tagId, ETag.Status status, String reasonCode, String reasonText) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(status, "status");
        // Only tagId and status are null-checked; reasonCode and reasonText are forwarded as
        // given.
        return new ApiReportLostStolenRequest(tagId, statusToMnemonic(status), reasonCode, reasonText);
    }

    public final ApiUpdateTagStatusRequest buildUpdateTagStatusRequest(String tagId, ETag.Status status, String startDateTime, String endDateTime, String reasonCode) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(status, "status");
        // The start and end date-time strings are forwarded unparsed, so their format is whatever
        // the caller supplies.
        return new ApiUpdateTagStatusRequest(tagId, statusToMnemonic(status), startDateTime, endDateTime, reasonCode);
    }

    private final LastDetectedVehicle toLastDetectedVehicle(ApiTags.ApiTag.LastKnownVehicle lastKnownVehicle) {
        // The state abbreviation is converted with State.Companion.fromAbbreviation; the other
        // three values are copied unchanged.
        return new LastDetectedVehicle(lastKnownVehicle.getLpn(), State.Companion.fromAbbreviation(lastKnownVehicle.getState()), lastKnownVehicle.isVehicleOnAccount(), lastKnownVehicle.getLastDetectedDateTime());
    }

    /**
     * Accepts only the three strings vehicleClassToMnemonic produces for tag classes; e.g. LCV
     * gives LIGHT_COMMERCIAL_VEHICLE, while lcv or MOTORCYCLE throw IllegalArgumentException, and
     * null throws NullPointerException from the switch.
     */
    private final VehicleClass parseVehicleClass(String value) {
        switch (value) {
            case "CAR":
                return VehicleClass.CAR;
            case "LCV":
                return VehicleClass.LIGHT_COMMERCIAL_VEHICLE;
            case "HCV":
                return VehicleClass.HEAVY_COMMERCIAL_VEHICLE;
            default:
                throw new IllegalArgumentException("Invalid vehicle class: " + value);
        }
    }

    private final ETag.Type parseEtagType(String value) {
        switch (value) {
            case "A":
                return ETag.Type.TYPE_A;
            case "B":
                return ETag.Type.TYPE_B;
            case "C":
                return ETag.Type.TYPE_C;
            case "D":
                return ETag.Type.TYPE_D;
            case "Qfree":
                return ETag.Type.QFREE;
            default:
                throw new IllegalArgumentException("Invalid tag type': " + value);
        }
    }

    /**
     * Exact inverse of statusToMnemonic; matching is case sensitive, so active is rejected.
     */
    private final ETag.Status parseEtagStatus(String value) {
        switch (value) {
            case "ISSUED":
                return ETag.Status.ISSUED;
            case "ORDERED":
                return ETag.Status.ORDERED;
            case "LOST":
                return ETag.Status.LOST;
            case "STOLEN":
                return ETag.Status.STOLEN;
            case "USER_REPORTED_FAULTY":
                return ETag.Status.USER_REPORTED_FAULTY;
            case "SYSTEM_DETECTED_FAULTY":
                return ETag.Status.SYSTEM_DETECTED_FAULTY;
            case "ACTIVE":
                return ETag.Status.ACTIVE;
            case "UNKNOWN":
                return ETag.Status.UNKNOWN;
            case "PENDING_RETURN":
                return ETag.Status.PENDING_RETURN;
            default:
                throw new IllegalArgumentException("Invalid tag status': " + value);
        }
    }

    /**
     * Carries no members; the marker-taking constructor only delegates to the private no-argument
     * one, and the single instance is created eagerly with a null marker.
     */
    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
