/*
 * Shared singleton placeholder for the fragment's secondary-click callback. It is a zero-argument
 * Kotlin function object that the fragment invokes when the button is clicked.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-op callback used until setOnSecondaryClick replaces it. invoke returns Unit.INSTANCE.
 */
final class DefaultSecondaryAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSecondaryAction INSTANCE = new DefaultSecondaryAction();

    DefaultSecondaryAction() {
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
