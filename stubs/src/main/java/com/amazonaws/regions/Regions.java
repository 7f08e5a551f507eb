// Stand-in for the AWS SDK for Android (com.amazonaws.regions.Regions, aws-android-sdk-core), not served by any registry.
package com.amazonaws.regions;

public enum Regions {
    AP_SOUTHEAST_2("ap-southeast-2");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
