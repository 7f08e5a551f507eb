package app.di3;

import app.presentation.ResourceService;
import resources.ResourceProvider;

public final class ProvideResourcesServiceFactory implements is.c_2<ResourceProvider> {
    /**
     * ResourceService doubles as ResourceProvider. AndroidModule returns it unchanged rather than
     * wrapping it.
     */
    public static ResourceProvider provideResourcesService(AndroidModule androidModule, ResourceService resourceService) {
        return is.e_2.e(androidModule.provideResourcesService(resourceService));
    }
}
