/*
 * Accepts names made of ASCII letters, in one or more words joined by a single space, hyphen,
 * straight apostrophe or curly single quote.
 */
package validation;

import fieldvalidation.ValidationRule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class NameFormatValidator implements ValidationRule<String> {
    public static final NameFormatValidator INSTANCE = new NameFormatValidator();

    private NameFormatValidator() {
    }

    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: "Mary-Jane" passes, while "Ann  Lee" with two spaces, "-Ann" and the empty
        // string fail; the regex is rebuilt on every call.
        return new Regex("^[a-zA-Z]+([ \u2018\u2019'-][a-zA-Z]+)*$").containsMatchIn(value);
    }
}
