/*
 * Translates between the tag-related API models and the domain models in both directions. The
 * enum-to-string methods produce the codes sent to the API. The private parse methods turn API
 * codes back into enums and fall back to an UNKNOWN constant instead of failing. The request
 * builders convert the address and vehicle class before assembling a request. toEtagDetails feeds
 * an agreement's tag, start date, last detected vehicle and external identifier through toETag.
 * All methods are static and keep no state.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.request.ApiOrderTagHolderRequest;
import com.calviren.citylink.data.api.model.request.ApiOrderTagRequest;
import com.calviren.citylink.data.api.model.request.ApiTagOrderItem;
import com.calviren.citylink.data.api.model.response.ApiOrderTag;
import com.calviren.citylink.data.api.model.response.ApiTag;
import com.calviren.citylink.data.api.model.response.ApiTagAgreement;
import com.calviren.citylink.data.api.model.response.ApiUpdateTagStatusResponse;
import com.calviren.citylink.data.api.model.response.vehicle.ApiLastDetectedVehicleInfo;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.citylink.domain.model.etags.OrderReason;
import com.calviren.citylink.domain.model.etags.TagTransactionDetails;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.tuapi.data.model.ApiAddress;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import dravotec.VehicleMapper2;

import app.logging.Logger;

public final class ApiMappingKt {

    /**
     * Convert an ETag.Type from domain model to string expected by API
     */
    public static final String typeToString(ETag.Type receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Constants not listed, UNKNOWN among them, reach the default branch, which logs a warning
        // and sends the literal "Unknown" instead of throwing.
        switch (receiver) {
            case TYPE_AANDB:
                return "AANDB-TYPE";
            case TYPE_C:
                return "C-TYPE";
            case TYPE_D:
                return "D-TYPE";
            case NQFREE:
                return "NQFREE";
            case OQFREE:
                return "OQFREE";

            default:
                Logger.warn("trying to convert unknown ETag.Type [" + receiver + "] to api model");
                return "Unknown";
        }
    }

    /**
     * Both "B-TYPE" and "AANDB-TYPE" parse to TYPE_AANDB, so a tag read as "B-TYPE" is written
     * back by typeToString as "AANDB-TYPE". Any other code maps to UNKNOWN. The argument must be
     * non-null, since a switch on a null string throws NullPointerException.
     */
    private static final ETag.Type parseTagType(String type) {
        switch(type) {
            case "B-TYPE":
                return ETag.Type.TYPE_AANDB;
            case "C-TYPE":
                return ETag.Type.TYPE_C;
            case "D-TYPE":
                return ETag.Type.TYPE_D;
            case "OQFREE":
                return ETag.Type.OQFREE;
            case "NQFREE":
                return ETag.Type.NQFREE;
            case "AANDB-TYPE":
                return ETag.Type.TYPE_AANDB;

            default:
                return ETag.Type.UNKNOWN;
        }
    }

    public static final String statusToString(ETag.Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case ACTIVE:
                return "ACTIVE";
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
            case UNKNOWN:
                return "UNKNOWN";
            case PENDING_RETURN:
                return "PENDING_RETURN";
            // A Status constant not listed above throws here instead of producing a code.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reverses statusToString for the listed codes. The lookup is case-sensitive, so "active"
     * becomes UNKNOWN.
     */
    private static final ETag.Status parseTagStatus(String code) {
        switch(code) {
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
            case "PENDING_RETURN":
                return ETag.Status.PENDING_RETURN;

            // Codes not listed here, UNKNOWN included, all fall back to UNKNOWN.
            default:
                return ETag.Status.UNKNOWN;
        }
    }

    /**
     * The quantity goes into both the vehicle-class order item and the tag holder item. The type
     * is encoded through typeToString, so an UNKNOWN type is sent as "Unknown".
     */
    public static final ApiOrderTagHolderRequest toTagHolderRequest(final PersonalInfo personalInfo, final VehicleClass vehicleClass, final int quantity, final ETag.Type type, final Address mailingAddress) {
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");

        ApiAddress apiAddressN = AddressMapper2.toApiAddress(mailingAddress);
        ApiTagOrderItem apiTagOrderItem = new ApiTagOrderItem(VehicleMapper2.INSTANCE.toClassId(vehicleClass), quantity);

        return new ApiOrderTagHolderRequest(personalInfo.getGivenName(), personalInfo.getFamilyName(),
                personalInfo.getTitle(), apiAddressN, apiTagOrderItem,
                new ApiOrderTagHolderRequest.TagHolderItem(ApiMappingKt.typeToString(type), quantity));
    }

    /**
     * Performs the same address and vehicle-class conversion as toTagHolderRequest but adds no tag
     * holder item. The order reason is sent in its toString() form. orderNote and orderComment are
     * passed through unchecked, so either may be null.
     */
    public static final ApiOrderTagRequest toTagOrderRequest(final PersonalInfo personalInfo,
                                                             final VehicleClass vehicleClass, final int quantity,
                                                             final OrderReason orderReason,
                                                             final String orderNote, final String orderComment, final Address mailingAddress) {
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        Intrinsics.checkNotNullParameter(orderReason, "orderReason");
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");

        final ApiAddress apiAddressN = AddressMapper2.toApiAddress(mailingAddress);
        ApiTagOrderItem apiTagOrderItem = new ApiTagOrderItem(VehicleMapper2.INSTANCE.toClassId(vehicleClass), quantity);

        return new ApiOrderTagRequest(personalInfo.getGivenName(), personalInfo.getFamilyName(),
                personalInfo.getTitle(), apiAddressN, apiTagOrderItem, orderReason.toString(),
                orderNote, orderComment);
    }

    /**
     * Only apiTag is null-checked; date, lastDetectedVehicle and externalIdentifier go into the
     * ETag as given. The vehicle class and status objects are dereferenced directly, so the API
     * tag must carry both.
     */
    public static final ETag toETag(final ApiTag apiTag, final Date date, final LastDetectedVehicle lastDetectedVehicle, final String externalIdentifier) {
        Intrinsics.checkNotNullParameter(apiTag, "<this>");

        String serialNumber = apiTag.getSerialNumber();
        VehicleClass vehicleClass = VehicleMapper2.INSTANCE.toVehicleClass(apiTag.getVehicleClass().getClassId());
        ETag.Status status = parseTagStatus(apiTag.getStatus().getCode());
        ETag.Type type = parseTagType(apiTag.getType());
        Date orderDate = apiTag.getOrderDate();

        ApiTag.PaymentOption paymentOption = apiTag.getPaymentOption();
        // Stays null when the API sends no payment option or a payment type other than the two
        // matched below.
        ETag.TagPaymentOption tagPaymentOption = null;

        if(paymentOption != null) {
            String paymentType = paymentOption.getPaymentType();
            if (Intrinsics.areEqual(paymentType, "DEPOSIT")) {
                tagPaymentOption = ETag.TagPaymentOption.DEPOSIT;
            } else if (Intrinsics.areEqual(paymentType, "TAGLEASE")) {
                tagPaymentOption = ETag.TagPaymentOption.LEASE;
            } else {
                // The unrecognised type is logged as an error but does not stop the mapping, and
                // the tag is still built with a null payment option. Matching is exact, so
                // "Deposit" counts as unrecognised.
                Logger.logError(new RuntimeException("Unknown tag payment option: " + paymentOption.getPaymentType()));
            }
        }

        // The third constructor argument is always passed as null by this mapper.
        return new ETag(externalIdentifier, serialNumber, null, vehicleClass, status, type, lastDetectedVehicle, date, orderDate, tagPaymentOption);
    }

    public static final EtagDetails toEtagDetails(final ApiTagAgreement apiTagAgreement) {
        Intrinsics.checkNotNullParameter(apiTagAgreement, "<this>");

        ApiLastDetectedVehicleInfo lastDetectedVehicleInfo = apiTagAgreement.getLastDetectedVehicleInfo();

        // The agreement's start date becomes the tag's date. The last detected vehicle is
        // converted by app.mapper.VehicleMapper2, not the dravotec mapper imported above, and
        // stays null when the agreement has none.
        return new EtagDetails(toETag(apiTagAgreement.getEtag(), apiTagAgreement.getStartDate(),
                (lastDetectedVehicleInfo != null ? app.mapper.VehicleMapper2
                        .toLastDetectedVehicle(lastDetectedVehicleInfo) : null),
                apiTagAgreement.getExternalIdentifier()));
    }

    public static final TagTransactionDetails toTagTransactionDetails(final ApiOrderTag.OrderTagPayload orderTagPayload) {
        Intrinsics.checkNotNullParameter(orderTagPayload, "<this>");
        return new TagTransactionDetails(orderTagPayload.getTransactionId(), orderTagPayload.getTransactionDate());
    }

    public static final TagTransactionDetails toUpdatedTagTransactionDetails(final ApiUpdateTagStatusResponse.UpdateTagStatusPayload updateTagStatusPayload) {
        Intrinsics.checkNotNullParameter(updateTagStatusPayload, "<this>");

        String transactionId = updateTagStatusPayload.getTransactionId();
        Date transactionDate = updateTagStatusPayload.getTransactionDate();
        // Unlike in toTagTransactionDetails, a missing transaction date is rejected with
        // IllegalArgumentException rather than passed on.
        if (transactionDate == null) {
            throw new IllegalArgumentException("Either API did not return a transaction date or the app did not provide a fallback".toString());
        }
        return new TagTransactionDetails(transactionId, transactionDate);
    }
}
