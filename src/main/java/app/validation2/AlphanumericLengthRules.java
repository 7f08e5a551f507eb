/*
 * Singleton rule set that checks a string with NonEmptyRule and a LengthRangeRule given 5 and 15,
 * collecting each rule that fails.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.LengthRangeRule;
import validation.NonEmptyRule;

public final class AlphanumericLengthRules extends CachedRuleSet<String> {

  public static final AlphanumericLengthRules INSTANCE = new AlphanumericLengthRules();
  public static final int MAX_LENGTH = 8;
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NonEmptyRule.INSTANCE, new LengthRangeRule(5, 15, false, 4, null));

  private AlphanumericLengthRules() {
    // Bit 0 of mask 1 turns caching on in CachedRuleSet, so the false passed here is overridden.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
