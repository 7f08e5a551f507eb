/*
 * Dagger module for push notifications. It first assembles a PushSdk.PushConfig from build
 * metadata and the tenant AppConfig, then creates the SDK client from a Context and that config.
 */
package config.di;

import android.content.Context;

import com.calviren.citylink.IntResourceIdsC;

import kotlin.jvm.internal.Intrinsics;

import app.buildinfo.AppBuildInfo;
import app.push.PushSdk;
import app.util.CharArrayJoiner;
import tenantconfig.AppConfig;

public final class ConfigModule {
    public final PushSdk.PushConfig provideClientConfig(AppConfig localProperties) {
        Intrinsics.checkNotNullParameter(localProperties, "localProperties");
        AppBuildInfo buildInfo = AppBuildInfo.INSTANCE;
        // The API key is held as characters and turned into a String by CharArrayJoiner. The
        // version code is passed as decimal text, so 42 becomes "42".
        return new PushSdk.PushConfig(buildInfo.getApplicationId(), CharArrayJoiner.INSTANCE.toText(localProperties.getPushApiKey()), buildInfo.getVersionName(), String.valueOf(buildInfo.getVersionCode()), IntResourceIdsC.pushNotificationIcon);
    }

    public final PushSdk provideClient(Context context, PushSdk.PushConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        return PushSdk.FACTORY.create(context, config);
    }
}
