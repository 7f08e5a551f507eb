/*
 * Wraps an already inflated checkable item view in a holder of typed child references. The class
 * offers no inflate method, so bind is the only way to build one. bind looks up twelve children by
 * id in a fixed order and uses the root itself as container. It then passes everything to the
 * private constructor, and the fields never change after that.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calviren.citylink.ResourceIds;

public final class CheckableItemBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final View optionsDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  /**
   * Same object as rootView. bind assigns the root itself here instead of searching for a child
   * with an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleText;

  private CheckableItemBinding5(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull LinearLayout detailsLayout,
      @NonNull View divider, @NonNull View separator, @NonNull View indicator,
      @NonNull LinearLayout optionsLayout, @NonNull View optionsDivider,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull LinearLayout footerLayout, @NonNull View footerDivider,
      @NonNull ConstraintLayout container, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.separator = separator;
    this.indicator = indicator;
    this.optionsLayout = optionsLayout;
    this.optionsDivider = optionsDivider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding5 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Only the first absent view is reported. If the indicator and the footer divider were both
    // missing, the indicator check breaks first, the message names ResourceIds.indicator, and the
    // later lookups never run.
    missingId: {
      id = ResourceIds.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResourceIds.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.optionsDivider;
      View optionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionsDivider == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The root itself serves as container. Because this cast comes before the subtitleText
      // lookup, a root that is not a ConstraintLayout fails with ClassCastException before a
      // missing subtitle could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // a type (View, LinearLayout, TextView), so swapping two of them would still compile but
      // would bind the wrong views.
      return new CheckableItemBinding5((ConstraintLayout) rootView, checkBox, detailsLayout,
          divider, separator, indicator, optionsLayout, optionsDivider, contentLayout, titleText,
          footerLayout, footerDivider, container, subtitleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the NullPointerException propagates to whoever
    // called bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
