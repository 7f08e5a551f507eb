/*
 * Supplies a LayoutInflater by asking the wrapped InAppDisplayState for one on each get call.
 */
package inappmessage.display;

import android.view.LayoutInflater;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Provider} that provides the {@link LayoutInflater}. */
public final class LayoutInflaterProvider implements Provider<LayoutInflater> {

    public LayoutInflaterProvider(InAppDisplayState state) {
        this.state = state;
    }

    public static LayoutInflaterProvider create(InAppDisplayState state) {
    return new LayoutInflaterProvider(state);
  }

  public static LayoutInflater provideLayoutInflater(InAppDisplayState state) {
    // Throws NullPointerException if the state yields no inflater, for example when the system
    // service lookup returns null.
    return Preconditions.checkNotNull(state.getLayoutInflater());
  }

  private final InAppDisplayState state;

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(state);
  }
}
