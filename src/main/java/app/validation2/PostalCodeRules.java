/*
 * Singleton rule set that applies LengthRule(10) and a ContainsAnyValidator over five code strings
 * to a string value.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.ContainsAnyValidator;
import validation.LengthRule;

public final class PostalCodeRules extends CachedRuleSet<String> {

  public static final PostalCodeRules INSTANCE = new PostalCodeRules();
  public static final int MAX_LENGTH = 8;
  /**
   * A fixed list, handed once to the validator that every validate call shares.
   */
  private static final List<String> CODES =
    CollectionsKt.listOf("02", "03", "04", "07", "08");
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(new LengthRule(10), new ContainsAnyValidator(CODES));

  private PostalCodeRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
    return RULES;
  }
}
