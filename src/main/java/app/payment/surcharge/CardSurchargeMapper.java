/*
 * Stateless singleton that turns a surcharge API response into a domain card type plus an optional
 * surcharge calculation, and turns an error status into an exception. toCardTypeAndSurcharge maps
 * the brand through PaymentMethodMapper and copies the three amounts exactly as received, with no
 * arithmetic. throwSurchargeError never returns normally.
 */
package app.payment.surcharge;

import com.calviren.citylink.domain.exception.UnsupportedCreditCardException;
import com.calviren.citylink.domain.model.payment.CardSurchargeCalculation;
import com.calviren.citylink.domain.model.payment.CardTypeAndSurchargeCalculation;
import com.calviren.lib.bff.payment.data.model.ApiCardSurchargeResponse;
import com.calviren.lib.bff.payment.mapper.PaymentMethodMapper;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.network.common.data.model.ApiStatusResponse;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CardSurchargeMapper
{
    public static final CardSurchargeMapper instance = new CardSurchargeMapper();

    private CardSurchargeMapper()
    {
    }

    /**
     * Maps API response to card type and surcharge calculation.
     *
     * @param surchargeResponse the API response containing card and surcharge data
     * @return domain model containing card type and optional surcharge calculation
     */
    public final CardTypeAndSurchargeCalculation toCardTypeAndSurcharge(ApiCardSurchargeResponse surchargeResponse)
    {
        Intrinsics.checkNotNullParameter(surchargeResponse, "surchargeResponse");
        // The calculation stays null whenever originalAmount is null, whatever the surcharge and
        // net amounts hold.
        CardSurchargeCalculation surchargeCalculation = null;
        if (surchargeResponse.getOriginalAmount() != null)
        {
            BigDecimal originalAmount = surchargeResponse.getOriginalAmount();
            BigDecimal surchargeAmount = surchargeResponse.getSurchargeAmount();
            // Once originalAmount is present, surchargeAmount and netAmount must be present too; a
            // null in either throws here instead of building a partial calculation. For example,
            // 100.00, 1.50 and 101.50 go into CardSurchargeCalculation in that order.
            Intrinsics.checkNotNull(surchargeAmount);
            BigDecimal netAmount = surchargeResponse.getNetAmount();
            Intrinsics.checkNotNull(netAmount);
            surchargeCalculation = new CardSurchargeCalculation(originalAmount, surchargeAmount, netAmount);
        }

        // The brand is mapped even when no calculation was built, so a response that carries only
        // a brand still yields a card type.
        CreditCard.CardTypeInfo cardTypeInfo = PaymentMethodMapper.INSTANCE.mapApiBrandToDomainModel(surchargeResponse.getBrand());
        return new CardTypeAndSurchargeCalculation(cardTypeInfo, surchargeCalculation);
    }

    /**
     * Always throws: {@link UnsupportedCreditCardException} when the status says the card is not allowed,
     * otherwise an {@link IllegalStateException} carrying the status mnemonic.
     */
    public final <T> T throwSurchargeError(ApiStatusResponse errorResponse)
            throws UnsupportedCreditCardException
    {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        // areEqual is null-safe, so a null mnemonic falls through to the IllegalStateException.
        // The type parameter T lets a caller put this call wherever a value of any type is
        // expected.
        if (Intrinsics.areEqual(errorResponse.getStatus().getMnemonic(), "SURCHARGE_GET_CARD_NOT_ALLOWED"))
        {
            throw new UnsupportedCreditCardException(null, 1, null);
        }

        throw new IllegalStateException("Error response from 'Get surcharges': " +
                errorResponse.getStatus().getMnemonic());
    }
}
