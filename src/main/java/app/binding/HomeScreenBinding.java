/*
 * Wraps the home_screen layout, whose ConstraintLayout root holds a bottom navigation bar and a
 * progress bar, both app view types. All inflate overloads end in the three-argument form, which
 * hands the tree to bind. bind finds the navigation bar, then the progress bar, and throws naming
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.R;
import com.calviren.citylink.presentation.home.HomeBottomNavigationBar;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

/**
 * Holds the views of the home_screen layout. bind throws rather than leaving a field null.
 */
public final class HomeScreenBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final HomeBottomNavigationBar bottomNavigationBar;

  public final CalvirenProgressBar progressBar;

  private HomeScreenBinding(ConstraintLayout rootView, HomeBottomNavigationBar bottomNavigationBar, CalvirenProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.progressBar = progressBar;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the root without a cast.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given, so a null parent inflates an unattached tree.
    return inflate(inflater, parent, parent != null);
  }

  public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand below makes the returned view the layout root, with the
    // parent used only for layout parameters.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeScreenBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bottomNavigationBar;
      HomeBottomNavigationBar bottomNavigationBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Reached only when the navigation bar was found. A missing progress bar is then the id that
      // gets reported.
      CalvirenProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new HomeScreenBinding((ConstraintLayout) rootView, bottomNavigationBar, progressBar);
    }
    // With both views missing, only bottomNavigationBar is named, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
