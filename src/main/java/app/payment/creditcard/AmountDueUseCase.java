/*
 * Declares a suspendable function that turns Params into a BigDecimal amount. Params carries the
 * requested amount due and a flag that implementations such as MinimumAmountUseCase read to bypass
 * their minimum.
 */
package app.payment.creditcard;

import async.SuspendFunction;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public interface AmountDueUseCase extends SuspendFunction<AmountDueUseCase.Params, BigDecimal> {

    /**
     * Immutable input. The constructor check rejects a null amountDue, and neither field can
     * change after construction.
     */
    final class Params {

        /* private properties */
        private final BigDecimal amountDue;

        private final boolean skipMinimum;

        public Params(BigDecimal amountDue, boolean skipMinimum) {
            Intrinsics.checkNotNullParameter(amountDue, "amountDue");

            this.amountDue = amountDue;
            this.skipMinimum = skipMinimum;
        }

        public final BigDecimal getAmountDue() {
            return amountDue;
        }

        public final boolean getSkipMinimum() {
            return skipMinimum;
        }
    }
}
