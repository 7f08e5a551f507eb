/*
 * Static helpers that describe the device and the build as strings. The emulator and debuggable
 * checks return false unconditionally, and isDebugBuild only delegates to isDebuggable.
 */
package app.common2;

import android.os.Build;

import com.calviren.citylink.BuildInfo;

public final class DeviceInfo {

    public static final boolean isEmulator() {
        return false;
    }

    public static final boolean isDebuggable() {
        return false;
    }

    /**
     * The same answer as isDebuggable, under the name the config manager asks for.
     */
    public static final boolean isDebugBuild() {
        return isDebuggable();
    }

    public static final String getDeviceModel() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        return brand + " " + model;
    }

    public static final String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        return "Android " + release;
    }

    public static final String getAppVersion() {
        // With a tag of beta, this gives 4.7.5.16514.16514 (beta).
        return "4.7.5.16514.16514 (" + BuildInfo.VERSION_TAG + ")";
    }
}
