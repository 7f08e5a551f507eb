/*
 * Singleton rule set that checks a string with NotBlankRule and AlphaNameRule, listing failures in
 * that order.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.AlphaNameRule;
import validation.NotBlankRule;

public final class WhitespaceRules extends CachedRuleSet<String> {

  public static final WhitespaceRules INSTANCE = new WhitespaceRules();
  public static final int MAX_LENGTH = 8;
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE, AlphaNameRule.INSTANCE);

  private WhitespaceRules() {
    // Mask 1 turns caching on, so validate reruns the rules only when the value differs from the
    // last one.
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
        return RULES;
    }
}
