package fieldvalidation;

/**
 * One check on a field value. A rule implements either validate or isValid; each answers through
 * the other, so callers may use either name (or invoke it as a function from Kotlin).
 */
public interface ValidationRule<T> {

    default boolean validate(T value) {
        return isValid(value);
    }

    default boolean isValid(T value) {
        return validate(value);
    }

    default boolean invoke(T value) {
        return isValid(value);
    }
}
