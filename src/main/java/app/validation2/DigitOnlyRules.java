/*
 * Singleton rule set whose only rule is EmailRule, so a string's FieldValue holds either no
 * failures or just that one rule. The last result is cached.
 */
package app.validation2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import validation.EmailRule;

public final class DigitOnlyRules extends CachedRuleSet<String> {

  public static final DigitOnlyRules INSTANCE = new DigitOnlyRules();
  public static final int MAX_LENGTH = 8;
  private static final List<EmailRule> RULES =
    CollectionsKt.listOf(EmailRule.INSTANCE);

  private DigitOnlyRules() {
    super(false, 1, null);
  }

  @Override
  protected List<EmailRule> getRules() {
        return RULES;
    }
}
