/*
 * Singleton rule set that checks a string with NonEmptyRule and a LengthRangeRule given 6 and 6,
 * reporting each failed rule.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.LengthRangeRule;
import validation.NonEmptyRule;

public final class ZipCodeRules extends CachedRuleSet<String> {

  public static final ZipCodeRules INSTANCE = new ZipCodeRules();
  public static final int MAX_LENGTH = 8;
  /**
   * Mask 4 leaves LengthRangeRule's third parameter at its default despite the false passed.
   */
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NonEmptyRule.INSTANCE, new LengthRangeRule(6, 6, false, 4, null));

  private ZipCodeRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
