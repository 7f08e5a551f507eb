/*
 * Maps an API credit card type into the domain's card type info, passing card type and subtype
 * through AccountMapper2's parsers and copying the surcharge unchanged.
 */
package app.mapper;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.tuapi.data.model.ApiCreditCardType;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardMapper {
    public static final CreditCard.CardTypeInfo toCardTypeInfo(ApiCreditCardType apiCreditCardType) {
        Intrinsics.checkNotNullParameter(apiCreditCardType, "<this>");
        return new CreditCard.CardTypeInfo(AccountMapper2.parseCardType(apiCreditCardType.getCardType()), AccountMapper2.parseCardSubType(apiCreditCardType.getCardSubType()), apiCreditCardType.getSurcharge());
    }
}
