/*
 * Declares stored app preferences: dark mode, first launch, last sync time, analytics, biometric
 * lock and onboarding. It also holds keyed flags and has an explicit commit.
 */
package gateway;

public interface PreferenceStore {
    boolean isDarkMode();
    void toggleDarkMode();
    boolean isFirstLaunch();
    void setFirstLaunch(boolean enabled);
    void resetFirstLaunch();
    long getLastSyncTime();
    void setLastSyncTime(long timestamp);
    void commit();
    /**
     * setPreference takes only a key, so a keyed preference holds no value beyond what
     * hasPreference reports.
     */
    void setPreference(String key);
    boolean hasPreference(String key);
    void clearPreferences();
    void setAnalyticsEnabled(boolean enabled);
    void setBiometricLock(boolean enabled);
    boolean isOnboardingComplete();
    /** Records that the user has downloaded a statement. */
    void markStatementDownloaded();
}
