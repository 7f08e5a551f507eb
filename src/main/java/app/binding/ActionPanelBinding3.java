/*
 * Gives typed access to the action panel's views: a button, a content frame, and two included
 * sub-layouts that are each wrapped in their own binding. inflate builds the view tree from
 * ResourceIdsGroupOne.actionPanel and passes its root to bind. bind finds every required child and
 * then builds an immutable holder. Callers read the public final fields directly and use getRoot
 * for the panel's ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ActionPanelBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final SectionsBinding headerInclude;

  @NonNull
  public final ConstraintFooterBinding footerInclude;

  private ActionPanelBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout contentContainer,
      @NonNull SectionsBinding headerInclude, @NonNull ConstraintFooterBinding footerInclude) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root using the
    // parent's layout params without adding it. The root is added on the next line only when
    // asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(ResourceIdsGroupOne.actionPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelBinding3 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A lookup that finds nothing breaks out here with id still holding that view's resource, so
    // only the first missing view is reported. For example, a missing content frame leaves id
    // equal to ResourceIds.contentContainer.
    missingId: {
      id = ResourceIds.panelActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The include's root view becomes a SectionsBinding, so callers reach the header's inner
      // views through headerInclude instead of searching again.
      SectionsBinding binding_headerInclude = SectionsBinding.bind(headerInclude);

      id = ResourceIds.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      ConstraintFooterBinding binding_footerInclude = ConstraintFooterBinding.bind(footerInclude);

      // The root is cast to ConstraintLayout, so binding a root of any other class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActionPanelBinding3((ConstraintLayout) rootView, actionButton, contentContainer,
          binding_headerInclude, binding_footerInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
