/*
 * Dagger factory for the postcode validation use case. get pulls an implementation from its
 * provider, the module binding returns it as the interface type, and a null result is rejected.
 * Nothing is cached here, so every get repeats this path.
 */
package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import validation.PostCodeValidationUseCase;
import usecase.PostCodeValidationUseCaseImpl;

public final class PostCodeValidationFactory implements Factory<PostCodeValidationUseCase> {

    public static PostCodeValidationUseCase providePostCodeValidation(
            AddressValidationModule instance,
            PostCodeValidationUseCaseImpl postCodeValidationUseCaseImpl) {
        // Delegates to the module's postcode binding, then returns the Preconditions.checkNotNullFromProvides result.
        return Preconditions.checkNotNullFromProvides(instance.providePostCodeValidation(postCodeValidationUseCaseImpl));
    }

    private final AddressValidationModule instance;
    private final javax.inject.Provider<PostCodeValidationUseCaseImpl> postCodeValidationUseCaseImpl;

    /**
     * Both arguments are stored as given; neither is used until get runs.
     */
    public PostCodeValidationFactory(AddressValidationModule instance, javax.inject.Provider<PostCodeValidationUseCaseImpl> postCodeValidationUseCaseImpl) {
        this.instance = instance;
        this.postCodeValidationUseCaseImpl = postCodeValidationUseCaseImpl;
    }

    @Override
    public PostCodeValidationUseCase get() {
        return providePostCodeValidation(instance, postCodeValidationUseCaseImpl.get());
    }
}
