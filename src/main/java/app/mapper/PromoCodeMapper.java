/*
 * Reports a promo code response as successful only when its status mnemonic equals 'SUCCESS'
 * exactly; any other value, including null, counts as failure.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.response.PromoCodeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeMapper {
    public static final boolean isSuccess(PromoCodeResponse promoCodeResponse) {
        Intrinsics.checkNotNullParameter(promoCodeResponse, "<this>");
        return Intrinsics.areEqual(promoCodeResponse.getStatus().getMnemonic(), "SUCCESS");
    }
}
