package app.form.state;

/**
 * Represents the focus state of a form field
 */
public enum FocusState {
    /**
     * Represents a focused field
     */
    FOCUSED,
    /**
     * Represents an unfocused field
     */
    UNFOCUSED,
    /**
     * Represents a field that has been focused before
     */
    HAS_BEEN_FOCUSED
}
