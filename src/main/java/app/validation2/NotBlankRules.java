/*
 * Singleton rule set whose single rule is NotBlankRule, the same list as NonEmptyRules. It is a
 * separate instance, so it keeps its own cache.
 */
package app.validation2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import validation.NotBlankRule;

public final class NotBlankRules extends CachedRuleSet<String> {

  public static final NotBlankRules INSTANCE = new NotBlankRules();
  public static final int MAX_LENGTH = 8;

  private static final List<NotBlankRule> RULES =
    CollectionsKt.listOf(NotBlankRule.INSTANCE);

  private NotBlankRules() {
    super(false, 1, null);
  }

  @Override
  protected List<NotBlankRule> getRules() {
        return RULES;
    }
}
