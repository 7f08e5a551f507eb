/*
 * Declares an async check from a string to a sealed Result, which is either the Valid singleton or
 * a Violation carrying one ValidationRule<String>.
 */
package app.violation;

import async.SuspendFunction;

import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

public interface ViolationChecker extends SuspendFunction<String, ViolationChecker.Result> {

    /**
     * Sealed to exactly Valid and Violation, so a pattern-matching switch over Result needs no
     * default branch.
     */
    abstract sealed class Result permits Result.Valid, Result.Violation {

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
                // Null rules are rejected here, so every Violation holds a rule.
                Intrinsics.checkNotNullParameter(violation, "violation");
                this.violation = violation;
            }

            public final ValidationRule<String> getViolation() {
                return this.violation;
            }
        }
    }
}
