package app.di3;

import app.vehicles.confirmation.ConfirmationItemBuilder;
import resources.ResourceProvider;

public final class ProvideResourcesRepositoryFactory implements dagger.internal.Factory<ConfirmationItemBuilder> {
    /**
     * UseCaseModule.createResourcesRepository constructs a new ConfirmationItemBuilder on every
     * call.
     */
    public static ConfirmationItemBuilder provideResourcesRepository(UseCaseModule useCaseModule, ResourceProvider resourceProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.createResourcesRepository(resourceProvider));
    }
}
