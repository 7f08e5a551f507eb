/*
 * Declares an async check from a string to Result, where Valid is a stateless singleton and
 * Violation wraps one ValidationRule<String>.
 */
package app.violation;

import async.SuspendFunction;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public interface WhitespaceViolationChecker extends SuspendFunction<String, WhitespaceViolationChecker.Result> {

    abstract class Result {

        private Result() {

        }

        public static final class Valid extends Result {
            public static final Valid INSTANCE;

            static {
                Valid obj = new Valid();
                INSTANCE = obj;
            }

            /**
             * Private, so the static block creates the only Valid object, exposed as INSTANCE.
             */
            private Valid() {
            }
        }

        public static final class Violation extends Result {
            private final ValidationRule<String> violation;

            /**
             * Throws at once if the rule is null, before the field is set.
             */
            public Violation(ValidationRule<String> violation) {
                Intrinsics.checkNotNullParameter(violation, "violation");
                this.violation = violation;
            }

            public final ValidationRule<String> getViolation() {
                return this.violation;
            }
        }
    }
}
