/*
 * Supplies the fourth and last Victoria regex, reached only when the other three reject the plate.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class VicXVPattern  extends Lambda<Regex> implements Function0<Regex> {
    public static final VicXVPattern INSTANCE = new VicXVPattern();

    VicXVPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // XV12AB matches.
        return new Regex("^XV[0-9]{2}[A-Z]{2}$");
    }
}
