/*
 * Binds a ConstraintLayout root that holds a divider, an inner ConstraintLayout, a frame and six
 * text views. It can be built only through bind, since no inflate method is present. bind does
 * nine lookups in order, stops at the first missing one and throws with that view's resource name.
 * Otherwise it casts the root and builds the holder.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class SummaryBinding7 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any widget type under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Found by a child lookup under the root rather than taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  private SummaryBinding7(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frame,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull TextView detailText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding7 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; for example, with the divider present but the frame missing,
      // id is summary_frame when the block is left.
      id = ResourceIds.summary_divider;
      // No cast here, so this lookup fails only when the id is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.summary_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.summary_frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.summary_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.summary_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.summary_value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.summary_label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.summary_detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.summary_status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only for an otherwise complete layout.
      return new SummaryBinding7((ConstraintLayout) rootView, divider, contentLayout, frame,
          titleText, subtitleText, valueText, labelText, detailText, statusText);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
