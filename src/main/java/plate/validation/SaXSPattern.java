/*
 * Supplies the third South Australia regex, cached by lazy and checked after the other two.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SaXSPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final SaXSPattern INSTANCE = new SaXSPattern();

    SaXSPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // XS12AB matches; lowercase xs12ab fails.
        return new Regex("^XS[0-9]{2}[A-Z]{2}$");
    }
}
