/*
 * Singleton rule set that checks a string with NotBlankRule and ExpiryDateRule. The value and
 * every rule it failed come back in a FieldValue.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.ExpiryDateRule;
import validation.NotBlankRule;

public final class MaxLengthRules extends CachedRuleSet<String> {

  public static final MaxLengthRules INSTANCE = new MaxLengthRules();
  public static final int MAX_LENGTH = 8;
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, ExpiryDateRule.INSTANCE);

  private MaxLengthRules() {
    // Mask 1 enables CachedRuleSet's one-entry cache.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
