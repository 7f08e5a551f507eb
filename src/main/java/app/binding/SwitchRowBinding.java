/*
 * Binds a toggle row whose ConstraintLayout root holds a text layout, an icon, a SwitchCompat, and
 * title and subtitle texts. bind resolves the child ids in order, throwing a NullPointerException
 * naming the first missing one. Unlike the other bindings, it casts the root partway through. The
 * row container field is not found by id; it is the root itself, so root and rowContainer always
 * name the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding implements ViewBinding {

   /**
    * The same object as rowContainer, so getRoot and that field are interchangeable.
    */
   private final ConstraintLayout root;

   public final LinearLayout textLayout;
   public final ConstraintLayout rowContainer;
   public final ImageView icon;
   public final SwitchCompat toggle;
   public final TextView titleText;
   public final TextView subtitleText;

   private SwitchRowBinding(
           ConstraintLayout root,
           LinearLayout textLayout,
           ConstraintLayout rowContainer,
           ImageView icon,
           SwitchCompat toggle,
           TextView titleText,
           TextView subtitleText) {
      this.root = root;
      this.textLayout = textLayout;
      this.rowContainer = rowContainer;
      this.icon = icon;
      this.toggle = toggle;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * The root cast sits after the text layout lookup. A root of the wrong type therefore fails
    * with a ClassCastException before the icon, toggle and texts are searched, rather than after
    * all lookups.
    */
   public static SwitchRowBinding bind(View view) {

      int id = ResourceIds.text_layout;
      View textLayoutView = ViewBindings.findChildViewById(view, id);
      if (textLayoutView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      LinearLayout textLayout = (LinearLayout) textLayoutView;

      // The row container is the root view itself
      ConstraintLayout rowContainer = (ConstraintLayout) view;

      id = ResourceIds.switch_icon;
      View iconView = ViewBindings.findChildViewById(view, id);
      if (iconView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      ImageView icon = (ImageView) iconView;

      id = ResourceIds.toggle;
      View toggleView = ViewBindings.findChildViewById(view, id);
      if (toggleView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      SwitchCompat toggle = (SwitchCompat) toggleView;

      // Title and subtitle use switch-specific ids, so this row does not share title_text with the
      // dialog or grid bindings.
      id = ResourceIds.switch_title_text;
      View titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView titleText = (TextView) titleTextView;

      id = ResourceIds.switch_subtitle_text;
      View subtitleTextView = ViewBindings.findChildViewById(view, id);
      if (subtitleTextView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView subtitleText = (TextView) subtitleTextView;

      // rowContainer fills both the root and the rowContainer parameter, so neither is resolved
      // separately.
      return new SwitchRowBinding(
              rowContainer,
              textLayout,
              rowContainer,
              icon,
              toggle,
              titleText,
              subtitleText
      );
   }

   /**
    * Inflates detached so that bind receives the layout root; a null parent is only usable with
    * attachToParent false.
    */
   public static SwitchRowBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.switch_row, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }
}
