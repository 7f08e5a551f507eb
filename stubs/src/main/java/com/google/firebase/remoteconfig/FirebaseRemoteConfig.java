// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): the
// firebase-config library has left the build because its server cannot be had. Values come from the
// app's own back end instead: fetch() does an HTTP GET of <server_url>remote-config (a JSON object of
// key -> string value), where server_url is the app's string resource of that name. activate() makes
// the fetched values the active ones; getAll() returns them. There is no real-time channel: update
// listeners are kept until removed, and nothing calls them.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final byte[] DEFAULT_VALUE_FOR_BYTE_ARRAY = new byte[0];
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /** Path of the config, relative to server_url. */
    static final String CONFIG_PATH = "remote-config";

    private static FirebaseRemoteConfig instance;
    private static volatile Context givenContext;

    /** One thread, so fetch, activate and reset run in the order they were called. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<ConfigUpdateListener> listeners = new CopyOnWriteArraySet<>();

    private Map<String, String> activeValues = Collections.emptyMap();
    /** Values of the last fetch that are not yet activated; null when there are none. */
    private Map<String, String> fetchedValues;
    /** When the last fetch succeeded (System.currentTimeMillis), 0 if none since start or reset. */
    private long lastFetchMillis;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    /** The one instance of the process. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Stand-in only: the Context whose server_url is read when Firebase is not initialised. Without
     * it, the process's Application is used.
     */
    public static void setApplicationContext(Context context) {
        givenContext = context == null ? null : context.getApplicationContext();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /**
     * Fetches unless the last successful fetch is younger than minimumFetchIntervalSeconds, in which
     * case the values of that fetch stand. Fails with FirebaseRemoteConfigException (cause: the
     * IOException) when the back end cannot be reached.
     */
    public Task<Void> fetch(long minimumFetchIntervalSeconds) {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            synchronized (this) {
                if (lastFetchMillis != 0 && now - lastFetchMillis < minimumFetchIntervalSeconds * 1000L) {
                    return null;
                }
            }
            Map<String, String> values = download();
            synchronized (this) {
                fetchedValues = values;
                lastFetchMillis = now;
            }
            return null;
        });
    }

    /** Makes the fetched values active; the result says whether the active values changed. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                if (fetchedValues == null) {
                    return false;
                }
                boolean changed = !fetchedValues.equals(activeValues);
                activeValues = fetchedValues;
                fetchedValues = null;
                return changed;
            }
        });
    }

    /** The active values by key. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : activeValues.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue(), VALUE_SOURCE_REMOTE));
        }
        return all;
    }

    /** Clears active and fetched values and the time of the last fetch. */
    public Task<Void> reset() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                activeValues = Collections.emptyMap();
                fetchedValues = null;
                lastFetchMillis = 0;
            }
            return null;
        });
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    private Map<String, String> download() throws FirebaseRemoteConfigException {
        URL url;
        try {
            url = new URL(serverUrl() + CONFIG_PATH);
        } catch (IOException e) {
            throw new FirebaseRemoteConfigException("Bad server_url", e);
        }
        int timeoutMillis = (int) Math.min(Integer.MAX_VALUE, settings.getFetchTimeoutInSeconds() * 1000L);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new FirebaseRemoteConfigException("Fetch failed: HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return parse(readAll(in));
            }
        } catch (IOException e) {
            throw new FirebaseRemoteConfigException("Fetch failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Map<String, String> parse(String body) throws FirebaseRemoteConfigException {
        try {
            JSONObject json = new JSONObject(body);
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            return Collections.unmodifiableMap(values);
        } catch (JSONException e) {
            throw new FirebaseRemoteConfigException("Fetched config is not a JSON object", e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String serverUrl() throws FirebaseRemoteConfigException {
        Context context = applicationContext();
        int id = context.getResources().getIdentifier("server_url", "string", context.getPackageName());
        if (id == 0) {
            throw new FirebaseRemoteConfigException("No string resource server_url in " + context.getPackageName());
        }
        String url = context.getString(id);
        return url.endsWith("/") ? url : url + "/";
    }

    /** Firebase's application context if Firebase is initialised, else the given one, else the process's Application. */
    private static Context applicationContext() throws FirebaseRemoteConfigException {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            // fall through
        }
        Context context = givenContext;
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
        if (context == null) {
            throw new FirebaseRemoteConfigException("No application context to read server_url from");
        }
        return context;
    }

    /** A value as Firebase gives it: text, read as number or boolean on demand. */
    static final class Value implements FirebaseRemoteConfigValue {
        private static final Set<String> TRUE = Set.of("1", "true", "t", "yes", "y", "on");
        private static final Set<String> FALSE = Set.of("0", "false", "f", "no", "n", "off", "");

        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_LONG;
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_DOUBLE;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public String asString() {
            return source == VALUE_SOURCE_STATIC ? DEFAULT_VALUE_FOR_STRING : value;
        }

        @Override
        public byte[] asByteArray() {
            return source == VALUE_SOURCE_STATIC ? DEFAULT_VALUE_FOR_BYTE_ARRAY : value.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_BOOLEAN;
            }
            String text = value.trim().toLowerCase(java.util.Locale.ROOT);
            if (TRUE.contains(text)) {
                return true;
            }
            if (FALSE.contains(text)) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        @Override
        public int getSource() {
            return source;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
