/*
 * Singleton rule set that applies NotBlankRule, an AllowedLengthsRule given 9 and 11, and
 * ChecksumRule to a string. All three run on each uncached call.
 */
package app.validation2;

import java.util.List;

import fieldvalidation.ValidationRule;
import kotlin.collections.CollectionsKt;
import validation.AllowedLengthsRule;
import validation.ChecksumRule;
import validation.NotBlankRule;

public final class MixedCharsetRules extends CachedRuleSet<String> {

  public static final MixedCharsetRules INSTANCE = new MixedCharsetRules();
  public static final int MAX_LENGTH = 8;
  /**
   * The cast fits ChecksumRule into the list's ValidationRule<String> element type.
   */
  private static final List<ValidationRule<String>> RULES =
    CollectionsKt.listOf(
            NotBlankRule.INSTANCE,
            new AllowedLengthsRule(new int[]{9, 11}),
            (ValidationRule<String>) ChecksumRule.INSTANCE);

  private MixedCharsetRules() {
    super(false, 1, null);
  }

  @Override
  protected List<ValidationRule<String>> getRules() {
    return RULES;
  }
}
