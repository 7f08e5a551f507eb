/*
 * Binds the item card layout, a ConstraintLayout holding an action button, an icon and two text
 * views. It has bind only and no inflate, so callers pass a view that is already inflated, such as
 * a card included in a larger layout; SearchScreenBinding uses it that way for its header and
 * footer.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;

public final class ItemCardBinding implements ViewBinding {
   private final ConstraintLayout rootLayout;
   public final MaterialButton actionButton;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView subtitleText;

   private ItemCardBinding(ConstraintLayout rootLayout, MaterialButton actionButton, ImageView iconImage, TextView titleText, TextView subtitleText) {
      this.rootLayout = rootLayout;
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Finds the four children in order and throws a NullPointerException naming the first missing
    * one, since id is updated before each lookup. The passed view must itself be a
    * ConstraintLayout or the cast at construction throws.
    */
   public static ItemCardBinding bind(View rootView) {
      int id = IdRes.itemCardActionButton;
      MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = IdRes.itemCardIcon;
         ImageView iconImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (iconImage != null) {
            id = IdRes.itemCardTitle;
            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
               id = IdRes.itemCardSubtitle;
               TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (subtitleText != null) {
                  return new ItemCardBinding((ConstraintLayout)rootView, actionButton, iconImage, titleText, subtitleText);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }
}
