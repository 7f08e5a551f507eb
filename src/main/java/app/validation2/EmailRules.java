/*
 * Singleton rule set that runs six string rules in list order on each uncached call and reports
 * every one that fails.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.ApostropheBeforeAtRule;
import validation.ForbiddenCharsValidator;
import validation.LengthRangeRule;
import validation.NonEmptyRule;
import validation.NoApostropheValidator;
import validation.QuoteBalanceValidator;

public final class EmailRules extends CachedRuleSet<String> {

  public static final EmailRules INSTANCE = new EmailRules();
  public static final int MAX_LENGTH = 8;
  /**
   * The casts fit NoApostropheValidator and ForbiddenCharsValidator into the list's
   * ValidationRule<String> element type.
   */
  private static final List<ValidationRule<String>> RULES = CollectionsKt.listOf(
    NonEmptyRule.INSTANCE,
    (ValidationRule<String>) NoApostropheValidator.INSTANCE,
    (ValidationRule<String>) ForbiddenCharsValidator.INSTANCE,
    ApostropheBeforeAtRule.INSTANCE,
    QuoteBalanceValidator.INSTANCE,
    new LengthRangeRule(5, 64, false, 4, null)
  );

  private EmailRules() {
    // Mask 1 turns caching on, so repeating the last email string returns the stored result.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
