package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;

import java.util.Map;

import ts.r_2;

/**
 * Stateless singleton that turns a stream of password input into one Boolean stream per policy
 * rule, plus an overall form-valid stream.
 */
public final class PasswordRequirementsValidator {

    public static final PasswordRequirementsValidator INSTANCE = new PasswordRequirementsValidator();

    private PasswordRequirementsValidator() {
    }

    /**
     * Every per-rule stream is mapped from the same resultStream. Each rule mapper throws if the
     * policy's map lacks its rule, so the policy must report every rule for every input.
     */
    public final ValidationStreams validate(r_2<CharSequence> input) {
        final PasswordPolicy policy = PasswordPolicy.INSTANCE;
        final r_2<Map<PasswordPolicy.PasswordRule, Boolean>> resultStream = input
            .f0(new ValidateFunction(policy)::invoke)
            .E()
            .q0()
            .g();

        // True when every rule in the map passed, and also when the map is empty.
        final r_2<Boolean> formValidStream = resultStream.f0(AllRulesPassedMapper.INSTANCE::invoke);
        final r_2<Boolean> lengthValidationStream = resultStream.f0(LengthRuleMapper.INSTANCE::invoke);
        final r_2<Boolean> capsCharValidationStream = resultStream.f0(CapitalsRuleMapper.INSTANCE::invoke);
        final r_2<Boolean> specialCharsValidationStream = resultStream.f0(SpecialCharsRuleMapper.INSTANCE::invoke);
        final r_2<Boolean> forbiddenCharsValidationStream = resultStream.f0(ForbiddenCharsRuleMapper.INSTANCE::invoke);

        // Keep the argument order in step with the ValidationStreams constructor. All five
        // parameters have the same type, so a swap still compiles.
        return new ValidationStreams(
           formValidStream,
           lengthValidationStream,
           capsCharValidationStream,
           specialCharsValidationStream,
           forbiddenCharsValidationStream
        );
    }

    public static final class ValidationStreams {
        private final r_2<Boolean> formValidStream;
        private final r_2<Boolean> lengthValidationStream;
        private final r_2<Boolean> capsCharValidationStream;
        private final r_2<Boolean> specialCharsValidationStream;
        private final r_2<Boolean> forbiddenCharsValidationStream;

        public ValidationStreams(
            r_2<Boolean> formValidStream,
            r_2<Boolean> lengthValidationStream,
            r_2<Boolean> capsCharValidationStream,
            r_2<Boolean> specialCharsValidationStream,
            r_2<Boolean> forbiddenCharsValidationStream) {
            this.formValidStream = formValidStream;
            this.lengthValidationStream = lengthValidationStream;
            this.capsCharValidationStream = capsCharValidationStream;
            this.specialCharsValidationStream = specialCharsValidationStream;
            this.forbiddenCharsValidationStream = forbiddenCharsValidationStream;
        }

        public final r_2<Boolean> getCapsCharValidationStream() {
            return this.capsCharValidationStream;
        }

        public final r_2<Boolean> getForbiddenCharsValidationStream() {
            return this.forbiddenCharsValidationStream;
        }

        public final r_2<Boolean> getFormValidStream() {
            return this.formValidStream;
        }

        public final r_2<Boolean> getLengthValidationStream() {
            return this.lengthValidationStream;
        }

        public final r_2<Boolean> getSpecialCharsValidationStream() {
            return this.specialCharsValidationStream;
        }
    }
}
