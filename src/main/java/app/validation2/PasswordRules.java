/*
 * Singleton rule set that runs NotBlankRule, PersonNameRule, ContainsDigitRule and
 * ContainsLetterRule on a string. None stops early, so the FieldValue lists each failing rule in
 * that order.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.ContainsDigitRule;
import validation.ContainsLetterRule;
import validation.NotBlankRule;
import validation.PersonNameRule;

public final class PasswordRules extends CachedRuleSet<String> {

  public static final PasswordRules INSTANCE = new PasswordRules();
  public static final int MAX_LENGTH = 8;
  /**
   * The cast fits ContainsLetterRule into the ValidationRule<String> list type.
   */
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, PersonNameRule.INSTANCE, ContainsDigitRule.INSTANCE,
                        (ValidationRule<String>) ContainsLetterRule.INSTANCE);

  private PasswordRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
