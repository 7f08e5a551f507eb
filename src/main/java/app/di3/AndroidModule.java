package app.di3;

import android.app.Application;
import android.content.Context;
import app.presentation.ResourceService;
import resources.ResourceProvider;

public final class AndroidModule {
    /**
     * Returns the Application itself, so any Context taken from here lives as long as the process.
     */
    public final Context provideContext(Application application) {
        lu.t_2.g(application, "application");
        return application;
    }

    public final ResourceProvider provideResourcesService(ResourceService impl) {
        lu.t_2.g(impl, "impl");
        return impl;
    }
}
