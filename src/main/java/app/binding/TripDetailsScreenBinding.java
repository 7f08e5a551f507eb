/*
 * Inflates or binds the trip-details screen, a ConstraintLayout-rooted layout with buttons, a
 * TripDetailsView, several coordinators, a scroll view, a toolbar and dividers. inflate always
 * ends in bind, which looks up fourteen IDs in a fixed order. bind wraps two of the found views in
 * nested bindings for their own subtrees and takes contentLayout from the root itself. A missing
 * ID stops the lookup at that point and raises a NullPointerException naming it; otherwise the
 * constructor stores every view as a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calviren.citylink.common.compose.HelpFab;
import com.calviren.citylink.features.tripdetails.presentation.view.TripDetailsView;

public final class TripDetailsScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final HelpFab helpButton;

  @NonNull
  public final TripDetailsView tripDetails;

  /**
   * Holds the nested binding built from the summary view, not the view itself.
   */
  @NonNull
  public final ActionTextBinding summary;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frame;

  /**
   * Nested binding over the view with the tripFooter ID; the field is named footer, but the
   * resource is tripFooter.
   */
  @NonNull
  public final TripDetailsContentBinding footer;

  @NonNull
  public final CoordinatorLayout secondCoordinator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bottomDivider;

  private TripDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton actionButton, @NonNull HelpFab helpButton,
      @NonNull TripDetailsView tripDetails, @NonNull ActionTextBinding summary,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frame,
      @NonNull TripDetailsContentBinding footer, @NonNull CoordinatorLayout secondCoordinator,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scroll,
      @NonNull CoordinatorLayout contentCoordinator, @NonNull MaterialToolbar toolbar,
      @NonNull View divider, @NonNull ConstraintLayout contentLayout,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.helpButton = helpButton;
    this.tripDetails = tripDetails;
    this.summary = summary;
    this.coordinator = coordinator;
    this.frame = frame;
    this.footer = footer;
    this.secondCoordinator = secondCoordinator;
    this.progress = progress;
    this.scroll = scroll;
    this.contentCoordinator = contentCoordinator;
    this.toolbar = toolbar;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument overload exists here; pass a non-null parent whenever attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static TripDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params; the
    // conditional addView does the actual attaching.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.tripDetailsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsScreenBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; the thrown message reports this one.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.actionButton;
      ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.helpButton;
      HelpFab helpButton = (HelpFab) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.tripDetails;
      TripDetailsView tripDetails = (TripDetailsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tripDetails == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.summary;
      View summary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // Built before the later lookups run, so an exception raised inside the nested bind surfaces
      // before coordinator and the rest are checked.
      ActionTextBinding binding_summary = ActionTextBinding.bind(summary);

      id = com.calviren.citylink.ResourceIds.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.frame;
      FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.tripFooter;
      View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Second nested binding; it receives only the tripFooter view as its root, and any exception
      // it raises comes before secondCoordinator is checked.
      TripDetailsContentBinding binding_footer = TripDetailsContentBinding.bind(footer);

      id = com.calviren.citylink.ResourceIds.secondCoordinator;
      CoordinatorLayout secondCoordinator = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondCoordinator == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.progress;
      ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.scroll;
      NestedScrollView scroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.contentCoordinator;
      CoordinatorLayout contentCoordinator = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentCoordinator == null) {
        break missingId;
      }

      // The toolbar ID is the same ResourceIds.toolbar field that CreatePasswordBinding and
      // ToolbarButtonBinding2 use; each lookup is confined to the root passed into its own bind.
      id = com.calviren.citylink.ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Cast to ConstraintLayout right after the divider lookup; a wrong root type throws
      // ClassCastException here, before bottomDivider is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.calviren.citylink.ResourceIds.bottomDivider;
      View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentLayout.
      return new TripDetailsScreenBinding((ConstraintLayout) rootView, actionButton, helpButton,
          tripDetails, binding_summary, coordinator, frame, binding_footer, secondCoordinator,
          progress, scroll, contentCoordinator, toolbar, divider, contentLayout, bottomDivider);
    }
    // Example: if every view is present except bottomDivider, id is left at bottomDivider, so
    // getResourceName reports that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
