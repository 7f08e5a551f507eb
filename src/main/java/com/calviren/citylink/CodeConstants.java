package com.calviren.citylink;

public final class CodeConstants {

    /**
     * Request code for the location permission result; it must not clash with other request codes
     * handled by the same receiver.
     */
    public static final Integer LOCATION_PERMISSION_REQUEST_CODE = 6121;

    /** The app's version code, as the manifest's android:versionCode says. */
    public static final Integer VERSION_CODE = 1;
}
