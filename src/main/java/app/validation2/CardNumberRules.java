/*
 * Per-card-type rule set: each instance checks a string with NotBlankRule and a CardCvvRule built
 * for the given CreditCard.CardType. Caching is on.
 */
package app.validation2;

import java.util.List;

import com.calviren.lib.core.domain.model.CreditCard;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import validation.CardCvvRule;
import validation.NotBlankRule;

public final class CardNumberRules extends CachedRuleSet<String> {

  private final CreditCard.CardType cardType;
  private final List<ValidationRule<String>> rules;

  public CardNumberRules(CreditCard.CardType cardType) {
    super(false, 1, null);
    // The card type must be non-null. The rules list is built once here and reused on every
    // validate call.
    Intrinsics.checkNotNullParameter(cardType, "cardType");
    this.cardType = cardType;
    this.rules =
      CollectionsKt.listOf(NotBlankRule.INSTANCE, new CardCvvRule(cardType));
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return rules;
    }
}
