/*
 * Wraps a row layout whose root is a ConstraintLayout holding two images and two text views. It
 * either inflates the layout or takes an existing view, finds each child by id, and fails with the
 * missing id's resource name when a child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Its fields are final and set once by bind, so every instance holds all four child views.
 */
public final class ConstraintRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ConstraintRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout parameters of the row root are not resolved against
   * any container.
   */
  @NonNull
  public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calviren.citylink.LayoutIds.layoutConstraintRow, parent, false);
    // Inflation always passes false and the view is added here instead, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required child it cannot find. If the root is
   * not a ConstraintLayout, the cast below throws instead.
   */
  @NonNull
  public static ConstraintRowBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of the labelled block, leaving id set to the id that failed the
    // lookup.
    missingId: {
      id = com.calviren.citylink.ResourceIds.idFirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.idSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.idTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.idSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ConstraintRowBinding((ConstraintLayout) rootView, firstImage, secondImage,
          titleView, subtitleView);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
