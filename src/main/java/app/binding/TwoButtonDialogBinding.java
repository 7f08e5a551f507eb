/*
 * Binds a dialog layout with a LinearLayout root containing confirm and cancel buttons and title
 * and message texts. inflateWithParent inflates it, optionally attaches it and passes the root to
 * bind. bind resolves the four ids in order, throws a NullPointerException naming the first
 * missing one and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonDialogBinding implements ViewBinding {

   private final LinearLayout root;

   public final MaterialButton confirmButton;
   public final MaterialButton cancelButton;
   public final TextView titleText;
   public final TextView messageText;

   private TwoButtonDialogBinding(
           LinearLayout root,
           MaterialButton confirmButton,
           MaterialButton cancelButton,
           TextView titleText,
           TextView messageText) {
      this.root = root;
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.titleText = titleText;
      this.messageText = messageText;
   }

   public LinearLayout getRoot() {
      return root;
   }

   /**
    * title_text is the same id the button grid binding uses for its label. The search covers only
    * views below the given root, so binding the dialog's own root finds the dialog's text.
    */
   public static TwoButtonDialogBinding bind(View view) {

      int id = ResourceIds.confirm_button;
      View confirmButtonView = ViewBindings.findChildViewById(view, id);
      if (confirmButtonView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton confirmButton = (MaterialButton) confirmButtonView;

      id = ResourceIds.cancel_button;
      View cancelButtonView = ViewBindings.findChildViewById(view, id);
      if (cancelButtonView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton cancelButton = (MaterialButton) cancelButtonView;

      id = ResourceIds.title_text;
      View titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView titleText = (TextView) titleTextView;

      id = ResourceIds.message_text;
      View messageTextView = ViewBindings.findChildViewById(view, id);
      if (messageTextView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView messageText = (TextView) messageTextView;

      return new TwoButtonDialogBinding(
              (LinearLayout) view,
              confirmButton,
              cancelButton,
              titleText,
              messageText
      );
   }

   /**
    * Inflating with attachToRoot false yields the layout root for bind, while a non-null parent
    * still supplies layout parameters. A null parent with attachToParent true throws a
    * NullPointerException at addView, and there is no parentless shortcut.
    */
   public static TwoButtonDialogBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.two_button_dialog, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }
}
