package config.di;

import android.content.Context;

import app.push.PushSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated binding for the push SDK client.
 */
public final class ClientFactory implements Factory<PushSdk> {
    public static PushSdk provideClient(ConfigModule configModule, Context context, PushSdk.PushConfig pushConfig) {
        // Delegates to ConfigModule.provideClient with the context and config.
        return Preconditions.checkNotNullFromProvides(configModule.provideClient(context, pushConfig));
    }
}
