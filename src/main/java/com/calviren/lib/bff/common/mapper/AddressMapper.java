/*
 * Converts addresses between the API model and the domain Address through a stateless INSTANCE.
 * Every inbound variant goes through mapApiAddressToDomainModel with a different AddressType.
 * Outbound, mapAddressToApiModel enforces the required fields, and mapPrimaryAddressToApiModel
 * routes one address into its personal or business slot.
 */
package com.calviren.lib.bff.common.mapper;

import com.calviren.lib.bff.common.data.model.ApiAddress;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AddressType;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import yt.PairFactory;

public final class AddressMapper {
    public static final AddressMapper INSTANCE = new AddressMapper();

    private AddressMapper() {
    }

    public final Address mapApiAddressToDomainModel(ApiAddress apiAddress, AddressType addressType) {
        String addressLine2 = apiAddress.getAddressLine2();
        // A missing second line becomes an empty string in the domain model, while the outbound
        // mapping turns a blank second line into null. Address takes suburb, state and postcode in
        // that order, unlike ApiAddress.
        return new Address(apiAddress.getAddressLine1(), addressLine2 == null ? "" : addressLine2, apiAddress.getSuburb(), apiAddress.getState(), apiAddress.getPostcode(), addressType);
    }


    public final Address mapApiAddressToDomainGenericAddress(ApiAddress apiAddress) {
        // The type is left null, so this result is rejected by mapPrimaryAddressToApiModel.
        return mapApiAddressToDomainModel(apiAddress, null);
    }

    public final Address mapApiAddressToDomainMailingAddress(ApiAddress apiAddress) {
        return mapApiAddressToDomainModel(apiAddress, AddressType.MAILING_ADDRESS);
    }

    public final Address mapApiAddressToDomainPersonalAddress(ApiAddress apiAddress) {
        return mapApiAddressToDomainModel(apiAddress, AddressType.PERSONAL_ADDRESS);
    }

    public final Address mapApiAddressToDomainBusinessAddress(ApiAddress apiAddress) {
        return mapApiAddressToDomainModel(apiAddress, AddressType.BUSINESS_ADDRESS);
    }


    public final ApiAddress mapAddressToApiModel(Address address) {
        String addressLine1 = address.getAddressLine1();
        Intrinsics.checkNotNull(addressLine1);
        String addressLine2 = address.getAddressLine2();
        // A blank second line is sent as absent
        String apiAddressLine2 = addressLine2 != null && !StringsKt.isBlank(addressLine2) ? addressLine2 : null;
        String postcode = address.getPostcode();
        Intrinsics.checkNotNull(postcode);
        String suburb = address.getSuburb();
        Intrinsics.checkNotNull(suburb);
        String state = address.getState();
        Intrinsics.checkNotNull(state);
        return new ApiAddress(addressLine1, apiAddressLine2, postcode, suburb, state, null);
    }

    /**
     * Only personal and business types are accepted. A mailing or null type throws
     * IllegalArgumentException. A null address skips the switch, so both results stay null.
     */
    public final Pair<ApiAddress, ApiAddress> mapPrimaryAddressToApiModel(Address address) {
        Pair<ApiAddress, ApiAddress> getName;
        ApiAddress apiBusinessAddress = null;
        ApiAddress apiPersonalAddress = null;
        if (address != null) {
            AddressType addressType = address.getAddressType();
            if (addressType == null) {
                throw new IllegalArgumentException("Invalid primary addressType: " + address.getAddressType());
            }
            switch (addressType) {
                case PERSONAL_ADDRESS:
                    apiPersonalAddress = INSTANCE.mapAddressToApiModel(address);
                    break;
                case BUSINESS_ADDRESS:
                    apiBusinessAddress = INSTANCE.mapAddressToApiModel(address);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid primary addressType: " + address.getAddressType());
            }
        }
        // The personal result is passed first and the business result second; at most one of them
        // is non-null.
        getName = PairFactory.getName(apiPersonalAddress, apiBusinessAddress);
        return getName;
    }
}
