/*
 * Combines a receipt builder with the tenant configuration by copying the ABN title and number
 * onto the builder, then builds the final PaymentReceipt.
 */
package app.payment.creditcard;

import io.reactivex.functions.BiFunction;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.lib.core.domain.model.PaymentReceipt;

public final class ReceiptZipper<T1, T2, R> implements BiFunction<PaymentReceipt.Builder, TenantConfig, PaymentReceipt> {
    @Override
    public final PaymentReceipt apply(PaymentReceipt.Builder receiptBuilder, TenantConfig tenantConfig) {
        PaymentReceipt.Builder builder = receiptBuilder;
        TenantConfig tenantConfig2 = tenantConfig;
        // Single.zip calls this only after both sources have emitted, with one value from each.
        return builder.abnTitle(tenantConfig2.getAbnConfig().getAbnTitle()).abnNumber(tenantConfig2.getAbnConfig().getAbnNumber()).build();
    }
}
