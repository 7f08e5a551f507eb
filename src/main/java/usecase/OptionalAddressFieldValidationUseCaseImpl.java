package usecase;

import javax.inject.Inject;

import app.violation.RequiredFieldViolationChecker;
import kotlin.coroutines.Continuation;
import validation.OptionalAddressFieldValidationUseCase;

/**
 * OptionalAddressFieldValidationUseCase through the app's RequiredFieldViolationChecker, whose rule set decides the field; its answer is handed
 * back as a OptionalAddressFieldValidationUseCase.Result.
 */
public final class OptionalAddressFieldValidationUseCaseImpl implements OptionalAddressFieldValidationUseCase {

    private final RequiredFieldViolationChecker checker;

    @Inject
    public OptionalAddressFieldValidationUseCaseImpl(RequiredFieldViolationChecker checker) {
        this.checker = checker;
    }

    @Override
    public Object execute(String input, Continuation<? super OptionalAddressFieldValidationUseCase.Result> continuation) {
        // The checker answers at once; only its violated rule is carried across.
        Object result = checker.execute(input, (Continuation) continuation);
        return result instanceof RequiredFieldViolationChecker.Result.Violation
                ? new OptionalAddressFieldValidationUseCase.Result.Violation(((RequiredFieldViolationChecker.Result.Violation) result).getViolation())
                : OptionalAddressFieldValidationUseCase.Result.Valid.INSTANCE;
    }
}
