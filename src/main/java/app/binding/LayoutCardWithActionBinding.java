/*
 * Wraps the layout_card_with_action layout, a LinearLayout root with seven required children. Only
 * the three-argument inflate exists, so callers always choose attachment explicitly; it inflates
 * detached and passes the root to bind. bind looks up the children in alphabetical id order,
 * breaking to a single error path at the first miss, and builds the binding only when all seven
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;

/**
 * Holds the views of the layout_card_with_action layout: a tappable first section (title,
 * subtitle, caption and icon), a second section of content, and an action button.
 */
public final class LayoutCardWithActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button actionButton;

  public final TextView captionText;

  public final LinearLayout firstSection;

  public final ImageView iconView;

  public final LinearLayout secondSection;

  public final TextView subtitleText;

  public final TextView titleText;

  private LayoutCardWithActionBinding(LinearLayout rootView, Button actionButton,
      TextView captionText, LinearLayout firstSection, ImageView iconView,
      LinearLayout secondSection, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.firstSection = firstSection;
    this.iconView = iconView;
    this.secondSection = secondSection;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCardWithActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind expects; if
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_card_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCardWithActionBinding bind(View rootView) {
    // Holds the id being looked up so the error path can name whichever one was missing.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.first_section;
      // A view of another type under this id makes the assignment throw ClassCastException rather
      // than break out.
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The constructor takes views positionally; captionText, subtitleText and titleText share a
      // type, as do the two sections, so swapping them here still compiles.
      return new LayoutCardWithActionBinding((LinearLayout) rootView, actionButton, captionText,
          firstSection, iconView, secondSection, subtitleText, titleText);
    }
    // For example, a layout without caption_text passes action_button, then reports caption_text;
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
