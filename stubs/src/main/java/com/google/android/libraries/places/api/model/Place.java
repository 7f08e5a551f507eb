// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places.api.model.Place), not served by any registry.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;

/**
 * Serializable here, unlike the SDK's Place, which is Parcelable, so the Place travels in an
 * Intent as a Serializable extra.
 */
public class Place implements Serializable {
    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS
    }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;

    public Place(String id, String name, String address, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
