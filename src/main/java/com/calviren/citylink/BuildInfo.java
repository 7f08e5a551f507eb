package com.calviren.citylink;

/**
 * Facts about this build that the app shows or reports (written by the build in a Gradle build; absent
 * from the sources, so written by hand).
 */
public final class BuildInfo {

    /** The tag shown after the version number: this build is made locally, not by a release pipeline. */
    public static final String VERSION_TAG = "local";

    private BuildInfo() {
    }
}
