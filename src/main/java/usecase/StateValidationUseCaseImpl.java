package usecase;

import javax.inject.Inject;

import app.violation.NotBlankViolationChecker;
import kotlin.coroutines.Continuation;
import validation.StateValidationUseCase;

/**
 * StateValidationUseCase through the app's NotBlankViolationChecker, whose rule set decides the field; its answer is handed
 * back as a StateValidationUseCase.Result.
 */
public final class StateValidationUseCaseImpl implements StateValidationUseCase {

    private final NotBlankViolationChecker checker;

    @Inject
    public StateValidationUseCaseImpl(NotBlankViolationChecker checker) {
        this.checker = checker;
    }

    @Override
    public Object execute(String input, Continuation<? super StateValidationUseCase.Result> continuation) {
        // The checker answers at once; only its violated rule is carried across.
        Object result = checker.execute(input, (Continuation) continuation);
        return result instanceof NotBlankViolationChecker.Result.Violation
                ? new StateValidationUseCase.Result.Violation(((NotBlankViolationChecker.Result.Violation) result).getViolation())
                : StateValidationUseCase.Result.Valid.INSTANCE;
    }
}
