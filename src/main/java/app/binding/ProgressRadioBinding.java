/*
 * Binds a FrameLayout-rooted layout that holds a submit button, a content layout, a progress bar,
 * two radio groups, a toolbar, three text views, an overlay frame and two plain views. inflate
 * builds the layout, optionally attaches it, and passes the root to bind. bind does twelve lookups
 * in a fixed order and throws, naming the first missing id. Otherwise it casts the root and builds
 * an immutable holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ProgressRadioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound as a whole group; its individual buttons are not fields here, so a choice is read
   * through the group, for example with getCheckedRadioButtonId().
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * Held as a plain View, so any widget type under this id is accepted; bind checks only that it
   * is present.
   */
  @NonNull
  public final View divider;

  /**
   * Like divider, only its presence is checked, never its type.
   */
  @NonNull
  public final View spacer;

  private ProgressRadioBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup typeGroup, @NonNull RadioGroup modeGroup, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull FrameLayout overlayLayout, @NonNull View divider, @NonNull View spacer) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.typeGroup = typeGroup;
    this.modeGroup = modeGroup;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.overlayLayout = overlayLayout;
    this.divider = divider;
    this.spacer = spacer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done on the next lines.
    View root = inflater.inflate(ResourceIdsGroupOne.progress_radio, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressRadioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the reported id: if both the submit button and the spacer are
      // missing, only progress_submit_button is named.
      id = ResourceIds.progress_submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.progress_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_type_group;
      RadioGroup typeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = ResourceIds.progress_mode_group;
      RadioGroup modeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      // This is the same toolbar id constant that FormBinding3 uses; the search covers only views
      // below this root.
      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.progress_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.progress_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.progress_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.progress_overlay_layout;
      FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = ResourceIds.progress_divider;
      // No cast is applied, so unlike the lookups above, this one can fail only by returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.progress_spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs last, so a missing child is always reported before a
      // wrong root type.
      return new ProgressRadioBinding((FrameLayout) rootView, submitButton, contentLayout,
          progressBar, typeGroup, modeGroup, toolbar, titleText, subtitleText, footerText,
          overlayLayout, divider, spacer);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
