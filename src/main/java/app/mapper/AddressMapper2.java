/*
 * Converts addresses between the API model and the domain model by copying the same five text
 * fields: two address lines, suburb, state and postcode. Conversions into the domain model also
 * set an AddressType: mailing, personal, or null for the plain toAddress.
 */
package app.mapper;

import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AddressType;
import com.calviren.lib.tuapi.data.model.ApiAddress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Address mapper to convert API models to domain models and vice versa.
 */
public final class AddressMapper2 {

    /**
     * The address type is not carried across, because ApiAddress takes only the five text fields.
     */
    public static final ApiAddress toApiAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, "<this>");
        return new ApiAddress(address.getAddressLine1(), address.getAddressLine2(), address.getSuburb(), address.getState(), address.getPostcode());
    }

    public static final Address toAddress(ApiAddress apiAddress) {
        Intrinsics.checkNotNullParameter(apiAddress, "<this>");
        // Unlike the mailing and personal variants, this leaves the type null.
        return buildAddress(apiAddress, null);
    }

    public static final Address toMailingAddress(ApiAddress apiAddress) {
        Intrinsics.checkNotNullParameter(apiAddress, "<this>");
        return buildAddress(apiAddress, AddressType.MAILING_ADDRESS);
    }

    public static final Address toPersonalAddress(ApiAddress apiAddress) {
        Intrinsics.checkNotNullParameter(apiAddress, "<this>");
        return buildAddress(apiAddress, AddressType.PERSONAL_ADDRESS);
    }

    private static Address buildAddress(ApiAddress apiAddress, AddressType addressType) {
        return new Address(apiAddress.getAddressLine1(), apiAddress.getAddressLine2(), apiAddress.getSuburb(), apiAddress.getState(), apiAddress.getPostcode(), addressType);
    }

}
