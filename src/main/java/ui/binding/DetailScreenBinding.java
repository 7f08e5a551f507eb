/*
 * Binds the detail screen layout, a ConstraintLayout root holding a header, an action button, a
 * banner, text and input views, a counter, a loading overlay, a scroll view with a list, a
 * separator, an icon and a toolbar. Callers get it through one of the inflate overloads or by
 * passing an already inflated view to bind. bind resolves all fourteen children before building
 * the object, so a constructed instance never holds a null field. A missing child stops
 * construction with a NullPointerException naming that child's resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

public final class DetailScreenBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
    */
   private final ConstraintLayout rootLayout;
   /**
    * The header and separator are held as plain View because bind does not cast them, so any view
    * type with those IDs is accepted.
    */
   public final View header;
   public final MaterialButton actionButton;
   public final FrameLayout banner;
   public final ConstraintLayout contentLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final EditText inputField;
   public final TextView counterText;
   public final LoadingOverlay loadingOverlay;
   public final NestedScrollView scrollView;
   public final RecyclerView itemsList;
   public final View separator;
   public final ImageView iconImage;
   public final Toolbar toolbar;

   private DetailScreenBinding(
      ConstraintLayout rootLayout,
      View header,
      MaterialButton actionButton,
      FrameLayout banner,
      ConstraintLayout contentLayout,
      TextView titleText,
      TextView subtitleText,
      EditText inputField,
      TextView counterText,
      LoadingOverlay loadingOverlay,
      NestedScrollView scrollView,
      RecyclerView itemsList,
      View separator,
      ImageView iconImage,
      Toolbar toolbar
   ) {
      this.rootLayout = rootLayout;
      this.header = header;
      this.actionButton = actionButton;
      this.banner = banner;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.inputField = inputField;
      this.counterText = counterText;
      this.loadingOverlay = loadingOverlay;
      this.scrollView = scrollView;
      this.itemsList = itemsList;
      this.separator = separator;
      this.iconImage = iconImage;
      this.toolbar = toolbar;
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Each nested check assigns the next ID to id before looking it up, so after a failed lookup id
    * still names the missing view; with no counter view, for example, the message carries the
    * detailCounter resource name. Lookups go in field order, so only the first missing view is
    * reported even when several are absent.
    */
   public static DetailScreenBinding bind(View rootView) {
      int id = IdRes.detailHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header != null) {
         id = IdRes.detailActionButton;
         MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
         if (actionButton != null) {
            id = IdRes.detailBanner;
            FrameLayout banner = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (banner != null) {
               id = IdRes.detailContent;
               ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
               if (contentLayout != null) {
                  id = IdRes.detailTitle;
                  TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (titleText != null) {
                     id = IdRes.detailSubtitle;
                     TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (subtitleText != null) {
                        id = IdRes.detailInput;
                        EditText inputField = (EditText)ViewBindings.findChildViewById(rootView, id);
                        if (inputField != null) {
                           id = IdRes.detailCounter;
                           TextView counterText = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (counterText != null) {
                              id = IdRes.detailLoadingOverlay;
                              LoadingOverlay loadingOverlay = (LoadingOverlay)ViewBindings.findChildViewById(rootView, id);
                              if (loadingOverlay != null) {
                                 id = IdRes.detailScrollView;
                                 NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                                 if (scrollView != null) {
                                    id = IdRes.detailItemsList;
                                    RecyclerView itemsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                    if (itemsList != null) {
                                       id = IdRes.detailSeparator;
                                       View separator = ViewBindings.findChildViewById(rootView, id);
                                       if (separator != null) {
                                          id = IdRes.detailIcon;
                                          ImageView iconImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                          if (iconImage != null) {
                                             // The toolbar uses the shared toolbar ID rather than
                                             // a detail-specific one, the same ID the filter bar
                                             // and recycler layouts look up.
                                             id = IdRes.toolbar;
                                             Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                             if (toolbar != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all lookups succeed, so a root of another type
                                                // then throws ClassCastException.
                                                return new DetailScreenBinding((ConstraintLayout)rootView, header, actionButton, banner, contentLayout, titleText, subtitleText, inputField, counterText, loadingOverlay, scrollView, itemsList, separator, iconImage, toolbar);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }

   public static DetailScreenBinding inflate(LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout parameters from a container and is
      // not attached.
      return inflate(inflater, null, false);
   }

   public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false and adding the view only afterwards lets layout parameters come from parent
      // while the inflated root is still what gets bound; with attachToParent true, parent must be
      // non-null.
      View root = inflater.inflate(LayoutRes.detailScreen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
