package app.mapper;

import com.calviren.citylink.data.api.model.response.PromoCodeResponse;

import lu.t_2;

public final class PromoCodeMapper {
    /**
     * Only the exact mnemonic "SUCCESS" counts as success. Every other value, including different
     * casing, is treated as failure.
     */
    public static final boolean isSuccess(PromoCodeResponse promoCodeResponse) {
        t_2.g(promoCodeResponse, "<this>");
        return t_2.b(promoCodeResponse.getStatus().getMnemonic(), "SUCCESS");
    }
}
