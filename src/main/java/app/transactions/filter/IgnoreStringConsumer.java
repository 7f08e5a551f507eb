package app.transactions.filter;

import lu.u_2;

import yt.f0_2;

/**
 * This is a shared stateless handler for the read-only field. Any text change is dropped.
 */
final class IgnoreStringConsumer extends u_2 implements ku.l_2 {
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
        return f0_2.a;
    }
}
