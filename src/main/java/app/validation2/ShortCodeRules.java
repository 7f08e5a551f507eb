/*
 * Singleton rule set that checks a string with NotBlankRule and LengthRule(6), always running
 * both.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.LengthRule;
import validation.NotBlankRule;

public final class ShortCodeRules extends CachedRuleSet<String> {

  public static final ShortCodeRules INSTANCE = new ShortCodeRules();
  public static final int MAX_LENGTH = 8;
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, new LengthRule(6));

  private ShortCodeRules() {
    // Mask 1 sets caching on, so an equal repeat input returns the stored FieldValue.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
