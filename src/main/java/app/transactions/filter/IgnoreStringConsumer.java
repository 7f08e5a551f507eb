package app.transactions.filter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * This is a shared stateless handler for the read-only field. Any text change is dropped.
 */
final class IgnoreStringConsumer extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreStringConsumer INSTANCE = new IgnoreStringConsumer();

    IgnoreStringConsumer() {
        super(1);
    }

    // The date range field is read-only, so entered text is ignored.
    public final void consume(String it) {
    }

    @Override
    public Object invoke(Object o) {
        consume((String) o);
        return Unit.INSTANCE;
    }
}
