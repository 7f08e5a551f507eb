package app.chat2;

/**
 * Keys for shared preferences
 */
public class PrefsKeys {

    /**
     * the shared preferences applicable for this app
     */
    public static String prefsName = "my_prefs";

    /**
     * the key for getting/setting the device token against the shared preferences
     */
    public static String deviceTokenKey = "device_token";
}
