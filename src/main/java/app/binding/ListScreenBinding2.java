/*
 * Binds a list screen whose LinearLayout root holds five typed children: a recycler view, a
 * toolbar, a view flipper, a full-screen error view and a loading layout. The inflate factories
 * create the layout and delegate to bind. bind resolves each id, throws a NullPointerException
 * naming the first missing one and casts the root last. inflate is the parentless shortcut, which
 * neither takes layout parameters from a parent nor attaches the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 implements ViewBinding {

   /**
    * Kept as LinearLayout because bind casts the passed view to that type.
    */
   private final LinearLayout root;

   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;
   public final ViewFlipper viewFlipper;
   public final FullScreenErrorView errorView;
   public final LinearLayout loadingLayout;

   private ListScreenBinding2(
           LinearLayout root,
           RecyclerView recyclerView,
           MaterialToolbar toolbar,
           ViewFlipper viewFlipper,
           FullScreenErrorView errorView,
           LinearLayout loadingLayout) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.viewFlipper = viewFlipper;
      this.errorView = errorView;
      this.loadingLayout = loadingLayout;
   }

   public LinearLayout getRoot() {
      return root;
   }

   /**
    * Lookups run in field order, and the first absent id ends the method. A child found with a
    * different widget type fails its cast with a ClassCastException rather than the
    * NullPointerException used for missing ids.
    */
   public static ListScreenBinding2 bind(View view) {

      int id = ResourceIds.recycler_view;
      View recyclerViewView = ViewBindings.findChildViewById(view, id);
      if (recyclerViewView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      RecyclerView recyclerView = (RecyclerView) recyclerViewView;

      id = ResourceIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(view, id);
      if (toolbarView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      MaterialToolbar toolbar = (MaterialToolbar) toolbarView;

      id = ResourceIds.view_flipper;
      View viewFlipperView = ViewBindings.findChildViewById(view, id);
      if (viewFlipperView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      ViewFlipper viewFlipper = (ViewFlipper) viewFlipperView;

      id = ResourceIds.error_view;
      View errorViewView = ViewBindings.findChildViewById(view, id);
      if (errorViewView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FullScreenErrorView errorView = (FullScreenErrorView) errorViewView;

      id = ResourceIds.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(view, id);
      if (loadingLayoutView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      LinearLayout loadingLayout = (LinearLayout) loadingLayoutView;

      return new ListScreenBinding2(
              (LinearLayout) view,
              recyclerView,
              toolbar,
              viewFlipper,
              errorView,
              loadingLayout
      );
   }

   /**
    * Inflating with attachToRoot false lets a non-null parent supply layout parameters for the
    * root. It also keeps the returned view as the inflated layout itself, which is what bind must
    * receive; the optional addView then attaches it. Passing attachToParent true with a null
    * parent fails with a NullPointerException at addView, after inflation.
    */
   public static ListScreenBinding2 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.listScreen, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }

   /**
    * With no parent, the root gets no layout parameters from inflation; a container assigns them
    * later when it adds the view.
    */
   public static ListScreenBinding2 inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }
}
