/*
 * Singleton rule set that checks a string with NonEmptyRule and a LengthRangeRule given 3 and 64,
 * collecting each failure.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.LengthRangeRule;
import validation.NonEmptyRule;

public final class SpecialCharRules extends CachedRuleSet<String> {

  public static final SpecialCharRules INSTANCE = new SpecialCharRules();
  public static final int MAX_LENGTH = 8;
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NonEmptyRule.INSTANCE, new LengthRangeRule(3, 64, false, 4, null));

  private SpecialCharRules() {
    // Bit 0 of mask 1 makes caching active, so a repeated string reuses its stored result.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
