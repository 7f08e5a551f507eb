/*
 * View binding for a screen holding a list, an image, two Compose hosts, a progress bar, a
 * toolbar, a full-screen error view and an inner content layout. bind resolves eight descendants
 * of a ConstraintLayout root by id in a fixed order. It throws with the resource name of the first
 * one missing, and otherwise stores all eight in final public fields alongside the root. bind
 * takes an already-inflated root; this class does not inflate one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;

public final class RecyclerScreenBinding2 implements ViewBinding {
  /**
   * The view given to bind; distinct from content, which is a descendant found by id.
   */
  private final ConstraintLayout root;

  public final ImageView image;

  public final RecyclerView list;

  /**
   * Both this field and bottomCompose are ComposeView hosts; only the id each was found under
   * tells them apart.
   */
  public final ComposeView composeView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final FullScreenErrorView errorView;

  /**
   * Looked up by id rather than taken from the root, and findChildViewById only searches below the
   * root, so this is a nested layout, not the root.
   */
  public final ConstraintLayout content;

  public final ComposeView bottomCompose;

  private RecyclerScreenBinding2(@NonNull ConstraintLayout root, @NonNull ImageView image,
                                 @NonNull RecyclerView list, @NonNull ComposeView composeView,
                                 @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
                                 @NonNull FullScreenErrorView errorView,
                                 @NonNull ConstraintLayout content,
                                 @NonNull ComposeView bottomCompose) {
    this.root = root;
    this.image = image;
    this.list = list;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.content = content;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerScreenBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the last id tried. If only the error view is missing, six lookups run, from
    // image through error view, and the exception names recycler_screen_error_view.
    missingId: {
      id = R.id.recycler_screen_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_screen_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.recycler_screen_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recycler_screen_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_screen_toolbar;
      // Declared as the AppCompat Toolbar, so the view under this id must be that class or a
      // subclass of it, or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_screen_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_screen_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_screen_bottom_compose;
      ComposeView bottomCompose = ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast is the last check that can fail.
      return new RecyclerScreenBinding2((ConstraintLayout) rootView, image, list, composeView,
          progressBar, toolbar, errorView, content, bottomCompose);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
