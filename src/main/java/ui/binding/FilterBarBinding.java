/*
 * Binds the filter bar layout: three buttons, a spinner, a toolbar, an empty-state text and a
 * list, all inside a LinearLayout root. inflate builds the view tree from the filterBar layout and
 * passes it to bind. bind finds the seven children by ID and either returns a binding with every
 * field set or throws naming the first missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

public final class FilterBarBinding implements ViewBinding {
   private final LinearLayout rootLayout;
   public final MaterialButton firstButton;
   public final MaterialButton secondButton;
   public final MaterialButton thirdButton;
   public final Spinner filterSpinner;
   public final Toolbar toolbar;
   public final TextView emptyText;
   public final RecyclerView itemsList;

   private FilterBarBinding(
      LinearLayout rootLayout,
      MaterialButton firstButton,
      MaterialButton secondButton,
      MaterialButton thirdButton,
      Spinner filterSpinner,
      Toolbar toolbar,
      TextView emptyText,
      RecyclerView itemsList
   ) {
      this.rootLayout = rootLayout;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.filterSpinner = filterSpinner;
      this.toolbar = toolbar;
      this.emptyText = emptyText;
      this.itemsList = itemsList;
   }

   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Lookups run in field order, buttons first, and id is updated before each one so the error
    * below reports exactly the lookup that returned null. If the spinner were missing, for
    * example, the three buttons would already be found and the message would name filterSpinner.
    */
   public static FilterBarBinding bind(View rootView) {
      int id = IdRes.filterFirstButton;
      MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
      if (firstButton != null) {
         id = IdRes.filterSecondButton;
         MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
         if (secondButton != null) {
            id = IdRes.filterThirdButton;
            MaterialButton thirdButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
            if (thirdButton != null) {
               id = IdRes.filterSpinner;
               Spinner filterSpinner = (Spinner)ViewBindings.findChildViewById(rootView, id);
               if (filterSpinner != null) {
                  id = IdRes.toolbar;
                  Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                     id = IdRes.filterEmptyText;
                     TextView emptyText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (emptyText != null) {
                        id = IdRes.filterItemsList;
                        RecyclerView itemsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                        if (itemsList != null) {
                           // The root cast to LinearLayout happens last, so a root of another type
                           // only fails after all seven children are found.
                           return new FilterBarBinding((LinearLayout)rootView, firstButton, secondButton, thirdButton, filterSpinner, toolbar, emptyText, itemsList);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName can itself throw Resources.NotFoundException if the ID has no name in the
      // view's resources, and that exception then replaces this one.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }

   public static FilterBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached and added afterwards on request; a null parent with attachToParent true
      // fails at addView.
      View root = inflater.inflate(LayoutRes.filterBar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
