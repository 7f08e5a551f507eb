/*
 * Singleton rule set with the same two rules as LetterRules, NotBlankRule then
 * NameFormatValidator. Being its own instance, it keeps its own one-entry cache.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.NameFormatValidator;
import validation.NotBlankRule;

public final class SymbolRules extends CachedRuleSet<String> {

  public static final SymbolRules INSTANCE = new SymbolRules();
  public static final int MAX_LENGTH = 8;
  /**
   * The cast fits NameFormatValidator into the ValidationRule<String> list.
   */
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, (ValidationRule<String>) NameFormatValidator.INSTANCE);

  private SymbolRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
