package app.ui.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    // Built from viewModelClassName through Preconditions.checkNotNullFromProvides, so both change together.
    return Preconditions.checkNotNullFromProvides(SummaryViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
