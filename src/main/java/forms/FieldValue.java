/*
 * Pairs a value with the rules it failed and exposes that list under several accessor names, plus
 * getFirst and getSecond so the object reads like a pair. Equality, hashing and the string form
 * cover both parts.
 */
package forms;

import java.util.Collections;
import java.util.List;

import fieldvalidation.ValidationRule;

/**
 * A field's value together with the rules it failed, in the order they ran. No failed rule means
 * the value is valid.
 */
public final class FieldValue<T> {

    /**
     * One shared Companion, so Java callers write FieldValue.COMPANION.of(value).
     */
    public static final Companion COMPANION = new Companion();

    private final T value;
    private final List<ValidationRule<T>> failedRules;

    public FieldValue(T value, List<ValidationRule<T>> failedRules) {
        this.value = value;
        // The list is kept as passed, not copied, so later changes by the caller show through
        // every accessor and through isValid.
        this.failedRules = failedRules;
    }

    public final T getValue() {
        return value;
    }

    public final List<ValidationRule<T>> getFailedRules() {
        return failedRules;
    }

    /**
     * getErrors, failures, violations and getSecond all hand back the same list as getFailedRules.
     */
    public final List<ValidationRule<T>> getErrors() {
        return failedRules;
    }

    public final List<ValidationRule<T>> failures() {
        return failedRules;
    }

    public final List<ValidationRule<T>> violations() {
        return failedRules;
    }

    public final boolean isValid() {
        return failedRules.isEmpty();
    }

    public final T getFirst() {
        return value;
    }

    public final List<ValidationRule<T>> getSecond() {
        return failedRules;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldValue)) return false;
        FieldValue<?> that = (FieldValue<?>) other;
        // A null value equals only a null value. Rules are compared through List.equals, so order
        // counts and each rule is matched by its own equals.
        return (value == null ? that.value == null : value.equals(that.value)) && failedRules.equals(that.failedRules);
    }

    @Override
    public int hashCode() {
        // For example, a value hashing to 2 and a rule list hashing to 5 give 2 * 31 + 5 = 67; a
        // null value gives just the list's hash.
        return (value == null ? 0 : value.hashCode()) * 31 + failedRules.hashCode();
    }

    @Override
    public String toString() {
        return "FieldValue(value=" + value + ", failedRules=" + failedRules + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Wraps a value that was not checked: it carries no failed rule. */
        public final <T> FieldValue<T> of(T value) {
            // Collections.emptyList is immutable, so isValid is true and the list cannot be added
            // to.
            return new FieldValue<>(value, Collections.<ValidationRule<T>>emptyList());
        }
    }
}
