/*
 * Dagger factory exposing ResourceService as ResourceProvider through
 * AndroidModule.provideResourcesService, which checks its argument and returns it unchanged.
 */
package app.di3;

import app.presentation.ResourceService;
import resources.ResourceProvider;

public final class ProvideResourcesServiceFactory implements dagger.internal.Factory<ResourceProvider> {
    public static ResourceProvider provideResourcesService(AndroidModule androidModule, ResourceService resourceService) {
        // The ResourceProvider yielded here is the same object as the ResourceService the provider
        // supplied; ProvideResourcesRepositoryFactory takes this type.
        return dagger.internal.Preconditions.checkNotNullFromProvides(androidModule.provideResourcesService(resourceService));
    }

    private final AndroidModule androidModule;

    private final javax.inject.Provider<ResourceService> resourceServiceProvider;

    public ProvideResourcesServiceFactory(AndroidModule androidModule, javax.inject.Provider<ResourceService> resourceServiceProvider) {
        this.androidModule = androidModule;
        this.resourceServiceProvider = resourceServiceProvider;
    }

    @Override
    public ResourceProvider get() {
        // The service is fetched again on each call.
        return provideResourcesService(androidModule, resourceServiceProvider.get());
    }
}
