/*
 * Singleton rule set whose one rule is NotBlankRule. Its list is typed List<NotBlankRule> to match
 * the narrowed getRules override, and caching is on.
 */
package app.validation2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import validation.NotBlankRule;

public final class NonEmptyRules extends CachedRuleSet<String> {

  public static final NonEmptyRules INSTANCE = new NonEmptyRules();
  public static final int MAX_LENGTH = 8;

  private static final List<NotBlankRule> RULES =
          CollectionsKt.listOf(NotBlankRule.INSTANCE);

  private NonEmptyRules() {
    super(false, 1, null);
  }

  @Override
  protected List<NotBlankRule> getRules() {
        return RULES;
    }
}
