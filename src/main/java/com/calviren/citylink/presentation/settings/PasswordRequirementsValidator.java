/*
 * Turns a stream of password text into five Boolean streams. One says whether every rule passed,
 * and one each covers the length, capitals, special-character and forbidden-character rules.
 * PasswordPolicy checks each text through ValidateFunction, and the shared result stream feeds the
 * five mapper singletons. ValidationStreams only carries the five streams back to the caller.
 */
package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;

import java.util.Map;

import io.reactivex.Observable;

public final class PasswordRequirementsValidator {

    public static final PasswordRequirementsValidator INSTANCE = new PasswordRequirementsValidator();

    private PasswordRequirementsValidator() {
    }

    /**
     * Builds the chain without subscribing to input, so nothing is validated until a caller
     * subscribes to one of the returned streams.
     */
    public final ValidationStreams validate(Observable<CharSequence> input) {
        final PasswordPolicy policy = PasswordPolicy.INSTANCE;
        // distinctUntilChanged drops a result map equal to the previous one, so an edit that
        // changes no rule outcome emits nothing downstream. publish().refCount() shares one
        // upstream subscription among all subscribers of the five streams, so each text is
        // validated once. A subscriber that joins late gets no earlier result.
        final Observable<Map<PasswordPolicy.PasswordRule, Boolean>> resultStream = input
            .map(new ValidateFunction(policy)::invoke)
            .distinctUntilChanged()
            .publish()
            .refCount();

        final Observable<Boolean> formValidStream = resultStream.map(AllRulesPassedMapper.INSTANCE::invoke);
        // Each per-rule stream needs its key in every map the policy returns; when its mapper
        // throws, that stream ends with an error.
        final Observable<Boolean> lengthValidationStream = resultStream.map(LengthRuleMapper.INSTANCE::invoke);
        final Observable<Boolean> capsCharValidationStream = resultStream.map(CapitalsRuleMapper.INSTANCE::invoke);
        final Observable<Boolean> specialCharsValidationStream = resultStream.map(SpecialCharsRuleMapper.INSTANCE::invoke);
        final Observable<Boolean> forbiddenCharsValidationStream = resultStream.map(ForbiddenCharsRuleMapper.INSTANCE::invoke);

        return new ValidationStreams(
           formValidStream,
           lengthValidationStream,
           capsCharValidationStream,
           specialCharsValidationStream,
           forbiddenCharsValidationStream
        );
    }

    public static final class ValidationStreams {
        private final Observable<Boolean> formValidStream;
        private final Observable<Boolean> lengthValidationStream;
        private final Observable<Boolean> capsCharValidationStream;
        private final Observable<Boolean> specialCharsValidationStream;
        private final Observable<Boolean> forbiddenCharsValidationStream;

        public ValidationStreams(
            Observable<Boolean> formValidStream,
            Observable<Boolean> lengthValidationStream,
            Observable<Boolean> capsCharValidationStream,
            Observable<Boolean> specialCharsValidationStream,
            Observable<Boolean> forbiddenCharsValidationStream) {
            this.formValidStream = formValidStream;
            this.lengthValidationStream = lengthValidationStream;
            this.capsCharValidationStream = capsCharValidationStream;
            this.specialCharsValidationStream = specialCharsValidationStream;
            this.forbiddenCharsValidationStream = forbiddenCharsValidationStream;
        }

        public final Observable<Boolean> getCapsCharValidationStream() {
            return this.capsCharValidationStream;
        }

        public final Observable<Boolean> getForbiddenCharsValidationStream() {
            return this.forbiddenCharsValidationStream;
        }

        public final Observable<Boolean> getFormValidStream() {
            return this.formValidStream;
        }

        public final Observable<Boolean> getLengthValidationStream() {
            return this.lengthValidationStream;
        }

        public final Observable<Boolean> getSpecialCharsValidationStream() {
            return this.specialCharsValidationStream;
        }
    }
}
