/*
 * Declares an async function from a string to Flags, four booleans saying which text checks the
 * string passes.
 */
package app.flags;

import async.SuspendFunction;

public interface FlagSource extends SuspendFunction<String, FlagSource.Flags> {

    /**
     * The constructor order is validLength, upperCase, nonAlpha, noSpecialChars; callers pass
     * positional booleans, so that order must be kept.
     */
    final class Flags {
        private final boolean validLength;
        private final boolean upperCase;
        private final boolean nonAlpha;
        private final boolean noSpecialChars;

        public Flags(boolean validLength, boolean upperCase, boolean nonAlpha, boolean noSpecialChars) {
            this.validLength = validLength;
            this.upperCase = upperCase;
            this.nonAlpha = nonAlpha;
            this.noSpecialChars = noSpecialChars;
        }

        public final boolean hasValidLength() {
            return this.validLength;
        }

        public final boolean hasNoSpecialChars() {
            return this.noSpecialChars;
        }

        public final boolean hasNonAlpha() {
            return this.nonAlpha;
        }

        public final boolean hasUpperCase() {
            return this.upperCase;
        }
    }

}
