/*
 * Binds a pager screen whose FrameLayout root holds header and footer frames, a license plate
 * view, a pager subclass and an appcompat Toolbar. bind resolves these five ids in order, throws a
 * NullPointerException naming the first missing one and casts the root last. The inflate factories
 * create the layout and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.view.SwipeDisabledViewPager;
import com.calviren.lib.tuui.widget.LicensePlateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerScreenBinding implements ViewBinding {

   /**
    * FrameLayout because bind casts the passed view to it, so getRoot needs no cast.
    */
   private final FrameLayout root;

   public final FrameLayout headerFrame;
   public final FrameLayout footerFrame;
   public final LicensePlateView licensePlateView;
   public final SwipeDisabledViewPager viewPager;
   public final Toolbar toolbar;

   private PagerScreenBinding(
           FrameLayout root,
           FrameLayout headerFrame,
           FrameLayout footerFrame,
           LicensePlateView licensePlateView,
           SwipeDisabledViewPager viewPager,
           Toolbar toolbar) {
      this.root = root;
      this.headerFrame = headerFrame;
      this.footerFrame = footerFrame;
      this.licensePlateView = licensePlateView;
      this.viewPager = viewPager;
      this.toolbar = toolbar;
   }

   public FrameLayout getRoot() {
      return root;
   }

   /**
    * A missing id ends binding with a NullPointerException, and a matching view of the wrong type
    * ends it with a ClassCastException. Either way, no partial binding is returned.
    */
   public static PagerScreenBinding bind(View view) {

      int id = ResourceIds.header_frame;
      View headerFrameView = ViewBindings.findChildViewById(view, id);
      if (headerFrameView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FrameLayout headerFrame = (FrameLayout) headerFrameView;

      id = ResourceIds.footer_frame;
      View footerFrameView = ViewBindings.findChildViewById(view, id);
      if (footerFrameView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      FrameLayout footerFrame = (FrameLayout) footerFrameView;

      id = ResourceIds.license_plate_view;
      View licensePlateViewView = ViewBindings.findChildViewById(view, id);
      if (licensePlateViewView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      LicensePlateView licensePlateView = (LicensePlateView) licensePlateViewView;

      id = ResourceIds.view_pager;
      View viewPagerView = ViewBindings.findChildViewById(view, id);
      if (viewPagerView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      SwipeDisabledViewPager viewPager = (SwipeDisabledViewPager) viewPagerView;

      // This is the same toolbar id the list screen binding resolves, but here it is cast to the
      // appcompat Toolbar rather than MaterialToolbar. MaterialToolbar extends that class, so
      // either widget in the layout passes this cast.
      id = ResourceIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(view, id);
      if (toolbarView == null)
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      Toolbar toolbar = (Toolbar) toolbarView;

      return new PagerScreenBinding(
              (FrameLayout) view,
              headerFrame,
              footerFrame,
              licensePlateView,
              viewPager,
              toolbar
      );
   }

   /**
    * Inflates without attaching, so the returned view is the layout root while a non-null parent
    * still supplies layout parameters. addView then attaches it on request, which requires parent
    * to be non-null.
    */
   public static PagerScreenBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

      final View root = inflater.inflate(ResourceIdsGroupOne.pager_screen, parent, false);
      if (attachToParent) parent.addView(root);
      return bind(root);
   }

   /**
    * Parentless shortcut: the root has no layout parameters until some container adds it.
    */
   public static PagerScreenBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }
}
