/*
 * Binds a progress panel whose ConstraintLayout root contains a nested two-label section, a
 * content layout, a linear progress indicator, and title and message texts. The nested section is
 * a sub-layout rather than a single widget, so bind hands the found view to TwoLabelBinding.bind
 * and stores the resulting binding. The only factory is the three-argument inflate, which
 * inflates, optionally attaches and binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressPanelBinding implements ViewBinding {

   private final ConstraintLayout root;

   /**
    * A nested binding rather than a view; its own fields reach into the sub-layout found under the
    * panel id.
    */
   public final TwoLabelBinding panel;
   public final LinearLayout contentLayout;
   public final LinearProgressIndicator progressIndicator;
   public final TextView titleText;
   public final TextView messageText;

   private ProgressPanelBinding(
           ConstraintLayout root,
           TwoLabelBinding panel,
           LinearLayout contentLayout,
           LinearProgressIndicator progressIndicator,
           TextView titleText,
           TextView messageText) {
      this.root = root;
      this.panel = panel;
      this.contentLayout = contentLayout;
      this.progressIndicator = progressIndicator;
      this.titleText = titleText;
      this.messageText = messageText;
   }

   public ConstraintLayout getRoot() {
      return root;
   }

   public static ProgressPanelBinding bind(View view) {

      int id = ResourceIds.panel;
      View panelView = ViewBindings.findChildViewById(view, id);
      if (panelView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      // Failures inside the nested bind, such as a missing view in the sub-layout, propagate from
      // here before any of this panel's remaining ids are looked up.
      TwoLabelBinding panel = TwoLabelBinding.bind(panelView);

      id = ResourceIds.content_layout;
      View contentLayoutView = ViewBindings.findChildViewById(view, id);
      if (contentLayoutView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      LinearLayout contentLayout = (LinearLayout) contentLayoutView;

      id = ResourceIds.progress_indicator;
      View progressIndicatorView = ViewBindings.findChildViewById(view, id);
      if (progressIndicatorView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) progressIndicatorView;

      // Title and message use panel-specific ids, kept apart from the title_text and message_text
      // ids the dialog binding resolves.
      id = ResourceIds.panel_title_text;
      View titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView titleText = (TextView) titleTextView;

      id = ResourceIds.panel_message_text;
      View messageTextView = ViewBindings.findChildViewById(view, id);
      if (messageTextView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      TextView messageText = (TextView) messageTextView;

      return new ProgressPanelBinding(
              (ConstraintLayout) view,
              panel,
              contentLayout,
              progressIndicator,
              titleText,
              messageText
      );
   }

   /**
    * Passing false to inflate keeps the layout root as the view handed to bind. With
    * attachToParent true, a null parent throws at addView.
    */
   public static ProgressPanelBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.progress_panel, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }
}
