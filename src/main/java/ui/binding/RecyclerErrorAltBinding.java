/*
 * Binds a FrameLayout screen made of a list, a toolbar, a full-screen error view and a progress
 * bar. inflate builds the recyclerErrorAlt layout and passes it to bind. bind resolves the four
 * children by ID in order and returns a binding only when all are present, otherwise it throws
 * with the missing view's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;

public final class RecyclerErrorAltBinding implements ViewBinding {
   private final FrameLayout rootLayout;
   public final RecyclerView itemsList;
   public final Toolbar toolbar;
   public final FullScreenErrorView errorView;
   public final CalvirenProgressBar progressBar;

   private RecyclerErrorAltBinding(
      FrameLayout rootLayout, RecyclerView itemsList, Toolbar toolbar, FullScreenErrorView errorView, CalvirenProgressBar progressBar
   ) {
      this.rootLayout = rootLayout;
      this.itemsList = itemsList;
      this.toolbar = toolbar;
      this.errorView = errorView;
      this.progressBar = progressBar;
   }

   public FrameLayout getRoot() {
      return this.rootLayout;
   }

   public static RecyclerErrorAltBinding bind(View rootView) {
      // The list is looked up under errorAltItemsList while the toolbar, error view and progress
      // bar use shared IDs, so this layout's list must carry that specific ID for binding to
      // succeed.
      int id = IdRes.errorAltItemsList;
      RecyclerView itemsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (itemsList != null) {
         id = IdRes.toolbar;
         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
         if (toolbar != null) {
            id = IdRes.errorView;
            FullScreenErrorView errorView = (FullScreenErrorView)ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
               id = IdRes.progressBar;
               CalvirenProgressBar progressBar = (CalvirenProgressBar)ViewBindings.findChildViewById(rootView, id);
               if (progressBar != null) {
                  // The root must be a FrameLayout; any other type throws ClassCastException here
                  // rather than the missing-view error.
                  return new RecyclerErrorAltBinding((FrameLayout)rootView, itemsList, toolbar, errorView, progressBar);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }

   public static RecyclerErrorAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attachment is done by addView after inflation, so parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(LayoutRes.recyclerErrorAlt, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
