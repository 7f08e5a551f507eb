/*
 * Supplies the InAppMessageLayoutConfig stored in an InAppDisplayState. get delegates to the
 * static provideView, which a caller can also use without an instance.
 */
package inappmessage.display;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Provider} of the view held by {@link InAppDisplayState}. */
public final class ViewProvider implements Provider<com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig> {
  private final InAppDisplayState state;

    public ViewProvider(InAppDisplayState state) {
        this.state = state;
    }

    public static ViewProvider create(InAppDisplayState state) {
    return new ViewProvider(state);
  }

  public static com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig provideView(InAppDisplayState state) {
    // Throws NullPointerException when the state holds no view, so every value handed out is
    // non-null.
    return Preconditions.checkNotNull(state.getView());
  }

    @Override
    public com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig get() {
    return provideView(state);
  }
}
