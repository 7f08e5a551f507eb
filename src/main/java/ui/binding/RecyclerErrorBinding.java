/*
 * Binds the recyclerError layout: a FrameLayout root with a list, a toolbar, a full-screen error
 * view and a progress bar. bind looks up the four children in that order and builds the binding
 * only after each is found, so every public field is non-null. The first missing child ends the
 * call with a NullPointerException carrying its resource name.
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

public final class RecyclerErrorBinding implements ViewBinding {
   private final FrameLayout rootLayout;
   public final RecyclerView itemsList;
   public final Toolbar toolbar;
   public final FullScreenErrorView errorView;
   public final CalvirenProgressBar progressBar;

   private RecyclerErrorBinding(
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

   /**
    * The list uses errorItemsList, while the other three IDs are shared names that other bindings
    * here also look up, so each layout supplies its own views under those IDs.
    */
   public static RecyclerErrorBinding bind(View rootView) {
      int id = IdRes.errorItemsList;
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
                  return new RecyclerErrorBinding((FrameLayout)rootView, itemsList, toolbar, errorView, progressBar);
               }
            }
         }
      }

      // At this point id holds the ID of the failed lookup; with no error view present, for
      // example, it is IdRes.errorView and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
   }

   public static RecyclerErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates detached and then attaches only on request, so with attachToParent true a null
      // parent throws at addView.
      View root = inflater.inflate(LayoutRes.recyclerError, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
