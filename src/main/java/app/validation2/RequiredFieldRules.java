/*
 * Singleton rule set whose only rule is PersonNameRule, so a FieldValue's failure list is either
 * empty or holds that one rule. The last result is cached.
 */
package app.validation2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import validation.PersonNameRule;

public final class RequiredFieldRules extends CachedRuleSet<String> {

  public static final RequiredFieldRules INSTANCE = new RequiredFieldRules();
  public static final int MAX_LENGTH = 8;
  private static final List<PersonNameRule> RULES =
    CollectionsKt.listOf(PersonNameRule.INSTANCE);

  private RequiredFieldRules() {
    super(false, 1, null);
  }

  @Override
  protected List<PersonNameRule> getRules() {
        return RULES;
    }
}
