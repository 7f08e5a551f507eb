/*
 * Supplies the third Queensland regex, tried only after both other Queensland patterns reject the
 * plate.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class QldXQPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final QldXQPattern INSTANCE = new QldXQPattern();

    QldXQPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // XQ12AB matches.
        return new Regex("^XQ[0-9]{2}[A-Z]{2}$");
    }
}
