package ui2;

import kotlin.text.StringsKt;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Lowercases with the default locale before StringsKt.o. Shared singleton with no state.
 */
final class LowercaseTrimmer extends u_2<CharSequence> implements l_2<String, CharSequence> {
  public static final LowercaseTrimmer INSTANCE = new LowercaseTrimmer();

  LowercaseTrimmer() {
    super(1);
  }

  @Override
  public final CharSequence invoke(String it) {
    t_2.g(it, "it");
    String obj = it.toLowerCase();
    t_2.f(
        obj, "this as java.lang.String).toLowerCase()");
    return StringsKt.o(obj);
  }
}
