/*
 * A stateless singleton function that lowercases a word with the default locale and trims the
 * surrounding whitespace. SpannableKt.normalizeWords applies it to each space-separated piece.
 */
package ui2;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LowercaseTrimmer extends Lambda<CharSequence> implements Function1<String, CharSequence> {
  public static final LowercaseTrimmer INSTANCE = new LowercaseTrimmer();

  LowercaseTrimmer() {
    super(1);
  }

  @Override
  public final CharSequence invoke(String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    String lowercase = it.toLowerCase();
    Intrinsics.checkNotNullExpressionValue(
        lowercase, "this as java.lang.String).toLowerCase()");
    // Example: " HeLLo\t" becomes "hello".
    return StringsKt.trim(lowercase);
  }
}
