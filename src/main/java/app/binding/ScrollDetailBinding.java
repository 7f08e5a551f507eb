/*
 * Binds a detail layout whose root is a ScrollView holding four TextViews and a ConstraintLayout.
 * inflate inflates it, optionally attaches it to parent, and calls bind. bind finds the five
 * children by id and throws a NullPointerException naming the first one missing. The root is
 * exposed twice, through getRoot and through the public scrollRoot field, and both refer to the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * scrollRoot is not looked up by id. bind sets it to rootView itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView scrollRoot;

  private ScrollDetailBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView valueText,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollRoot) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.scrollRoot = scrollRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to parent on the next
    // line, and only when attachToParent is true.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.scrollDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. That order only matters for which id
      // a failure reports.
      id = com.calviren.citylink.ResourceIds.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.detailSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.detailValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.detailContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among
      // descendants and would not find rootView itself. A root that is not a ScrollView throws
      // ClassCastException here, after the five lookups have already succeeded.
      ScrollView scrollRoot = (ScrollView) rootView;

      return new ScrollDetailBinding((ScrollView) rootView, titleText, subtitleText, detailText,
          valueText, contentLayout, scrollRoot);
    }
    // For example, if detailValueText is absent, the message names it and detailContentLayout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
