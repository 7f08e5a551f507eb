/*
 * Singleton rule set that checks a string with NotBlankRule and a LengthRangeRule given 1 and 64.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.LengthRangeRule;
import validation.NotBlankRule;

public final class DigitLengthRules extends CachedRuleSet<String> {

  public static final DigitLengthRules INSTANCE = new DigitLengthRules();
  public static final int MAX_LENGTH = 8;
  /**
   * Under Kotlin's default-argument convention, mask 4 makes LengthRangeRule take its default
   * third argument, not the false passed.
   */
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, new LengthRangeRule(1, 64, false, 4, null));

  private DigitLengthRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
