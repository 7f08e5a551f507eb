package app.di3;

import app.vehicles.confirmation.ConfirmationItemBuilder;
import resources.ResourceProvider;

public final class ProvideResourcesRepositoryFactory implements is.c_2<ConfirmationItemBuilder> {
    /**
     * UseCaseModule.createResourcesRepository constructs a new ConfirmationItemBuilder on every
     * call.
     */
    public static ConfirmationItemBuilder provideResourcesRepository(UseCaseModule useCaseModule, ResourceProvider resourceProvider) {
        return is.e_2.e(useCaseModule.createResourcesRepository(resourceProvider));
    }
}
