/*
 * Builds top-up settings for a payment from the product type and the user's auto top-up choice.
 * RX_TGLSS and CL_ACCES get null, meaning no top-up settings. Every other type gets either auto
 * settings built from amount and topUpTrigger or manual settings built from lowBalanceTrigger.
 */
package app.signup.tenanturl;

import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.lib.linktdomain.model.ProductType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopUpSettingsFactory {
    public static final TopUpSettingsFactory INSTANCE = new TopUpSettingsFactory();

    @Nullable
    public final PaymentDetails.TopUpSettings buildTopUpSettings(@NotNull ProductType.LegacyProductType productType,
                                                                 boolean autoTopUp,
                                                                 @NotNull BigDecimal amount,
                                                                 @NotNull BigDecimal topUpTrigger,
                                                                 @NotNull BigDecimal lowBalanceTrigger) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(topUpTrigger, "topUpTrigger");
        Intrinsics.checkNotNullParameter(lowBalanceTrigger, "lowBalanceTrigger");
        PaymentDetails.TopUpSettings topUpSettings;
        switch (productType) {
            case RX_TGLSS:
            case CL_ACCES:
                topUpSettings = null;
                break;
            default:
                // Arguments the chosen branch doesn't use are ignored, such as lowBalanceTrigger
                // when autoTopUp is true, but every argument must still be non-null.
                topUpSettings = (autoTopUp) ?
                        PaymentDetails.TopUpSettings.Companion.buildAutoTopUpSettings(amount, topUpTrigger) :
                        PaymentDetails.TopUpSettings.Companion.buildManualTopUpSettings(lowBalanceTrigger);
        }
        return topUpSettings;
    }

    private TopUpSettingsFactory() {
    }
}
