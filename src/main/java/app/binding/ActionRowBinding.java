/*
 * Holds typed references to a MaterialButton and three text views that sit under a LinearLayout
 * root, so callers can use them without repeated lookups. bind looks up each child by id in a
 * fixed order. It either returns a binding that holds all four views plus the root it was given,
 * or it throws an exception naming the first id it could not find. getRoot hands back that same
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (button, title, subtitle, detail) differs from the field order, so
   * arguments must follow the signature, as the single call in bind does.
   */
  private ActionRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id before its null check, so after a break id holds exactly the view that
    // was missing; the block ends normally only through the return.
    missingId: {
      id = ResourceIds.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; otherwise it throws
      // ClassCastException even after all four children were found.
      return new ActionRowBinding((LinearLayout) rootView, actionButton, titleText, subtitleText,
          detailText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // points at a named layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
