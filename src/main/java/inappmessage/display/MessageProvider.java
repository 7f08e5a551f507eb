/*
 * Supplies the InAppMessage stored in an InAppDisplayState, reading the state again on each get.
 */
package inappmessage.display;

import com.google.firebase.inappmessaging.model.InAppMessage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Provider} of the InAppMessage held by {@link InAppDisplayState}. */
public final class MessageProvider implements Provider<InAppMessage> {
  private final InAppDisplayState state;

    public MessageProvider(InAppDisplayState state) {
        this.state = state;
    }

    public static MessageProvider create(InAppDisplayState state) {
    return new MessageProvider(state);
  }

  public static InAppMessage provideMessage(InAppDisplayState state) {
    // A null message in the state makes this throw NullPointerException instead of returning null.
    return Preconditions.checkNotNull(state.getMessage());
  }

  @Override
  public InAppMessage get() {
    return provideMessage(state);
  }
}
