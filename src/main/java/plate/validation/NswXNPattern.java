/*
 * Supplies the fifth and last NSW regex, reached only when the other four NSW patterns reject the
 * plate.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NswXNPattern  extends Lambda<Regex> implements Function0<Regex> {

    public static final NswXNPattern INSTANCE = new NswXNPattern();


    NswXNPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // XN12AB matches.
        return new Regex("^XN[0-9]{2}[A-Z]{2}$");
    }
}
