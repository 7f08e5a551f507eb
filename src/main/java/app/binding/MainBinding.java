/*
 * Binds the main screen layout, which has a toolbar and tab layout inside an app bar above a view
 * pager, to typed fields. Views are obtained through one of two inflate paths, or bind is called
 * on a view that already exists. Both inflate paths end in bind, which checks four required
 * children in order and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout mainLayout;

  public final AppBarLayout appBar;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager viewPager;

  private MainBinding(RelativeLayout rootView, RelativeLayout mainLayout, AppBarLayout appBar,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so mainLayout and getRoot() are the same
      // RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;
      id = R.id.main_app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainBinding(mainLayout, mainLayout, appBar, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MainBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // The view is then added by hand only on request, so the method always returns a binding built
    // on the inflated root.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return MainBinding.bind(root);
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflateAttached(inflater, null, false);
  }
}
