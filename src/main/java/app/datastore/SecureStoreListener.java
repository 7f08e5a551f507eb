package app.datastore;

import com.orhanobut.hawk.LogInterceptor;

import timber.log.Timber;

/**
 * Passes the secure store's log lines to the app log, in debug builds only.
 */
final class SecureStoreListener implements LogInterceptor {
    private final boolean debug;

    SecureStoreListener(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void onLog(String message) {
        if (debug) {
            Timber.d(message);
        }
    }
}
