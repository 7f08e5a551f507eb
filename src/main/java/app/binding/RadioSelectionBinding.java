/*
 * Binds an already inflated selection layout whose FrameLayout root holds an action button, a
 * progress bar, a radio group with three radio buttons and an inner container frame. Only bind is
 * offered, so the views must come from elsewhere. bind resolves seven ids in a fixed order and
 * stops with a NullPointerException naming the first absent one. It casts the root last.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioSelectionBinding implements ViewBinding {

   /**
    * Cast from the bound view at construction; this is distinct from container, which is found by
    * id below the root.
    */
   private final FrameLayout root;

   public final MaterialButton actionButton;
   public final ProgressBar progressBar;
   /**
    * The three buttons are stored individually alongside the group, so callers can reach each one
    * without searching the group.
    */
   public final RadioButton radioFirst;
   public final RadioButton radioSecond;
   public final RadioButton radioThird;
   public final RadioGroup radioGroup;
   public final FrameLayout container;

   private RadioSelectionBinding(
           FrameLayout root,
           MaterialButton actionButton,
           ProgressBar progressBar,
           RadioButton radioFirst,
           RadioButton radioSecond,
           RadioButton radioThird,
           RadioGroup radioGroup,
           FrameLayout container) {
      this.root = root;
      this.actionButton = actionButton;
      this.progressBar = progressBar;
      this.radioFirst = radioFirst;
      this.radioSecond = radioSecond;
      this.radioThird = radioThird;
      this.radioGroup = radioGroup;
      this.container = container;
   }

   /**
    * Each lookup descends the whole tree below view, so the radio buttons are found whether or not
    * they sit inside radioGroup. Looking them up before the group only affects which missing id is
    * reported first.
    */
   public static RadioSelectionBinding bind(View view) {

      int id = ResourceIds.action_button;
      View actionButtonView = ViewBindings.findChildViewById(view, id);
      if (actionButtonView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialButton actionButton = (MaterialButton) actionButtonView;

      id = ResourceIds.progress_bar;
      View progressBarView = ViewBindings.findChildViewById(view, id);
      if (progressBarView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      ProgressBar progressBar = (ProgressBar) progressBarView;

      id = ResourceIds.radio_first;
      View radioFirstView = ViewBindings.findChildViewById(view, id);
      if (radioFirstView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      RadioButton radioFirst = (RadioButton) radioFirstView;

      id = ResourceIds.radio_second;
      View radioSecondView = ViewBindings.findChildViewById(view, id);
      if (radioSecondView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      RadioButton radioSecond = (RadioButton) radioSecondView;

      id = ResourceIds.radio_third;
      View radioThirdView = ViewBindings.findChildViewById(view, id);
      if (radioThirdView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      RadioButton radioThird = (RadioButton) radioThirdView;

      id = ResourceIds.radio_group;
      View radioGroupView = ViewBindings.findChildViewById(view, id);
      if (radioGroupView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      RadioGroup radioGroup = (RadioGroup) radioGroupView;

      // This id is searched below the root only, so it resolves to an inner FrameLayout and never
      // to the root, even though both are FrameLayouts.
      id = ResourceIds.container;
      View containerView = ViewBindings.findChildViewById(view, id);
      if (containerView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FrameLayout container = (FrameLayout) containerView;

      return new RadioSelectionBinding(
              (FrameLayout) view,
              actionButton,
              progressBar,
              radioFirst,
              radioSecond,
              radioThird,
              radioGroup,
              container
      );
   }

   @Override
   public FrameLayout getRoot() {
      return root;
   }
}
