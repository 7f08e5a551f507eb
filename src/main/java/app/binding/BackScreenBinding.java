/*
 * Inflates the back-screen layout and binds its root ConstraintLayout and four children, a back
 * button, a loading overlay, a fragment container and a scroll view, to typed fields. Both inflate
 * overloads end in bind, which checks each child in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBindings;

public final class BackScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ScrollView scrollView;

  private BackScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull LoadingOverlay loadingOverlay,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.loadingOverlay = loadingOverlay;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent used only for layout params (attachToRoot false), then adds the root
   * itself when attachToParent is true; in that case parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static BackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.back_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so the failure message after the block names the view that was
    // missing.
    missingId: {
      id = ResourceIds.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.container;
      // The container id is cast to LoadingOverlay here; a view with that id of any other type
      // throws ClassCastException.
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when all four children
      // were found.
      return new BackScreenBinding((ConstraintLayout) rootView, backButton, loadingOverlay,
          fragmentContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
