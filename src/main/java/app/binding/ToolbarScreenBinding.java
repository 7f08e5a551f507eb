/*
 * Binds a FrameLayout screen with a toolbar, a title, an action button, a content LinearLayout and
 * two included sections exposed through their own bindings. The no-argument inflate delegates with
 * a null parent; the three-argument one inflates the toolbar_screen_frame layout detached,
 * optionally adds it to the parent, and calls bind. bind finds views in a fixed order and turns
 * the two included sections into InfoRowsBinding and InfoListBinding as soon as each is found. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * searchBar and filterBar hold nested bindings rather than views, built from the views found
   * under the searchBar and filterBar ids.
   */
  @NonNull
  public final InfoRowsBinding searchBar;

  @NonNull
  public final InfoListBinding filterBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  private ToolbarScreenBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton actionButton, @NonNull final InfoRowsBinding searchBar,
      @NonNull final InfoListBinding filterBar, @NonNull final Toolbar toolbar,
      @NonNull final TextView titleText, @NonNull final LinearLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.searchBar = searchBar;
    this.filterBar = filterBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is named through R.layout directly; attachToRoot false plus the later addView
    // means attachToParent true requires a non-null parent.
    final View root = inflater.inflate(com.calviren.citylink.R.layout.toolbar_screen_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbarScreenActionButton;
      final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.searchBar;
      final View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // InfoRowsBinding.bind runs before filterBar is searched, so anything it throws surfaces
      // before the later lookups run.
      final InfoRowsBinding binding_searchBar = InfoRowsBinding.bind(searchBar);

      id = ResourceIds.filterBar;
      final View filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }
      final InfoListBinding binding_filterBar = InfoListBinding.bind(filterBar);

      // The shared toolbar id resolves within this root only, and the view must be an appcompat
      // Toolbar for the cast to succeed.
      id = ResourceIds.toolbar;
      final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenTitleText;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenContentLayout;
      final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ToolbarScreenBinding((FrameLayout) rootView, actionButton, binding_searchBar,
          binding_filterBar, toolbar, titleText, contentLayout);
    }
    // Reached only when one of the six direct lookups finds nothing; anything thrown by the nested
    // bind calls propagates directly instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
