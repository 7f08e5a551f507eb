/*
 * Singleton rule set that applies LengthRule(10) and a ContainsAnyValidator over CODES to a
 * string, with failures listed in that order.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.ContainsAnyValidator;
import validation.LengthRule;

public final class CodeRules extends CachedRuleSet<String> {

  public static final CodeRules INSTANCE = new CodeRules();
  public static final int MAX_LENGTH = 8;
  private static final List<String> CODES =
    CollectionsKt.listOf("04");
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(new LengthRule(10), new ContainsAnyValidator(CODES));

  private CodeRules() {
    // Mask 1 enables caching regardless of the false argument, so an equal repeat input reuses the
    // last result.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
