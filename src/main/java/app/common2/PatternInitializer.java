/*
 * Function0 that compiles the regex PatternMatchKt uses. The pattern requires a leading letter,
 * and at the end a letter or space followed by at most five digits.
 */
package app.common2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PatternInitializer extends Lambda<kotlin.text.Regex> implements Function0<kotlin.text.Regex> {

    public static final PatternInitializer instance = new PatternInitializer();

    @Override
    public final kotlin.text.Regex invoke() {
        return new kotlin.text.Regex("[a-zA-Z](?:'(?!')|-(?!-)|[/\\d]|[a-zA-Z\\s](?!\\d{0,5}\\z))*+[a-zA-Z\\s]\\d{0,5}$");
    }

    PatternInitializer() {
        super(0);
    }
}
