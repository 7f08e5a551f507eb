/*
 * Builds the regex for ForbiddenCharsValidator, which matches a whole value that contains a space,
 * <, >, &, ;, a double quote or a backslash anywhere.
 */
package validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

final class ForbiddenCharsPatternFactory extends Lambda<Regex> implements Function0<Regex> {
    public static final ForbiddenCharsPatternFactory INSTANCE = new ForbiddenCharsPatternFactory();

    ForbiddenCharsPatternFactory() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        return new Regex(".*[ <>&;\"\\\\].*");
    }
}
