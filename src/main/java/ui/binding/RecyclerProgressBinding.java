/*
 * Binds the recyclerProgress layout, a FrameLayout holding a list, a toolbar and a progress bar,
 * with no error view. inflate builds the layout and hands it to bind. bind finds the three
 * children by ID and returns a binding only when all exist; otherwise it throws naming the first
 * missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

public final class RecyclerProgressBinding implements ViewBinding {
   private final FrameLayout rootLayout;
   public final RecyclerView itemsList;
   public final Toolbar toolbar;
   public final CalvirenProgressBar progressBar;

   private RecyclerProgressBinding(FrameLayout rootLayout, RecyclerView itemsList, Toolbar toolbar, CalvirenProgressBar progressBar) {
      this.rootLayout = rootLayout;
      this.itemsList = itemsList;
      this.toolbar = toolbar;
      this.progressBar = progressBar;
   }

   public FrameLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Lookups run list, toolbar, progress bar, and id tracks the current lookup; a missing toolbar,
    * for example, yields a message with the toolbar resource name even though the list was found.
    */
   public static RecyclerProgressBinding bind(View rootView) {
      int id = IdRes.progressItemsList;
      RecyclerView itemsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (itemsList != null) {
         id = IdRes.toolbar;
         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
         if (toolbar != null) {
            id = IdRes.progressBar;
            CalvirenProgressBar progressBar = (CalvirenProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
               return new RecyclerProgressBinding((FrameLayout)rootView, itemsList, toolbar, progressBar);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }

   public static RecyclerProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // A null parent is allowed only when attachToParent is false; otherwise addView throws.
      View root = inflater.inflate(LayoutRes.recyclerProgress, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
