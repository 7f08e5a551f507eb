/*
 * Wraps the error screen layout: a FrameLayout root holding a content LinearLayout, an included
 * progress layout with its own binding, a toolbar and a FullScreenErrorView. The one-argument
 * inflate delegates with no parent and no attaching. The three-argument form inflates the layout,
 * optionally adds it to the parent, then runs bind. bind resolves the children in order and throws
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

public final class ErrorScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressEllipsisBinding includedBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FullScreenErrorView errorView;

  private ErrorScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ProgressEllipsisBinding includedBar, @NonNull MaterialToolbar toolbar,
      @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.includedBar = includedBar;
    this.toolbar = toolbar;
    this.errorView = errorView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; they are set when
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request. A true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(ResourceIdsGroupOne.error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorScreenBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.content_layout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.included_bar;
      // The include is found as a plain View and handed to ProgressEllipsisBinding.bind. That call
      // can itself throw for a child missing inside the include.
      View includedBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      ProgressEllipsisBinding binding_includedBar = ProgressEllipsisBinding.bind(includedBar);

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last, so when several children are missing the message names an earlier one. For
      // example, content_layout is reported if it and this view are both absent.
      id = ResourceIds.full_screen_error_view;
      FullScreenErrorView errorView = (FullScreenErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ErrorScreenBinding((FrameLayout) rootView, contentLayout, binding_includedBar,
          toolbar, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
