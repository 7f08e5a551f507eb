/*
 * Raises an amount due to the fixed minimum from PaymentConstants, unless the caller asked to skip
 * the minimum.
 */
package app.payment.creditcard;

import kotlin.coroutines.Continuation;
import java.math.BigDecimal;

public final class MinimumAmountUseCase implements AmountDueUseCase {

    @Override
    public Object execute(AmountDueUseCase.Params params, Continuation<? super BigDecimal> continuation) {
        // The result is returned directly, without suspending. Example: 0.20 with skipMinimum
        // false gives 0.50, 0.20 with skipMinimum true gives 0.20, and 0.75 gives 0.75 either way.
        return !params.getSkipMinimum() &&
                params.getAmountDue().compareTo(PaymentConstants.getMinimumAmount()) < 0 ?
                PaymentConstants.getMinimumAmount() :
                params.getAmountDue();
    }
}
