package usecase;

import javax.inject.Inject;

import app.violation.WhitespaceViolationChecker;
import kotlin.coroutines.Continuation;
import validation.SuburbValidationUseCase;

/**
 * SuburbValidationUseCase through the app's WhitespaceViolationChecker, whose rule set decides the field; its answer is handed
 * back as a SuburbValidationUseCase.Result.
 */
public final class SuburbValidationUseCaseImpl implements SuburbValidationUseCase {

    private final WhitespaceViolationChecker checker;

    @Inject
    public SuburbValidationUseCaseImpl(WhitespaceViolationChecker checker) {
        this.checker = checker;
    }

    @Override
    public Object execute(String input, Continuation<? super SuburbValidationUseCase.Result> continuation) {
        // The checker answers at once; only its violated rule is carried across.
        Object result = checker.execute(input, (Continuation) continuation);
        return result instanceof WhitespaceViolationChecker.Result.Violation
                ? new SuburbValidationUseCase.Result.Violation(((WhitespaceViolationChecker.Result.Violation) result).getViolation())
                : SuburbValidationUseCase.Result.Valid.INSTANCE;
    }
}
