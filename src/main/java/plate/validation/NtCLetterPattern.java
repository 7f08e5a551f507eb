/*
 * Function singleton yielding the sole Northern Territory regex, so NT validity rests on this
 * pattern alone.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NtCLetterPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final NtCLetterPattern INSTANCE = new NtCLetterPattern();

    NtCLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // CA12BC matches; a plate not starting with C fails.
        return new Regex("^C[A-Z][0-9]{2}[A-Z]{2}$");
    }
}
