package config.di;

import android.content.Context;

import app.push.PushSdk;

import is.Factory;
import is.Preconditions;

/**
 * Generated binding for the push SDK client.
 */
public final class ClientFactory implements Factory<PushSdk> {
    public static PushSdk provideClient(ConfigModule configModule, Context context, PushSdk.PushConfig pushConfig) {
        // Delegates to ConfigModule.provideClient with the context and config.
        return Preconditions.e(configModule.provideClient(context, pushConfig));
    }
}
