/*
 * Joins a profile with the app config, checks the app's version code against the version settings
 * of that profile's tenant, and passes the profile through unchanged.
 */
package account;

import io.reactivex.functions.BiFunction;

import com.calviren.citylink.CodeConstants;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.VersionConfig;
import com.calviren.lib.linktdomain.model.Profile;

public final class ProfileConfigZipper<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        // Argument order matters: the profile must be the first zipped source and the config the
        // second, or these casts fail.
        Config config = (Config) t2;
        Profile profile = (Profile) t1;
        AppVersionGate appVersionGate = AppVersionGate.INSTANCE;
        VersionConfig versionConfig = config.getTenantConfig(profile.getTenant()).getVersionConfig();
        Number versionCode = CodeConstants.VERSION_CODE;
        appVersionGate.ensureAllowed(appVersionGate.checkVersion(versionConfig, versionCode.intValue()));
        return profile;
    }
}
