/*
 * Holds direct references to the views of the card pair layout: two images and three panels under
 * a LinearLayout root. inflate creates the layout and hands it to bind, which looks up each
 * required child by ID in a fixed order and fails on the first one missing, so every public field
 * is non-null once an instance exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

public final class CardPairBinding implements ViewBinding {
   private final LinearLayout rootLayout;
   public final ImageView leftImage;
   public final ImageView rightImage;
   public final ConstraintLayout leftPanel;
   public final RelativeLayout centerPanel;
   public final ConstraintLayout rightPanel;

   private CardPairBinding(
      LinearLayout rootLayout,
      ImageView leftImage,
      ImageView rightImage,
      ConstraintLayout leftPanel,
      RelativeLayout centerPanel,
      ConstraintLayout rightPanel
   ) {
      this.rootLayout = rootLayout;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.leftPanel = leftPanel;
      this.centerPanel = centerPanel;
      this.rightPanel = rightPanel;
   }

   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * id is reassigned before each lookup, so when a lookup returns null the error below names that
    * view; if the right image is absent, for example, id still holds cardPairRightImage. The root
    * must itself be a LinearLayout or the cast throws ClassCastException.
    */
   public static CardPairBinding bind(View rootView) {
      int id = IdRes.cardPairLeftImage;
      ImageView leftImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (leftImage != null) {
         id = IdRes.cardPairRightImage;
         ImageView rightImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (rightImage != null) {
            id = IdRes.cardPairLeftPanel;
            ConstraintLayout leftPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (leftPanel != null) {
               id = IdRes.cardPairCenterPanel;
               RelativeLayout centerPanel = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
               if (centerPanel != null) {
                  id = IdRes.cardPairRightPanel;
                  ConstraintLayout rightPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                  if (rightPanel != null) {
                     return new CardPairBinding((LinearLayout)rootView, leftImage, rightImage, leftPanel, centerPanel, rightPanel);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }

   public static CardPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachment off and added afterwards only when asked; with
      // attachToParent true the parent must be non-null or addView throws.
      View root = inflater.inflate(LayoutRes.cardPair, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
