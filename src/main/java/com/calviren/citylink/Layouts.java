package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class Layouts {
    public static final int fragmentAddressDetails = R.layout.fragment_address_details;

    private Layouts() {}
}
