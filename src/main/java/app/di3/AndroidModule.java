/*
 * Two pass-through providers. Each checks its argument for null with checkNotNullParameter and
 * returns the same object under a wider type: the Application as a Context, and a ResourceService
 * as a ResourceProvider.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import app.presentation.ResourceService;
import resources.ResourceProvider;

public final class AndroidModule {
    public final Context provideContext(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        return application;
    }

    /**
     * The result is impl itself; ProvideResourcesServiceFactory exposes it as the ResourceProvider
     * binding.
     */
    public final ResourceProvider provideResourcesService(ResourceService impl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
