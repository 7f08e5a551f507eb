/*
 * Shared singleton placeholder for the fragment's primary-click callback. It is a zero-argument
 * Kotlin function object that the fragment invokes when the button is clicked.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-op callback used until setOnPrimaryClick replaces it. invoke returns Unit.INSTANCE.
 */
final class DefaultPrimaryAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultPrimaryAction INSTANCE = new DefaultPrimaryAction();

    DefaultPrimaryAction() {
        // Arity 0 matches Function0, the callback type the fragment stores.
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
