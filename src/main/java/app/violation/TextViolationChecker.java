/*
 * Declares an async text check whose Result is either Valid, with no data, or Violation, holding a
 * single ValidationRule<String>.
 */
package app.violation;

import async.SuspendFunction;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public interface TextViolationChecker extends SuspendFunction<String, TextViolationChecker.Result> {

    abstract class Result {

        /**
         * The private constructor leaves Valid and Violation as the only subclasses of Result.
         */
        private Result() {

        }

        public static final class Valid extends Result {
            public static final Valid INSTANCE;

            static {
                Valid obj = new Valid();
                INSTANCE = obj;
            }

            private Valid() {
            }
        }

        public static final class Violation extends Result {
            private final ValidationRule<String> violation;

            public Violation(ValidationRule<String> violation) {
                Intrinsics.checkNotNullParameter(violation, "violation");
                this.violation = violation;
            }

            /**
             * Returns the rule given at construction; it is never null because the constructor
             * rejects null.
             */
            public final ValidationRule<String> getViolation() {
                return this.violation;
            }
        }
    }
}
