/*
 * Binds a screen whose root is a ConstraintLayout holding a toolbar, a content frame, a
 * coordinator layout, loading and error widgets, and three included sub-layouts. inflate creates
 * the view tree from a layout resource and hands the root to bind. bind finds each required view
 * by id, wraps each include in its own binding class by calling that class's bind on the include's
 * view, and throws naming the first missing id. Include bindings are built as they are reached, so
 * a later missing view discards the ones already built. getRoot and getRootLayout return the same
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final FrameLayout contentFrame;

  public final CoordinatorLayout mainCoordinator;

  public final LoadingOverlay loadingOverlay;

  public final ToggleSectionBinding headerInclude;

  public final EvenWidthToggleBinding footerInclude;

  public final CheckboxGroupBinding toolbarInclude;

  public final ConstraintLayout contentLayout;

  public final Toolbar toolbar;

  public final CalvirenProgressBar progressBar;

  public final FullScreenErrorView errorView;

  private CoordinatorScreenBinding(ConstraintLayout rootView,
      MaterialButton actionButton, FrameLayout contentFrame,
      CoordinatorLayout mainCoordinator, LoadingOverlay loadingOverlay,
      ToggleSectionBinding headerInclude,
      EvenWidthToggleBinding footerInclude,
      CheckboxGroupBinding toolbarInclude, ConstraintLayout contentLayout,
      Toolbar toolbar, CalvirenProgressBar progressBar,
      FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.mainCoordinator = mainCoordinator;
    this.loadingOverlay = loadingOverlay;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  /**
   * Returns the same ConstraintLayout as getRoot.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static CoordinatorScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoordinatorScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and attaching is done by hand, so the layout's own root
    // reaches bind rather than parent. parent still supplies layout params, and attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(ResourceIdsGroupOne.qr_scanner_ui_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoordinatorScreenBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = ResourceIds.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.main_coordinator;
      CoordinatorLayout mainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinator == null) {
        break missingId;
      }

      id = ResourceIds.loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.header_include;
      // The include is looked up as a plain View, and that view is the root handed to
      // ToggleSectionBinding.bind.
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      ToggleSectionBinding bindingToggleSectionBinding = ToggleSectionBinding.bind(headerInclude);

      id = ResourceIds.footer_include;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      EvenWidthToggleBinding bindingEvenWidthToggleBinding = EvenWidthToggleBinding.bind(footerInclude);

      id = ResourceIds.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CheckboxGroupBinding bindingCheckboxGroupBinding = CheckboxGroupBinding.bind(toolbarInclude);

      // contentLayout is the root cast, not a child lookup, so it is the same view as rootView,
      // and id is not updated here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      CalvirenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the three include bindings are stored in
      // place of the raw include views.
      return new CoordinatorScreenBinding((ConstraintLayout) rootView, actionButton, contentFrame,
          mainCoordinator, loadingOverlay, bindingToggleSectionBinding,
          bindingEvenWidthToggleBinding, bindingCheckboxGroupBinding, contentLayout, toolbar,
          progressBar, errorView);
    }
    // id holds the last id assigned before the break, e.g. progress_bar if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
