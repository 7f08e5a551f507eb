/*
 * Wraps a ConstraintLayout root and exposes a footer frame, an inner content ConstraintLayout and
 * five text views, each found by id. bind checks seven ids in a fixed order and stops at the first
 * one absent, throwing NullPointerException with that id's resource name. The root is cast only
 * once all seven are present. Field names are positional, so the mapping from each field to its id
 * lives only in bind.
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

public final class ConstraintDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  private ConstraintDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With both
      // expanded_footer and expanded_briefing missing, only expanded_footer is named.
      id = ResourceIds.expanded_footer;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.expanded_content;
      // contentLayout is a descendant found by id and is distinct from the root, which getRoot
      // returns.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.expanded_close_details;
      // firstText through fifthText are matched, in order, to expanded_close_details,
      // expanded_briefing, expanded_collapse_details, expanded_log_details and
      // expanded_view_details. Renaming these ids in the layout means changing them here.
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.expanded_briefing;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.expanded_collapse_details;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIds.expanded_log_details;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = ResourceIds.expanded_view_details;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Because the root is cast last, a root of the wrong type surfaces as ClassCastException
      // only after every child lookup has passed.
      return new ConstraintDetailBinding((ConstraintLayout) rootView, frameLayout, contentLayout,
          firstText, secondText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
