package tenantconfig;

import android.content.Context;

import com.calviren.citylink.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The build's local settings: service base URLs, timeouts, local feature-flag overrides and
 * switches. Every service URL is the one server setting, the string resource server_url. The
 * other values come from a Properties set (one key per getter); a missing key takes the default
 * given beside it. Flag maps use keys "featureFlag.NAME" and "remoteFeatureFlag.NAME".
 */
public class AppConfig {

    /** Character codes of the maps key, supplied by the build; empty until set. */
    public static Integer[] keyPartsA = new Integer[0];

    private final Context context;
    private final Properties values;

    public AppConfig(Context context, Properties values) {
        this.context = context;
        this.values = values;
    }

    /** With no local settings: every value takes its default. */
    public AppConfig(Context context) {
        this(context, new Properties());
    }

    private String serverUrl() {
        return context.getString(R.string.server_url);
    }

    private String string(String key) {
        return values.getProperty(key, "");
    }

    private long number(String key, long fallback) {
        String value = values.getProperty(key);
        return value == null ? fallback : Long.parseLong(value.trim());
    }

    private boolean flag(String key) {
        return Boolean.parseBoolean(values.getProperty(key, "false").trim());
    }

    private Map<String, Boolean> flags(String prefix) {
        Map<String, Boolean> result = new HashMap<>();
        for (String name : values.stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                result.put(name.substring(prefix.length()), flag(name));
            }
        }
        return Collections.unmodifiableMap(result);
    }

    public String getApiUrl() {
        return serverUrl();
    }

    public String getBffUrl() {
        return serverUrl();
    }

    public String getServicesUrl() {
        return serverUrl();
    }

    public String getServicesMirrorUrl() {
        return serverUrl();
    }

    public String getServicesFallbackUrl() {
        return serverUrl();
    }

    public String getStagingServicesUrl() {
        return serverUrl();
    }

    /** Inactivity after which the signed-in session ends; 5 minutes unless set. */
    public long getSessionTimeoutMs() {
        return number("sessionTimeoutMs", 5 * 60 * 1000L);
    }

    /** Time since the last fetch after which cached data is refetched; 5 minutes unless set. */
    public long getIdleTimeoutMs() {
        return number("idleTimeoutMs", 5 * 60 * 1000L);
    }

    /** How long a web view page may take to load; 30 seconds unless set. */
    public long getWebViewTimeoutMs() {
        return number("webViewTimeoutMs", 30 * 1000L);
    }

    /** Remote config cache lifetime; one hour unless set. */
    public long getCacheTtlSeconds() {
        return number("cacheTtlSeconds", 3600L);
    }

    public Map<String, Boolean> getFeatureFlags() {
        return flags("featureFlag.");
    }

    public Map<String, Boolean> getRemoteFeatureFlags() {
        return flags("remoteFeatureFlag.");
    }

    public boolean isLocationEnabled() {
        return flag("locationEnabled");
    }

    public boolean isSecureWindowEnabled() {
        return flag("secureWindowEnabled");
    }

    public boolean isLoggedIn() {
        return flag("loggedIn");
    }

    public boolean getEnabled() {
        return flag("enabled");
    }

    /** The push SDK key as character codes, from the "pushApiKey" setting. */
    public Integer[] getPushApiKey() {
        String key = string("pushApiKey");
        Integer[] parts = new Integer[key.length()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (int) key.charAt(i);
        }
        return parts;
    }

    /** Time in the background after which card data is cleared; 300 seconds unless set. */
    public long getPciDataTimeoutSeconds() {
        return number("pciDataTimeoutSeconds", 300L);
    }

    public boolean isSecureScreenEnabled() {
        return flag("secureScreenEnabled");
    }
}
