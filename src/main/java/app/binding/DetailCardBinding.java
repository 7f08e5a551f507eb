/*
 * Binds an already inflated card whose root is a ConstraintLayout, exposing its action button,
 * icon, details container, four text labels and a divider as typed fields. Only bind is offered,
 * so the caller must already hold the card view. bind resolves each child id in a fixed order and
 * throws a NullPointerException naming the first missing one. It casts the root only at the very
 * end.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {

   /**
    * Typed as ConstraintLayout, so getRoot returns it without a cast; bind enforces that type when
    * it constructs the binding.
    */
   private final ConstraintLayout root;

   public final MaterialButton actionButton;
   public final ImageView icon;
   public final LinearLayout detailsLayout;
   public final TextView labelOne;
   public final TextView labelTwo;
   public final TextView labelThree;
   public final TextView labelFour;
   public final View divider;

   private DetailCardBinding(
           ConstraintLayout root,
           MaterialButton actionButton,
           ImageView icon,
           LinearLayout detailsLayout,
           TextView labelOne,
           TextView labelTwo,
           TextView labelThree,
           TextView labelFour,
           View divider) {
      this.root = root;
      this.actionButton = actionButton;
      this.icon = icon;
      this.detailsLayout = detailsLayout;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.divider = divider;
   }

   /**
    * Every child is required and no field is nullable, so a layout that omits any of these ids
    * cannot be bound here. The root cast comes after all eight lookups, so a root of the wrong
    * type surfaces as a ClassCastException only once every child has been found.
    */
   public static DetailCardBinding bind(View view) {

      int id = ResourceIds.card_action_button;
      View actionButtonView = ViewBindings.findChildViewById(view, id);
      if (actionButtonView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton actionButton = (MaterialButton) actionButtonView;

      id = ResourceIds.card_icon;
      View iconView = ViewBindings.findChildViewById(view, id);
      if (iconView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      ImageView icon = (ImageView) iconView;

      id = ResourceIds.details_layout;
      View detailsLayoutView = ViewBindings.findChildViewById(view, id);
      if (detailsLayoutView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      LinearLayout detailsLayout = (LinearLayout) detailsLayoutView;

      // The four labels use separate ids. Their order here only decides which missing id is
      // reported first, not how the fields are filled.
      id = ResourceIds.label_one;
      View labelOneView = ViewBindings.findChildViewById(view, id);
      if (labelOneView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView labelOne = (TextView) labelOneView;

      id = ResourceIds.label_two;
      View labelTwoView = ViewBindings.findChildViewById(view, id);
      if (labelTwoView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView labelTwo = (TextView) labelTwoView;

      id = ResourceIds.label_three;
      View labelThreeView = ViewBindings.findChildViewById(view, id);
      if (labelThreeView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView labelThree = (TextView) labelThreeView;

      id = ResourceIds.label_four;
      View labelFourView = ViewBindings.findChildViewById(view, id);
      if (labelFourView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView labelFour = (TextView) labelFourView;

      // The divider is kept as a bare View with no cast, so a view of any type carrying this id is
      // accepted.
      id = ResourceIds.divider;
      View dividerView = ViewBindings.findChildViewById(view, id);
      if (dividerView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      View divider = dividerView;

      return new DetailCardBinding(
              (ConstraintLayout) view,
              actionButton,
              icon,
              detailsLayout,
              labelOne,
              labelTwo,
              labelThree,
              labelFour,
              divider
      );
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}
