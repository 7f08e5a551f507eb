/*
 * Observable property for label visibility. Each assigned value makes the fragment's label VISIBLE
 * (0) when true or GONE (8), removed from layout, when false.
 */
package app.ui3;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class VisibilityDelegate extends ObservableProperty {
   private final FullScreenLoadingFragment fragment;

   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      boolean isVisible = ((Boolean)newValue).booleanValue();
      FullScreenLoadingFragment.getBinding(this.fragment).label.setVisibility((isVisible ? 0 : 8));
   }

   public VisibilityDelegate(Object initialValue, FullScreenLoadingFragment fragment) {
      super(initialValue);
      this.fragment = fragment;
   }
}
