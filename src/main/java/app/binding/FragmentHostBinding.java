/*
 * Binds the fragment host layout, a FrameLayout root that holds a FragmentContainerView. inflate
 * builds the layout, adds it to a parent if asked, and passes the root to bind. If the container
 * is missing, bind throws a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding for the fragment host layout.
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Same object as rootView; bind fills both from the root view it receives.
   */
  @NonNull
  public final FrameLayout frame;

  private FragmentHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Taken from the root itself, so no id lookup or null check is needed.
      FrameLayout frame = (FrameLayout) rootView;

      return new FragmentHostBinding((FrameLayout) rootView, fragmentContainer, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand with no parent and no attaching, for callers that add the root to a view themselves.
   */
  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here; attaching happens after
    // inflating and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.fragmentHost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
