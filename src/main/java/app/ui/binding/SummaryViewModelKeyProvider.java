package app.ui.binding;

import is.c_2;
import is.e_2;

public final class SummaryViewModelKeyProvider implements c_2<String> {
  public static String viewModelKey() {
    // Built from viewModelClassName through e_2.e, so both change together.
    return e_2.e(SummaryViewModelName.viewModelClassName());
  }
}
