/*
 * Keeps app settings, login tokens and per-account transaction search metadata in three places:
 * the Hawk store, the plain "unsecured_data_store" preferences file and the "ft_search_metadata"
 * file. The reader and the writer of one value must name the same key in the same store, because
 * the key literals are repeated rather than shared. Writes to the plain preferences go through
 * editPreferences, with one small Edit function object per key, while Hawk and metadata values are
 * put directly. The constructor opens both files and builds Hawk, then runs StoreMigrator, which
 * compares the stored app version code with the one passed in and repairs where the tenant is
 * kept.
 */
package app.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Tenant;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class AppDataStore implements tenantconfig.TenantPreferences {
    private static final AppDataStoreCompanion companion;
    private final Gson gson;
    /**
     * Holds per-account search state, keyed by account id plus a suffix, next to the force-refresh
     * flag; clearSearchMetadata wipes this whole file in one call.
     */
    private final SharedPreferences metadataPrefs;
    /**
     * Plain preferences file holding the tenant, version code, prompts, banners, VoC timings and
     * feature toggles; every write goes through editPreferences except setExtraToken.
     */
    private final SharedPreferences preferences;

    static {
        AppDataStoreCompanion obj = new AppDataStoreCompanion(null);
        companion = obj;
    }

    /**
     * Field order matters here: preferences and Hawk must both be ready before the migrator runs,
     * because it reads the version code from preferences and the legacy tenant from Hawk. The
     * debug flag only reaches the Hawk log interceptor.
     */
    public AppDataStore(Context ctx, Gson gson, int versionCode, boolean debug) {
        super();
        this.gson = gson;
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ft_search_metadata", Context.MODE_PRIVATE);
        this.metadataPrefs = sharedPreferences;
        // Hawk reads lists and sets back through TypeTokens over a type variable, which the served Gson
        // (2.11) refuses unless this property is set (Gson's troubleshooting guide, "typetoken-type-variable").
        System.setProperty("gson.allowCapturingTypeVariables", "true");
        // Hawk can be read from or written to only after build() has run on this builder.
        HawkBuilder cfg = Hawk.init(ctx);
        // Hawk's log messages go to SecureStoreListener, which receives the debug flag.
        cfg.setLogInterceptor(new SecureStoreListener(debug));
        cfg.build();
        SharedPreferences sp = ctx.getSharedPreferences("unsecured_data_store", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = sp;
        // Migration runs last and on every construction; it returns early when no version code has
        // been stored yet or when the stored one already equals versionCode.
        new StoreMigrator(this).migrate(versionCode);
    }

    /**
     * Hands a fresh editor to function1, which stages one or more puts, and then persists them:
     * apply() updates memory at once and writes to disk in the background, while commit() blocks
     * until the write has finished.
     */
    private final void editPreferences(SharedPreferences sp, boolean useApply, Function1<? super SharedPreferences.Editor, Unit> function1) {
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        function1.invoke(editor);
        if (useApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    // Bit 1 of the mask selects the default of applying the edit asynchronously.
    static void editPreferences$default(AppDataStore store, SharedPreferences sp, boolean useApply, Function1 function1, int mask, Object marker) {
        store.editPreferences(sp, (mask & 1) != 0 ? true : useApply, function1);
    }

    /**
     * Static accessor used by FeatureTogglesEdit to serialise the toggles with this store's Gson.
     */
    public static final Gson getGson(AppDataStore store) {
        return store.gson;
    }

    /**
     * Static accessor through which StoreMigrator reads and rewrites the raw tenant string.
     */
    public static final SharedPreferences getPreferences(AppDataStore store) {
        return store.preferences;
    }

    private static final class AppDataStoreCompanion {
        public AppDataStoreCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private AppDataStoreCompanion() {
            super();
        }
    }

    /**
     * Holds the fallback for the dismissed Vmf banner ids, an empty immutable set, reached through
     * its companion.
     */
    public static final class VmfBannerDefaults {
        public static final VmfBannerDefaultsCompanion companion = new VmfBannerDefaultsCompanion(null);
        private static final Set<String> defaults;

        static {
            defaults = SetsKt.emptySet();
        }

        public static final Set<String> getDefaults() {
            return defaults;
        }

        public static final class VmfBannerDefaultsCompanion {
            public VmfBannerDefaultsCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private VmfBannerDefaultsCompanion() {
                super();
            }

            /**
             * getVmfBannerDismissedTransactionIds passes this as its default, so a missing key
             * reads as no dismissed ids.
             */
            public final Set<String> getDismissedIds() {
                return VmfBannerDefaults.getDefaults();
            }
        }
    }

    /**
     * Runs one-off data fixes for each version code passed between the one stored in preferences
     * and the one the app starts with.
     */
    public static final class StoreMigrator {
        private final AppDataStore dataStore;

        public StoreMigrator(AppDataStore dataStore) {
            super();
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            this.dataStore = dataStore;
        }

        // Moves the tenant from the secure store into the plain preferences.
        private static final void moveTenant(StoreMigrator migrator) {
            // Runs only while no tenant can be read from preferences, so a tenant that was already
            // moved, or set since, is never overwritten.
            if (migrator.dataStore.getTenant() == null) {
                AppDataStore store = migrator.dataStore;
                // The legacy tenant sits in Hawk under the same key that preferences now use for
                // the tenant name.
                Object legacyTenant = Hawk.get("BMlbM<>>QP_#))!Haa0");
                if (legacyTenant != null) {
                    Intrinsics.checkNotNullExpressionValue(legacyTenant, "get<T>(key)");
                    // The Hawk entry is overwritten with null once read, so the legacy copy is not
                    // picked up again on a later run.
                    Hawk.put("BMlbM<>>QP_#))!Haa0", null);
                } else {
                    legacyTenant = null;
                }
                // With no legacy value this writes a null name, which removes the preference key;
                // setTenant commits synchronously, so the tenant is on disk before migration
                // continues.
                store.setTenant((Tenant) legacyTenant);
            }
        }

        // Removes quote characters from the stored tenant name.
        private static final void sanitiseTenantJson(StoreMigrator migrator) {
            // Reads the raw string instead of calling getTenant, because valueOf fails on a quoted
            // name and getTenant would only return null for it.
            String rawTenant = AppDataStore.getPreferences(migrator.dataStore).getString("BMlbM<>>QP_#))!Haa0", null);
            if (rawTenant != null) {
                // Every double quote is stripped; a stored "\"X\"" becomes "X", which
                // Tenant.valueOf can match when X is a constant name.
                String sanitised = StringsKt.replace(rawTenant, "\"", "", false);
                final StringBuilder stringBuilder = new StringBuilder();
                Timber.e(stringBuilder.append("Sanitising tenant json: ").append(rawTenant).append(" -> ").append(sanitised).toString());
                // Written with apply(), so the fix is visible in memory at once and reaches disk
                // asynchronously.
                AppDataStore.getPreferences(migrator.dataStore).edit().putString("BMlbM<>>QP_#))!Haa0", sanitised).apply();
            }
        }

        /**
         * Steps a counter one version at a time from currentVersion up to targetVersion minus one,
         * running the fix tied to each version as it passes. For example, going from 6010 to 6070
         * visits 6010 through 6069, calling moveTenant at 6014 and sanitiseTenantJson at 6062;
         * starting from 6063 or above, neither fix runs. Each fix reads the store afresh, and the
         * ascending order means the tenant is moved before its name is cleaned.
         */
        private static final void migrateSteps(int targetVersion, StoreMigrator migrator, int currentVersion) {
            int currentVersionValue = currentVersion;

            while (true) {
                final StringBuilder stringBuilder = new StringBuilder();
                // Logged before the exit test, so the final value reached is logged as well.
                Timber.e(stringBuilder.append("Upgrading version ").append(currentVersionValue).toString());

                // A stored version above targetVersion exits here on the first pass, so no fix
                // runs.
                if (currentVersionValue >= targetVersion) break;

                // Fixes are keyed on exact version numbers, so a fix runs only when the start
                // version is at or below its number and the target is above it.
                if (currentVersionValue == 6014) {
                    moveTenant(migrator);
                } else if (currentVersionValue == 6062) {
                    sanitiseTenantJson(migrator);
                }

                ++currentVersionValue;
            }
        }

        public final void migrate(int targetVersion) {
            // Reads -1 when no version code has ever been stored.
            int currentVersion = this.dataStore.getAppVersionCode();
            final StringBuilder stringBuilder = new StringBuilder();
            Timber.e(stringBuilder.append("Migrating from ").append(currentVersion).append(" to ").append(targetVersion).toString());

            // Returns for -1, treating it as nothing to migrate, and also when the versions
            // already match.
            if (currentVersion == -1 || currentVersion == targetVersion) return;
            AppDataStore.StoreMigrator.migrateSteps(targetVersion, this, currentVersion);
        }
    }

    /**
     * Returns null when no extra token is stored; setExtraToken writes this key through its own
     * editor rather than through editPreferences.
     */
    public final String getExtraToken() {
        return this.preferences.getString(":3vUm]^Np`P8Y5JR", (String) null);
    }

    public final int getFeatureUsageStatement() {
        int value = this.preferences.getInt("feature_usage_statement", 0);
        return value;
    }

    /**
     * Returns 0 when no interaction time is stored; the boxed Long from Hawk is narrowed through
     * Number.
     */
    public final long getLastInteraction() {
        final String label = "5b437f0ea6";
        Object result = Hawk.<Long>get(label, 0L);
        Intrinsics.checkNotNullExpressionValue(result, "get(LAST_INTERACTION_KEY, 0)");
        Number number = (Number) result;
        return number.longValue();
    }

    /**
     * The index defaults to 0; the balance and my-account indices are separate Hawk keys and
     * change independently.
     */
    public final int getMarketingMessagesIndexBalance() {
        Object raw = Hawk.<Integer>get("MARKETING_MESSAGES_INDEX_BALANCE", 0);
        Intrinsics.checkNotNullExpressionValue(raw, "get(MARKETING_MESSAGES_INDEX_BALANCE, 0)");
        Number result = (Number) raw;
        return result.intValue();
    }

    public final int getMarketingMessagesIndexMyAccount() {
        Object raw = Hawk.<Integer>get("MARKETING_MESSAGES_INDEX_MY_ACCOUNT", 0);
        Intrinsics.checkNotNullExpressionValue(raw, "get(MARKETING_MESSAGES_INDEX_MY_ACCOUNT, 0)");
        Number result = (Number) raw;
        return result.intValue();
    }

    /**
     * Defaults to 1 rather than 0 when never set.
     */
    public final int getPromptPendingOn() {
        return this.preferences.getInt("prompt_pending_on", 1);
    }

    /**
     * Both remote-config flags, this one and the stale flag, read true until they are explicitly
     * set to false.
     */
    public final boolean getPurgeRemoteConfig() {
        boolean def = true;
        return this.preferences.getBoolean("PURGE_REMOTE_CONFIG_KEY", def);
    }

    public final int getRatePromptCount() {
        int value = this.preferences.getInt("rate_prompt_count", 0);
        return value;
    }

    public final String getRefreshTokenFailureReason() {
        return this.preferences.getString("refresh_token_failure_reason", (String) null);
    }

    public final boolean getRemoteConfigStale() {
        return this.preferences.getBoolean("REMOTE_CONFIG_STALE_KEY", true);
    }

    /**
     * All VoC timing values default to 0 when unset.
     */
    public final long getVocSessionLength() {
        long value = this.preferences.getLong("voc_session_length", 0L);
        return value;
    }

    /**
     * Stored whole in Hawk; getAcceptedRewards returns an empty set until this is first called.
     */
    public final void setAcceptedRewards(Set<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final String label = "accepted_rewards";
        Hawk.put(label, value);
    }

    /**
     * Hawk flags store a boxed Boolean, and the matching getter supplies its own default while the
     * key is absent.
     */
    public final void setAccountClosureRequested(boolean value) {
        Hawk.put("account_closure_requested", Boolean.valueOf(value));
    }

    public final void setActiveFastLoginMethod(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final String label = "9012nkwjer02832vrwe0293";
        Hawk.put(label, value);
    }

    /**
     * Passes mask 1, as every editPreferences$default caller does, so the false argument is
     * ignored and the edit is applied asynchronously; migrate reads this key on the next
     * construction.
     */
    public final void setAppVersionCode(int value) {
        editPreferences$default(this, this.preferences, false, new AppVersionCodeEdit(value), 1, null);
    }

    public final void setCampaignInstallationTracked(boolean value) {
        editPreferences$default(this, this.preferences, false, new CampaignTrackedEdit(value), 1, null);
    }

    public final void setChangeAccountNotified(boolean value) {
        Hawk.put("change_account_notified_key", Boolean.valueOf(value));
    }

    /**
     * Stored as a Long in Hawk; getEditTimer reads it back with 0 as the default.
     */
    public final void setEditTimer(long value) {
        Hawk.put("ds)gK$^h5m3", Long.valueOf(value));
    }

    /**
     * Bypasses editPreferences and applies directly; a null value removes the key, so
     * getExtraToken reads null again.
     */
    public final void setExtraToken(String value) {
        this.preferences.edit().putString(":3vUm]^Np`P8Y5JR", value).apply();
    }

    public final void setFeatureUsageStatement(int value) {
        editPreferences$default(this, this.preferences, false, new FeatureUsageStatementEdit(value), 1, null);
    }

    public final void setFeatureToggles(Map<String, Boolean> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        editPreferences$default(this, this.preferences, false, new FeatureTogglesEdit(value), 1, null);
    }

    /**
     * Kept in the metadata file, so clearSearchMetadata resets it to false.
     */
    public final void setForceRefreshTransactionsAppUpdate(boolean value) {
        this.metadataPrefs.edit().putBoolean("force_refresh_transactions_app_update", value).apply();
    }

    public final void setHasDismissedHowToAvoidTollsBanner(boolean value) {
        editPreferences$default(this, this.preferences, false, new HowToAvoidTollsBannerEdit(value), 1, null);
    }

    public final void setHasDismissedQfreeUnsupportedBanner(boolean value) {
        editPreferences$default(this, this.preferences, false, new QfreeUnsupportedBannerEdit(value), 1, null);
    }

    public final void setHasDismissedTripDelayNotice(boolean value) {
        editPreferences$default(this, this.preferences, false, new TripDelayNoticeEdit(value), 1, null);
    }

    public final void setHasViewedNotificationFeature(boolean value) {
        Hawk.put("has_viewed_notification_feature", Boolean.valueOf(value));
    }

    public final void setHasViewedRewards(boolean value) {
        editPreferences$default(this, this.preferences, false, new HasViewedRewardsEdit(value), 1, null);
    }

    public final void setIntroductionSeenFlag(boolean value) {
        Hawk.put("D#@()'fJdsjfkl", Boolean.valueOf(value));
    }

    /**
     * Stored as an int and read back by getLastAccountStatus, whose default is ACTIVE's ordinal.
     */
    public final void setLastAccountStatus(int value) {
        Hawk.put("ilaefqjhbk129sdf3EWDFDS#$", Integer.valueOf(value));
    }

    public final void setLastAutoPayDismissed(long value) {
        editPreferences$default(this, this.preferences, false, new LastAutoPayDismissedEdit(value), 1, null);
    }

    public final void setLastInteraction(long value) {
        Hawk.put("5b437f0ea6", Long.valueOf(value));
    }

    public final void setLegacyUser(boolean value) {
        editPreferences$default(this, this.preferences, false, new LegacyUserEdit(value), 1, null);
    }

    public final void setMarketingMessagesIndexBalance(int value) {
        Hawk.put("MARKETING_MESSAGES_INDEX_BALANCE", Integer.valueOf(value));
    }

    public final void setMarketingMessagesIndexMyAccount(int value) {
        Hawk.put("MARKETING_MESSAGES_INDEX_MY_ACCOUNT", Integer.valueOf(value));
    }

    public final void setNotificationCentreWelcomeShown(boolean value) {
        editPreferences$default(this, this.preferences, false, new NotificationCentreWelcomeEdit(value), 1, null);
    }

    public final void setNotificationSettings(boolean value) {
        Hawk.put("notificaiton_settings", Boolean.valueOf(value));
    }

    /**
     * The key is accountId joined directly to the suffix with no separator, so account "42" gives
     * "42oldest_transaction_search_date". A null timestamp removes the key instead of storing a
     * value.
     */
    public final void setOldestTransactionSearchDate(String accountId, Long timestamp) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences.Editor editor = this.metadataPrefs.edit();
        if (timestamp == null) {
            editor.remove(new StringBuilder().append(accountId).append("oldest_transaction_search_date").toString()).apply();
        } else {
            editor.putLong(new StringBuilder().append(accountId).append("oldest_transaction_search_date").toString(), timestamp.longValue()).apply();
        }
    }

    public final void setParanoiaMode(boolean value) {
        Hawk.put("kjaerg:Q#T{LagrwpjD2dF1fF", Boolean.valueOf(value));
    }

    /**
     * A null person id reaches putString and removes the key, so getPersonId reads null
     * afterwards.
     */
    public final void setPersonId(String value) {
        editPreferences$default(this, this.preferences, false, new PersonIdEdit(value), 1, null);
    }

    public final void setPromptPendingOn(int value) {
        editPreferences$default(this, this.preferences, false, new PromptPendingOnEdit(value), 1, null);
    }

    public final void setPurgeRemoteConfig(boolean value) {
        editPreferences$default(this, this.preferences, false, new PurgeRemoteConfigEdit(value), 1, null);
    }

    public final void setPushNotifications(boolean value) {
        Hawk.put("push_notifications", Boolean.valueOf(value));
    }

    public final void setQuickPayConfirmationDenied(boolean value) {
        Hawk.put("1c4ntb3l1ev3itsn0tbutt3r", Boolean.valueOf(value));
    }

    public final void setRatePromptCount(int value) {
        editPreferences$default(this, this.preferences, false, new RatePromptCountEdit(value), 1, null);
    }

    /**
     * Uses the same account-plus-suffix keying as setOldestTransactionSearchDate with its own
     * suffix; a null timestamp clears that account's value.
     */
    public final void setRefreshNewTransactionsTimestamp(String accountId, Long timestamp) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences.Editor editor = this.metadataPrefs.edit();
        if (timestamp == null) {
            editor.remove(new StringBuilder().append(accountId).append("refresh_new_transactions_timestamp").toString()).apply();
        } else {
            editor.putLong(new StringBuilder().append(accountId).append("refresh_new_transactions_timestamp").toString(), timestamp.longValue()).apply();
        }
    }

    public final void setRefreshTokenFailureReason(String value) {
        editPreferences$default(this, this.preferences, false, new RefreshTokenFailureEdit(value), 1, null);
    }

    public final void setRemoteConfigStale(boolean value) {
        editPreferences$default(this, this.preferences, false, new RemoteConfigStaleEdit(value), 1, null);
    }

    public final void setRoadAlertNotification(boolean value) {
        Hawk.put("road_alert_notification", Boolean.valueOf(value));
    }

    public final void setRoadAlertNotificationSetUp(boolean value) {
        Hawk.put("road_alert_notification_set_up", Boolean.valueOf(value));
    }

    /**
     * Takes a nullable Integer and puts it under its Hawk key as given.
     */
    public final void setSettingValue(Integer value) {
        Hawk.put("fj9i02nf#N@#)0n2fsss##", value);
    }

    public final void setTaglessAccount(boolean value) {
        Hawk.put("khdkwiuwe65741^^*ppmw", Boolean.valueOf(value));
    }

    /**
     * The only setter that calls editPreferences directly with useApply false, so the tenant is
     * committed synchronously. A null tenant is written as a null name, which removes the key.
     */
    public final void setTenant(Tenant value) {
        editPreferences(this.preferences, false, new TenantEdit(value));
    }

    /**
     * Each of the five token setters uses its own Hawk key, and each matching getter returns null
     * when its key holds nothing.
     */
    public final void setTokenPrimary(String value) {
        Hawk.put("sjj73dgPsdfUIKdsfUy7878", value);
    }

    public final void setTokenQuaternary(String value) {
        Hawk.put("AryPXtWVSn", value);
    }

    public final void setTokenQuinary(String value) {
        Hawk.put("YrHJxnWBrW", value);
    }

    public final void setTokenSecondary(String value) {
        Hawk.put("sjj73dgPOncndjIUy7878", value);
    }

    public final void setTokenTertiary(String value) {
        Hawk.put("kG6*gHNsw#", value);
    }

    /**
     * BannerDismissedIdsEdit copies the set and throws IllegalArgumentException if any element is
     * not a String.
     */
    public final void setVmfBannerDismissedTransactionIds(Set<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        editPreferences$default(this, this.preferences, false, new BannerDismissedIdsEdit(value), 1, null);
    }

    public final void setVocInteractionFinished(long value) {
        editPreferences$default(this, this.preferences, false, new VocInteractionFinishedEdit(value), 1, null);
    }

    public final void setVocSessionFinishedSessionsCount(int value) {
        editPreferences$default(this, this.preferences, false, new VocSessionFinishedCountEdit(value), 1, null);
    }

    public final void setVocSessionLength(long value) {
        editPreferences$default(this, this.preferences, false, new VocSessionLengthEdit(value), 1, null);
    }

    public final void setVocSessionResumed(long value) {
        editPreferences$default(this, this.preferences, false, new VocSessionResumedEdit(value), 1, null);
    }

    public final void setVocSessionSnoozeDurationInMillis(long value) {
        editPreferences$default(this, this.preferences, false, new VocSnoozeDurationEdit(value), 1, null);
    }

    public final void setVocSessionSnoozeTimestampInMillis(long value) {
        editPreferences$default(this, this.preferences, false, new VocSnoozeTimestampEdit(value), 1, null);
    }

    /**
     * Serialises value with this store's Gson and puts the JSON text in Hawk under key;
     * getRawString(key) returns that text.
     */
    public final <T> void putJson(String key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Hawk.put(key, this.gson.toJson(value));
    }

    /**
     * Wipes only the metadata file, meaning the per-account search dates, the refresh timestamps
     * and the force-refresh flag; Hawk and the main preferences are untouched.
     */
    public final void clearSearchMetadata() {
        this.metadataPrefs.edit().clear().apply();
    }

    /**
     * The transaction cache kept here is the per-account search metadata.
     */
    public final void clearTransactionCache() {
        clearSearchMetadata();
    }

    /**
     * Hawk.get returns the passed default when the key is missing, so the not-null check passes
     * even for a fresh store.
     */
    public final boolean getAccountClosureRequested() {
        final String label = "account_closure_requested";
        boolean def = false;
        Object result = Hawk.<Boolean>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(ACCOUNT_CLOSURE_REQUESTED, false)");
        return (Boolean) result;
    }

    public final Set<String> getAcceptedRewards() {
        final String str = "accepted_rewards";
        // Defaults to an empty immutable set when nothing has been accepted.
        Object result = Hawk.<Set<String>>get(str, SetsKt.emptySet());
        Intrinsics.checkNotNullExpressionValue(result, "get(ACCEPTED_REWARDS, emptySet())");
        return (Set<String>) result;
    }

    /**
     * Returns an empty string, not null, when no method is stored.
     */
    public final String getActiveFastLoginMethod() {
        String def = "";
        final String label = "9012nkwjer02832vrwe0293";
        Object result = Hawk.<String>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(ACTIVE_FAST_LOGIN_METHOD_KEY, \"\")");
        return (String) result;
    }

    /**
     * -1 marks a version code that was never written, and StoreMigrator.migrate treats it as
     * nothing to migrate.
     */
    public final int getAppVersionCode() {
        int value = this.preferences.getInt("app_version_code", -1);
        return value;
    }

    public final boolean getCampaignInstallationTracked() {
        boolean value = this.preferences.getBoolean("campaign_installation_is_tracked", false);
        return value;
    }

    /**
     * Defaults to true when unset.
     */
    public final boolean getChangeAccountNotified() {
        boolean def = true;
        final String label = "change_account_notified_key";
        Object result = Hawk.<Boolean>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get<Boolean>(CHANGE_ACCOUNT_NOTIFIED_KEY, true)");
        return (Boolean) result;
    }

    public final boolean getForceRefreshTransactionsAppUpdate() {
        return this.metadataPrefs.getBoolean("force_refresh_transactions_app_update", false);
    }

    public final boolean getHasDismissedHowToAvoidTollsBanner() {
        boolean value = this.preferences.getBoolean("has_dismissed_how_to_avoid_tolls_banner", false);
        return value;
    }

    public final boolean getHasDismissedQfreeUnsupportedBanner() {
        boolean value = this.preferences.getBoolean("has_dismissed_qfree_unsupported_banner", false);
        return value;
    }

    public final boolean getHasDismissedTripDelayNotice() {
        boolean value = this.preferences.getBoolean("has_dismissed_trip_delay_notice", false);
        return value;
    }

    public final boolean getHasViewedNotificationFeature() {
        boolean def = false;
        final String s = "has_viewed_notification_feature";
        Object result = Hawk.<Boolean>get(s, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(HAS_VIEWED_NOTIFICATION_FEATURE, false)");
        return (Boolean) result;
    }

    public final boolean getHasViewedRewards() {
        boolean value = this.preferences.getBoolean("has_viewed_rewards", false);
        return value;
    }

    public final boolean getIntroductionSeen() {
        final String label = "D#@()'fJdsjfkl";
        boolean def = false;
        Object result = Hawk.<Boolean>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get<Boolean>(HAS_LOGGED_\u2026DE_INTRODUCED_KEY, false)");
        return (Boolean) result;
    }

    public final int getLastAccountStatus() {
        // The status is kept as an enum ordinal; reordering the Account.Status constants would
        // change what the stored numbers mean.
        Object result = Hawk.<Integer>get("ilaefqjhbk129sdf3EWDFDS#$", Account.Status.ACTIVE.ordinal());
        Intrinsics.checkNotNullExpressionValue(result, "get<Int>(LAST_ACCOUNT_ST\u2026nt.Status.ACTIVE.ordinal)");
        return ((Number) result).intValue();
    }

    public final long getLastAutoPayDismissed() {
        long value = this.preferences.getLong("last_auto_pay_dismissed", 0L);
        return value;
    }

    /**
     * Defaults to true, so a user counts as legacy until setLegacyUser(false) is called.
     */
    public final boolean getLegacyUser() {
        boolean def = true;
        return this.preferences.getBoolean("is_legacy_user", def);
    }

    public final boolean getNotificationCentreWelcomeShown() {
        return this.preferences.getBoolean("notification_centre_welcome_shown", false);
    }

    public final boolean getNotificationSettings() {
        boolean def = false;
        final String s = "notificaiton_settings";
        Object result = Hawk.<Boolean>get(s, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(NOTIFICATIONS_SETTINGS, false)");
        return (Boolean) result;
    }

    /**
     * Looks up accountId plus the suffix in the metadata file. A missing key and a stored 0 both
     * come back as null, so a timestamp of 0 cannot be told apart from none.
     */
    public final Long getOldestTransactionSearchDate(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences sp = this.metadataPrefs;
        long def = 0L;
        Long result = sp.getLong(accountId + "oldest_transaction_search_date", def);
        if (result.longValue() == 0L) {
            result = null;
        }
        return result;
    }

    public final boolean getParanoiaMode() {
        boolean def = false;
        Object result = Hawk.<Boolean>get("kjaerg:Q#T{LagrwpjD2dF1fF", def);
        Intrinsics.checkNotNullExpressionValue(result, "get(PARANOIA_MODE_KEY, false)");
        return (Boolean) result;
    }

    public final String getPersonId() {
        String s = this.preferences.getString("person_id", (String) null);
        return s;
    }

    public final boolean getPushNotifications() {
        Object result = Hawk.<Boolean>get("push_notifications", false);
        Intrinsics.checkNotNullExpressionValue(result, "get(PUSH_NOTIFICATIONS, false)");
        return (Boolean) result;
    }

    public final boolean getQuickPayConfirmationDenied() {
        boolean def = false;
        final String label = "1c4ntb3l1ev3itsn0tbutt3r";
        Object result = Hawk.<Boolean>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(QUICK_PAY_NEVER_ASK_\u2026MENT_CONFIRMATION_DENIED)");
        return (Boolean) result;
    }

    /**
     * Uses the same lookup and 0-to-null rule as getOldestTransactionSearchDate, under the refresh
     * suffix.
     */
    public final Long getRefreshNewTransactionsTimestamp(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences sp = this.metadataPrefs;
        long def = 0L;
        Long result = sp.getLong(accountId + "refresh_new_transactions_timestamp", def);
        if (result.longValue() == 0L) {
            result = null;
        }
        return result;
    }

    public final boolean getRoadAlertNotification() {
        // Defaults to true, so road alerts read as on before any choice is saved.
        Object result = Hawk.<Boolean>get("road_alert_notification", true);
        Intrinsics.checkNotNullExpressionValue(result, "get(ROAD_ALERT_NOTIFICATIONS, true)");
        return (Boolean) result;
    }

    public final boolean getRoadAlertNotificationSetUp() {
        boolean def = false;
        final String s = "road_alert_notification_set_up";
        Object result = Hawk.<Boolean>get(s, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(ROAD_ALERT_NOTIFICATIONS_SET_UP, false)");
        return (Boolean) result;
    }

    public final boolean getShowAccountSuspensionAlert() {
        Object result = Hawk.<Boolean>get("VJEWRnnjn762GWEhg", true);
        Intrinsics.checkNotNullExpressionValue(result, "get<Boolean>(SHOW_ACCOUN\u2026LT_SHOW_SUSPENSION_ALERT)");
        return (Boolean) result;
    }

    public final boolean getShowFastLoginPrompt() {
        boolean def = true;
        final String label = "U0hPV19GQVNUX0xPR0lO";
        Object result = Hawk.<Boolean>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get<Boolean>(SHOW_FAST_LOGIN_PROMPT_KEY, true)");
        return (Boolean) result;
    }

    /**
     * The tenant is stored as its enum name string and rebuilt here with Tenant.valueOf.
     */
    public final Tenant getTenant() {
        SharedPreferences sp = this.preferences;
        Tenant tenant = null;
        final String key = "BMlbM<>>QP_#))!Haa0";
        String rawTenant = sp.getString(key, null);
        if (rawTenant != null) {
            try {
                // valueOf throws for a name with no matching constant, such as one still wrapped
                // in quotes.
                tenant = Tenant.valueOf(rawTenant);
            } catch (Throwable ignored) {
                // An unknown tenant name leaves the tenant unset.
            }
        }
        return tenant;
    }

    /**
     * Parses the JSON written by FeatureTogglesEdit and returns an empty immutable map when the
     * key is missing.
     */
    public final Map<String, Boolean> getFeatureToggles() {
        Map toggles;
        String json = this.preferences.getString("feature_toggles", null);
        if (json == null) {
            toggles = MapsKt.emptyMap();
        } else {
            // FeatureToggleMapType supplies the parameterised map type that Gson builds the result
            // as.
            Type type = new FeatureToggleMapType().getType();
            Object obj = this.gson.fromJson(json, type);
            // A stored empty string makes fromJson return null, which fails this check with an
            // exception.
            Intrinsics.checkNotNullExpressionValue(obj, "{\n                gson.f\u2026() {}.type)\n            }");
            toggles = (Map) obj;
        }
        return toggles;
    }

    public final long getEditTimer() {
        Object result = Hawk.<Long>get("ds)gK$^h5m3", 0L);
        Intrinsics.checkNotNullExpressionValue(result, "get<Long>(EDIT_TIMER_KEY, 0L)");
        return ((Number) result).longValue();
    }

    public final String getRawString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns whatever Hawk holds under key cast to String, or null if the key is absent; a
        // value that is not a String throws ClassCastException.
        return (String) Hawk.<Object>get(key, null);
    }

    public final String getTokenPrimary() {
        String path = "sjj73dgPsdfUIKdsfUy7878";
        return (String) Hawk.<Object>get(path, null);
    }

    public final String getTokenQuaternary() {
        String path = "AryPXtWVSn";
        return (String) Hawk.<Object>get(path, null);
    }

    public final String getTokenQuinary() {
        String path = "YrHJxnWBrW";
        return (String) Hawk.<Object>get(path, null);
    }

    public final String getTokenSecondary() {
        String path = "sjj73dgPOncndjIUy7878";
        return (String) Hawk.<Object>get(path, null);
    }

    public final String getTokenTertiary() {
        String path = "kG6*gHNsw#";
        return (String) Hawk.<Object>get(path, null);
    }

    public final Set<String> getVmfBannerDismissedTransactionIds() {
        SharedPreferences sp = this.preferences;
        // Falls back to the empty default set. Android's contract forbids modifying the returned
        // set, so callers must copy it before changing it.
        Set<String> set = sp.getStringSet("vmf_banner_dismissed_transaction_ids", VmfBannerDefaults.companion.getDismissedIds());
        // The result is non-null because a non-null default is passed.
        Intrinsics.checkNotNull(set);
        return set;
    }

    public final long getVocInteractionFinished() {
        long value = this.preferences.getLong("voc_interaction_finished", 0L);
        return value;
    }

    public final int getVocSessionFinishedSessionsCount() {
        return this.preferences.getInt("voc_session_finished_sessions_count", 0);
    }

    public final long getVocSessionResumed() {
        return this.preferences.getLong("voc_session_resumed", 0L);
    }

    public final long getVocSessionSnoozeDurationInMillis() {
        return this.preferences.getLong("voc_session_snooze_duration_in_millis", 0L);
    }

    public final long getVocSessionSnoozeTimestampInMillis() {
        return this.preferences.getLong("voc_session_snooze_timestamp_in_millis", 0L);
    }

    public final boolean getShowQuickPayConfirmation() {
        boolean def = true;
        final String label = "ilhua9hoqwrll";
        Object result = Hawk.<Boolean>get(label, def);
        Intrinsics.checkNotNullExpressionValue(result, "get(QUICK_PAY_NEVER_ASK_\u2026W_QUICK_PAY_CONFIRMATION)");
        return (Boolean) result;
    }

    public final boolean getSoftLogout() {
        boolean def = true;
        Object result = Hawk.<Boolean>get("g:ap$7kmb#", def);
        Intrinsics.checkNotNullExpressionValue(result, "get<Boolean>(SOFT_LOGOUT_KEY, true)");
        return (Boolean) result;
    }

    public final boolean getTaglessAccount() {
        boolean def = false;
        Object result = Hawk.<Boolean>get("khdkwiuwe65741^^*ppmw", def);
        Intrinsics.checkNotNullExpressionValue(result, "get<Boolean>(IS_TAGLESS_ACCOUNT, false)");
        return (Boolean) result;
    }

    public final void setShowAccountSuspensionAlert(boolean showAccountSuspensionAlert) {
        final String label = "VJEWRnnjn762GWEhg";
        Hawk.put(label, showAccountSuspensionAlert);
    }

    public final void setShowFastLoginPrompt(boolean showPrompt) {
        final String label = "U0hPV19GQVNUX0xPR0lO";
        Hawk.put(label, showPrompt);
    }

    public final void setShowQuickPayConfirmation(boolean showQuickPayConfirmation) {
        final String label = "ilhua9hoqwrll";
        Hawk.put(label, showQuickPayConfirmation);
    }

    public final void setSoftLogout(boolean softLogout) {
        Hawk.put("g:ap$7kmb#", softLogout);
    }

    /**
     * An inner class rather than a static one, because it reaches this store's Gson through
     * getGson; it writes the whole toggles map as one JSON string.
     */
    private final class FeatureTogglesEdit extends Lambda implements Function1 {
        private final Map<String, Boolean> value;

        public FeatureTogglesEdit(Map<String, Boolean> value) {
            super(1);
            this.value = value;
        }

        public final void write(SharedPreferences.Editor edit) {
            Intrinsics.checkNotNullParameter(edit, "$this$transact");
            // The map is stored as JSON text, which getFeatureToggles reads back with
            // FeatureToggleMapType.
            edit.putString("feature_toggles", AppDataStore.getGson(AppDataStore.this).toJson((Object) this.value));
        }

        @Override
        public Object invoke(Object object) {
            this.write((SharedPreferences.Editor) object);
            return Unit.INSTANCE;
        }
    }
}
