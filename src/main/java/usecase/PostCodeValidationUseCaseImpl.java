package usecase;

import javax.inject.Inject;

import app.violation.TextViolationChecker;
import kotlin.coroutines.Continuation;
import validation.PostCodeValidationUseCase;

/**
 * PostCodeValidationUseCase through the app's TextViolationChecker, whose rule set decides the field; its answer is handed
 * back as a PostCodeValidationUseCase.Result.
 */
public final class PostCodeValidationUseCaseImpl implements PostCodeValidationUseCase {

    private final TextViolationChecker checker;

    @Inject
    public PostCodeValidationUseCaseImpl(TextViolationChecker checker) {
        this.checker = checker;
    }

    @Override
    public Object execute(String input, Continuation<? super PostCodeValidationUseCase.Result> continuation) {
        // The checker answers at once; only its violated rule is carried across.
        Object result = checker.execute(input, (Continuation) continuation);
        return result instanceof TextViolationChecker.Result.Violation
                ? new PostCodeValidationUseCase.Result.Violation(((TextViolationChecker.Result.Violation) result).getViolation())
                : PostCodeValidationUseCase.Result.Valid.INSTANCE;
    }
}
