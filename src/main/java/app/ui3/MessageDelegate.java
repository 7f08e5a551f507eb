/*
 * Observable property holding the loading label text. Each assigned value is written to the
 * fragment's label and set as the root view's content description, so accessibility services
 * announce it.
 */
package app.ui3;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class MessageDelegate extends ObservableProperty {
   private final FullScreenLoadingFragment fragment;

   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      CharSequence newMessage = (CharSequence)newValue;
      FullScreenLoadingFragment.getBinding(this.fragment).label.setText(newMessage);
      FullScreenLoadingFragment.getBinding(this.fragment).getRoot().setContentDescription(newMessage);
   }

   public MessageDelegate(Object initialValue, FullScreenLoadingFragment fragment) {
      super(initialValue);
      this.fragment = fragment;
   }
}
