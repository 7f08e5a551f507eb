/*
 * Reformats an amount field after every edit so that it has at most maxDecimals digits after a
 * single decimal point, and a digit before that point. afterTextChanged sends the non-blank text
 * through formatAmount and writes the result back. A flag set during the write stops the replace
 * call from starting the same work again.
 */
package input.format;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class AmountFieldTextWatcher implements TextWatcher {
    /**
     * replace() fires afterTextChanged again on this same watcher, and this flag makes that nested
     * call do nothing.
     */
    private boolean isUpdating = false;
    private final int maxDecimals;

    public AmountFieldTextWatcher(int maxDecimals) {
        this.maxDecimals = maxDecimals;
        // A value of zero or less is rejected here, so formatAmount can always assume at least one
        // decimal place.
        boolean condition = maxDecimals > 0;
        String lazyMessage = "AmountFieldTextWatcher requires maxDecimals 1 or more";
        if (!condition) {
            throw new IllegalStateException(lazyMessage.toString());
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        if (!this.isUpdating) {
            this.isUpdating = true;
            boolean isEmptyOrBlank;
            // Null or whitespace-only text is left as it is, so clearing the field does not insert
            // anything.
            if (editable == null || StringsKt.isBlank(editable)) {
                isEmptyOrBlank = true;
            } else {
                isEmptyOrBlank = false;
            }

            if (!isEmptyOrBlank) {
                String formatted = formatAmount(editable.toString());
                editable.replace(0, editable.length(), formatted);
            }

            this.isUpdating = false;
        }
    }

    /**
     * With maxDecimals 2, "12.345" gives "12.34" and ".5" gives "0.5". Characters before the point
     * are kept as typed, but after the point only digits are kept. A second '.' and any other
     * character after the first point are dropped.
     */
    public final String formatAmount(String input) {
        StringBuilder strBuilder = new StringBuilder();
        boolean foundDecimal = false;
        int decimalsInStore = 0;

        // Keeps the integer part as typed, adds a leading zero before a bare decimal point
        // and keeps at most maxDecimals digits after it.
        for (int x = 0; x < input.length(); x++) {
            char iceChar = input.charAt(x);
            // Once maxDecimals digits have been kept after the point, every remaining character is
            // skipped.
            if (decimalsInStore < this.maxDecimals) {
                if (!foundDecimal && !isDecimalPoint(iceChar)) {
                    strBuilder.append(iceChar);
                    continue;
                }
                if (!foundDecimal && isDecimalPoint(iceChar)) {
                    // A '0' is also added when the character before the point is not a digit, so
                    // "-." becomes "-0.".
                    if (StringsKt.isBlank(strBuilder) || !Character.isDigit(StringsKt.last(strBuilder))) {
                        strBuilder.append('0');
                    }
                    strBuilder.append(iceChar);
                    foundDecimal = true;
                    continue;
                }
                if (foundDecimal && Character.isDigit(iceChar)) {
                    decimalsInStore++;
                    if (decimalsInStore <= this.maxDecimals) {
                        strBuilder.append(iceChar);
                        continue;
                    }
                }
            }
        }
        String res = strBuilder.toString();
        return res;
    }

    private final boolean isDecimalPoint(char character) {
        return (character == '.');
    }
}
