package app.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import usecase.PostCodeValidationUseCase;
import usecase.PostCodeValidationUseCaseImpl;

public final class PostCodeValidationFactory implements Factory<PostCodeValidationUseCase> {

    public static PostCodeValidationUseCase providePostCodeValidation(
            AddressValidationModule instance,
            PostCodeValidationUseCaseImpl postCodeValidationUseCaseImpl) {
        // Delegates to the module's postcode binding, then returns the Preconditions.checkNotNullFromProvides result.
        return Preconditions.checkNotNullFromProvides(instance.providePostCodeValidation(postCodeValidationUseCaseImpl));
    }
}
