/*
 * Declares an async check that maps a string to a Result. The Result is either Valid, a data-free
 * singleton, or Violation, which carries one ValidationRule<String>.
 */
package app.violation;

import async.SuspendFunction;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public interface RequiredFieldViolationChecker extends SuspendFunction<String, RequiredFieldViolationChecker.Result> {

    abstract class Result {

        private Result() {

        }

        public static final class Valid extends Result {
            /**
             * Valid's constructor is private, so INSTANCE is its only object and an identity
             * comparison is enough.
             */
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

            /**
             * Null is refused when the violation is built, so getViolation never returns null.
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
