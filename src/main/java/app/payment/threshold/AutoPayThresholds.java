/*
 * Chooses which configured minimum applies to a top-up trigger. Each TopUpTrigger constant is
 * mapped to one PaymentsConfig getter, and that getter's BigDecimal is returned unchanged.
 */
package app.payment.threshold;

import androidx.annotation.NonNull;

import com.calviren.citylink.config.domain.model.PaymentsConfig;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

/**
 * Centralizes the “which minimum do I show/check for this trigger?” branching.
 */
public final class AutoPayThresholds {

    public BigDecimal thresholdFor(
        @NonNull TopUpTrigger minimumTopUpAmountTrigger,
        @NonNull PaymentsConfig paymentConfig
    ) {
        // A null trigger makes this switch throw NullPointerException before any case is tried.
        return switch (minimumTopUpAmountTrigger) {
            case MINIMUM_AUTO_PAY_AMOUNT -> paymentConfig.getAutoPayAmountMinimum();
            case MINIMUM_AUTO_PAY_TRIGGER_AMOUNT -> paymentConfig.getAutoPayTriggerMinimum();
            case MINIMUM_LOW_BALANCE_TRIGGER_AMOUNT -> paymentConfig.getLowBalanceTriggerMinimum();
            // All three current constants have cases, so this branch runs only for a constant
            // added to TopUpTrigger without a matching case.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public enum TopUpTrigger {
        MINIMUM_AUTO_PAY_AMOUNT,
        MINIMUM_AUTO_PAY_TRIGGER_AMOUNT,
        MINIMUM_LOW_BALANCE_TRIGGER_AMOUNT
    }
}
