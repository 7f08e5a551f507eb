// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places.api.model.AddressComponents), not served by any registry.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressComponents implements Serializable {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(new ArrayList<>(components));
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
