/*
 * Singleton rule accepting a string of 9 or 11 digits whose weighted checksum holds. The lazily
 * built pattern first confirms the shape, so the checksum step sees only digits in one of the two
 * allowed lengths.
 */
package validation;

import fieldvalidation.ValidationRule;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class ChecksumRule implements ValidationRule<String> {

    public static final ChecksumRule INSTANCE = new ChecksumRule();

    private static final kotlin.Lazy checksumRegex = kotlin.LazyKt.lazy(NineOrElevenDigitPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class NineOrElevenDigitPattern extends kotlin.jvm.internal.Lambda<Regex> implements kotlin.jvm.functions.Function0<Regex> {
        public static final NineOrElevenDigitPattern INSTANCE = new NineOrElevenDigitPattern();

        NineOrElevenDigitPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // The optional second group lets exactly 9 or 11 digits match; 10 digits fail here
            // before any checksum runs.
            return new Regex("^(\\d{9})(\\d{2})?$");
        }
    }

    private ChecksumRule() {
    }

    private final Regex getChecksumRegex() {
        return (Regex) checksumRegex.getValue();
    }

    // 11 digits: weighted sum (first digit reduced by one) must divide by 89.
    // 9 digits: the last digit must equal the weighted check digit of the first eight.
    private final boolean isValidChecksum(String number) {
        if (number.length() == 11) {
            int[] weights = {10, 1, 3, 5, 7, 9, 11, 13, 15, 17, 19};
            // Example: 10000000000 gives (1-1)*10 = 0 and passes, while 20000000000 gives 10,
            // which 89 does not divide, and fails.
            int sum = (Character.getNumericValue(number.charAt(0)) - 1) * weights[0];
            int length = number.length();
            for (int i = 1; i < length; i++) {
                sum += Character.getNumericValue(number.charAt(i)) * weights[i];
            }
            return sum % 89 == 0;
        }
        if (number.length() != 9) {
            return false;
        }
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 1};
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += Character.getNumericValue(number.charAt(i)) * weights[i];
        }
        // Example: 123456780 weights to 8+14+18+20+20+18+14+8 = 120; 10 - 0 = 10 becomes 0, which
        // matches the last digit, so it passes.
        int checkDigit = 10 - (sum % 10);
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        return checkDigit == Character.getNumericValue(number.charAt(8));
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getChecksumRegex().matches(value) && isValidChecksum(value);
    }
}
