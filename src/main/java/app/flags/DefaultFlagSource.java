/*
 * Fills FlagSource.Flags from four TextPatterns checks, inverting the special-character check so
 * that true means none were found; it returns at once without suspending.
 */
package app.flags;

import kotlin.coroutines.Continuation;

import validation.TextPatterns;

public final class DefaultFlagSource implements FlagSource {
    @Override
    public Object execute(String input, Continuation<? super FlagSource.Flags> continuation) {
        return new FlagSource.Flags(TextPatterns.INSTANCE.hasValidLength(input), TextPatterns.INSTANCE.containsUpperCase(input), TextPatterns.INSTANCE.containsNonAlpha(input), !TextPatterns.INSTANCE.containsSpecialChars(input));
    }
}
