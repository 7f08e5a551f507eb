/*
 * Wraps a laid-out button grid so callers reach its nine child views through typed final fields
 * instead of repeated id lookups. bind searches below a given view and resolves each id in a fixed
 * order. It casts each match to its widget type and hands everything to the private constructor.
 * The first absent id aborts with a NullPointerException naming that resource. inflateInto adds
 * the grid's layout straight into a non-null parent and then binds against that parent, so the
 * parent itself becomes the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonGridBinding implements ViewBinding {

   /**
    * Held as a plain View with no cast, because bind stores whatever view it was given; after
    * inflateInto this is the caller's parent container.
    */
   private final View root;

   public final MaterialButton buttonOne;
   public final MaterialButton buttonTwo;
   public final MaterialButton buttonThree;
   public final MaterialButton buttonFour;
   public final ImageView icon;
   public final FrameLayout containerOne;
   public final FrameLayout containerTwo;
   public final FrameLayout containerThree;
   public final TextView label;

   private ButtonGridBinding(
           View root,
           MaterialButton buttonOne,
           MaterialButton buttonTwo,
           MaterialButton buttonThree,
           MaterialButton buttonFour,
           ImageView icon,
           FrameLayout containerOne,
           FrameLayout containerTwo,
           FrameLayout containerThree,
           TextView label) {
      this.root = root;
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.buttonThree = buttonThree;
      this.buttonFour = buttonFour;
      this.icon = icon;
      this.containerOne = containerOne;
      this.containerTwo = containerTwo;
      this.containerThree = containerThree;
      this.label = label;
   }

   /**
    * Lookups run in field order and stop at the first missing id, so the message names only that
    * one. A view found under a matching id but of another type fails its cast with a
    * ClassCastException instead. The search starts below view, so view's own id is never matched.
    */
   public static ButtonGridBinding bind(View view) {

      int id = ResourceIds.button_one;
      View buttonOneView = ViewBindings.findChildViewById(view, id);
      if (buttonOneView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton buttonOne = (MaterialButton) buttonOneView;

      id = ResourceIds.button_two;
      View buttonTwoView = ViewBindings.findChildViewById(view, id);
      if (buttonTwoView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton buttonTwo = (MaterialButton) buttonTwoView;

      id = ResourceIds.button_three;
      View buttonThreeView = ViewBindings.findChildViewById(view, id);
      if (buttonThreeView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton buttonThree = (MaterialButton) buttonThreeView;

      id = ResourceIds.button_four;
      View buttonFourView = ViewBindings.findChildViewById(view, id);
      if (buttonFourView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton buttonFour = (MaterialButton) buttonFourView;

      id = ResourceIds.grid_icon;
      View iconView = ViewBindings.findChildViewById(view, id);
      if (iconView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      ImageView icon = (ImageView) iconView;

      id = ResourceIds.container_one;
      View containerOneView = ViewBindings.findChildViewById(view, id);
      if (containerOneView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FrameLayout containerOne = (FrameLayout) containerOneView;

      id = ResourceIds.container_two;
      View containerTwoView = ViewBindings.findChildViewById(view, id);
      if (containerTwoView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FrameLayout containerTwo = (FrameLayout) containerTwoView;

      id = ResourceIds.container_three;
      View containerThreeView = ViewBindings.findChildViewById(view, id);
      if (containerThreeView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FrameLayout containerThree = (FrameLayout) containerThreeView;

      // The label resolves title_text, the same id the two-button dialog binding uses. If the
      // parent holds more than one view with that id, the first one the search reaches is taken.
      id = ResourceIds.title_text;
      View labelView = ViewBindings.findChildViewById(view, id);
      if (labelView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView label = (TextView) labelView;

      return new ButtonGridBinding(
              view,
              buttonOne,
              buttonTwo,
              buttonThree,
              buttonFour,
              icon,
              containerOne,
              containerTwo,
              containerThree,
              label
      );
   }

   /**
    * The two-argument inflate attaches the new views to parent and returns parent rather than the
    * inflated layout, which is why its result is ignored and bind searches from parent. Calling
    * this twice on the same parent adds a second copy, and bind then picks the earlier-added match
    * for each id.
    */
   public static ButtonGridBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
      // Without a parent, the two-argument inflate would return a detached view that bind never
      // sees. A null parent is therefore rejected up front, with the parameter name as the
      // message.
      if (parent == null) throw new NullPointerException("parent");

      inflater.inflate(ResourceIdsGroupOne.button_grid, parent);
      return bind(parent);
   }

   @Override
   public View getRoot() {
      return root;
   }
}
