/*
 * Dagger factory that yields ConfirmationItemBuilder by passing a ResourceProvider to
 * UseCaseModule.createResourcesRepository, which constructs a new builder around it.
 */
package app.di3;

import app.vehicles.confirmation.ConfirmationItemBuilder;
import resources.ResourceProvider;

public final class ProvideResourcesRepositoryFactory implements dagger.internal.Factory<ConfirmationItemBuilder> {
    public static ConfirmationItemBuilder provideResourcesRepository(UseCaseModule useCaseModule, ResourceProvider resourceProvider) {
        // Unlike the bind methods in UseCaseModule, this one creates an object, so each get()
        // yields a new ConfirmationItemBuilder.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.createResourcesRepository(resourceProvider));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    public ProvideResourcesRepositoryFactory(UseCaseModule useCaseModule, javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.useCaseModule = useCaseModule;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public ConfirmationItemBuilder get() {
        // The ResourceProvider is fetched on each call.
        return provideResourcesRepository(useCaseModule, resourceProviderProvider.get());
    }
}
