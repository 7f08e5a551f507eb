/*
 * Binds a list screen whose root view comes from the caller, since this class has no inflate
 * method. bind finds an action button, a frame container, a RecyclerView, a Toolbar, two text
 * views and a LoadingOverlay by id, and stops at the first one absent. The frameContainer and
 * loadingOverlay ids carry no list prefix; FormScreenBinding2 also looks up frameContainer, and
 * SettingsScreenBinding3 also looks up loadingOverlay. A returned instance has all seven children
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding4 implements ViewBinding {
  private final ConstraintLayout root;

  public final MaterialButton actionButton;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LoadingOverlay loadingOverlay;

  /**
   * Private, so instances come only from bind, after each argument has been null-checked.
   */
  private ListScreenBinding4(ConstraintLayout root, MaterialButton actionButton,
      FrameLayout frameContainer, RecyclerView recyclerView, Toolbar toolbar, TextView titleView,
      TextView subtitleView, LoadingOverlay loadingOverlay) {
    this.root = root;
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.loadingOverlay = loadingOverlay;
  }

  /**
   * Lookups run in field order. If the toolbar is missing, the first three lookups succeed, id
   * holds listToolbar when the break fires, and the title, subtitle and overlay ids are never
   * searched.
   */
  public static ListScreenBinding4 bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.listActionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.frameContainer;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.listRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.listToolbar;
      // The cast is to the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar
      // carrying this id fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.listTitleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.listSubtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This lookup shares the unprefixed loadingOverlay id with the settings screen binding.
      id = ResourceIds.loadingOverlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of the wrong type is reported only after all seven
      // children were found.
      return new ListScreenBinding4((ConstraintLayout) rootView, actionButton, frameContainer,
          recyclerView, toolbar, titleView, subtitleView, loadingOverlay);
    }
    // Turns the id of the failed lookup into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root passed to bind. This binding neither inflates nor attaches it, so its parent
   * is whatever the caller set up.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
