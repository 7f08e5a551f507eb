/*
 * Binds a layout whose root is a ScrollView with one action button under it. inflate builds the
 * tree and hands it to bind, which requires that single child by id and takes the root by cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollButtonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Holds the very same object as the private root field, so both names point at the one
   * ScrollView.
   */
  @NonNull
  public final ScrollView contentScrollView;

  private ScrollButtonBinding(@NonNull ScrollView rootScrollView,
      @NonNull MaterialButton actionButton, @NonNull ScrollView contentScrollView) {
    this.rootScrollView = rootScrollView;
    this.actionButton = actionButton;
    this.contentScrollView = contentScrollView;
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast once and passed twice, so rootScrollView and contentScrollView are always
      // identical. A root that is not a ScrollView throws ClassCastException here.
      ScrollView contentScrollView = (ScrollView) rootView;
      return new ScrollButtonBinding(contentScrollView, actionButton, contentScrollView);
    }
    // Only action_button can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ScrollView getRoot() {
    return rootScrollView;
  }
}
