/*
 * Declares access to app configuration, per-tenant configuration, feature flags and developer
 * switches, extending HelpCentreConfigProvider. Config, tenant config and features each come in
 * three forms: an RxJava Single or plain getter, a synchronous cached read, and a Kotlin suspend
 * form that takes a Continuation.
 */
package gateway;

import app.helpcentre.HelpCentreConfigProvider;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.domain.model.DevSwitch;
import com.calviren.citylink.domain.model.Feature;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

public interface ConfigGateway extends HelpCentreConfigProvider {

    Single<Config> observeConfig();

    Config getConfig();

    Object fetchConfig(Continuation<? super Config> $completion);

    Object isTenantEnabled(Tenant homeTenant, Continuation<? super Boolean> $completion);

    Object isTenantActive(Tenant homeTenant, Continuation<? super Boolean> $completion);

    Single<TenantConfig> observeTenantConfig(Tenant tenant);

    Single<Boolean> observeTenantEnabled(Tenant tenant);

    TenantConfig getCachedTenantConfig(Tenant tenant);

    /**
     * The form Kotlin callers use with the tenant left out; the tenant is then null.
     */
    default TenantConfig getCachedTenantConfig() {
        return getCachedTenantConfig(null);
    }

    void evictTenantConfig(Tenant tenant);

    Object isFeatureEnabled(Feature feature, Continuation<? super Boolean> $completion);

    Single<Boolean> observeFeature(Feature feature);

    boolean isFeatureCached(Feature feature);

    Object fetchTenantConfig(Tenant tenant, Continuation<? super TenantConfig> $completion);

    Object isConfigLoaded(Continuation<? super Boolean> $completion);

    Single<Boolean> observeConfigReady();

    boolean isDevSwitchOn(DevSwitch devSwitch);

    final class ConfigGatewayDefaults {
        /**
         * Applies the caller's default-argument mask. When bit 0 of i is set, the tenant is
         * replaced with null whatever was passed. For example, i = 1 calls
         * getCachedTenantConfig(null).
         */
        public static TenantConfig getCachedTenantConfig(ConfigGateway configGateway, Tenant tenant, int i, Object obj) {
            // A non-null obj marks a super call with defaults, which is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCachedTenantConfig");
            }
            if ((i & 1) != 0) {
                tenant = null;
            }
            return configGateway.getCachedTenantConfig(tenant);
        }
    }
}
