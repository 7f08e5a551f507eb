package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class LpnDigitsPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final LpnDigitsPattern INSTANCE = new LpnDigitsPattern();

    /**
     * First option represents:
       - Start of the string, one of "M", "C", "U", "R" or "ST", followed by any four digits
     * Second option represents:
       - Start of the string, any four digits, then "PS" or "M".
     */
    LpnDigitsPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Each alternative carries its own ^ and $, so the whole string must match one side.
        // "M1234" and "1234M" have five characters, "ST1234" and "1234PS" have six, and "S1234"
        // fails.
        return new Regex("(^(M|C|U|R|ST)\\d{4}$)|(^\\d{4}(PS|M)$)");
    }
}
