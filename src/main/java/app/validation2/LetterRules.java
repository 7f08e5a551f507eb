/*
 * Singleton rule set that checks a string with NotBlankRule and then NameFormatValidator. It
 * caches the last result because the super call's mask 1 overrides false.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.NameFormatValidator;
import validation.NotBlankRule;

public final class LetterRules extends CachedRuleSet<String> {

  public static final LetterRules INSTANCE = new LetterRules();
  public static final int MAX_LENGTH = 8;
  /**
   * The cast fits NameFormatValidator into the ValidationRule<String> list.
   */
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, (ValidationRule<String>) NameFormatValidator.INSTANCE);

  private LetterRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
    return RULES;
  }
}
