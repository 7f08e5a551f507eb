/*
 * Gives typed access to every required view in the form screen layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from
 * ResourceIdsGroupOne.formScreen, optionally adds it to a parent, and passes the root to bind.
 * bind finds each child by id in a fixed order and throws as soon as one is absent. The
 * constructor is private and only bind calls it, so every returned instance has all twenty-three
 * child fields non-null and its root is the ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.framework.material.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormScreenBinding2 implements ViewBinding {
  /**
   * The view bind received, stored after its cast to ConstraintLayout; it is kept private and
   * returned through getRoot to meet the ViewBinding contract.
   */
  private final ConstraintLayout root;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final Chip primaryChip;

  public final MaterialButton submitButton;

  public final Chip secondaryChip;

  /**
   * Filled from the unprefixed ResourceIds.frameContainer id rather than a form-specific one, so
   * this layout must contain a view with that shared id.
   */
  public final FrameLayout container;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  public final TextInputLayout fourthLayout;

  public final TextView captionView;

  public final LinearLayout contentLayout;

  public final TextInputEditText amountInput;

  public final ConstraintLayout footerLayout;

  public final TextView labelView;

  public final TextView hintView;

  public final MaterialCardView cardView;

  public final TextView statusView;

  public final ChipGroup chipGroup;

  /**
   * Only bind reaches this constructor, and bind has already null-checked every argument, so the
   * fields are stored without further checks.
   */
  private FormScreenBinding2(ConstraintLayout root, TextView titleView, ImageView iconView,
      TextView subtitleView, Chip primaryChip, MaterialButton submitButton, Chip secondaryChip,
      FrameLayout container, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputEditText thirdInput, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextView captionView,
      LinearLayout contentLayout, TextInputEditText amountInput, ConstraintLayout footerLayout,
      TextView labelView, TextView hintView, MaterialCardView cardView, TextView statusView,
      ChipGroup chipGroup) {
    this.root = root;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.primaryChip = primaryChip;
    this.submitButton = submitButton;
    this.secondaryChip = secondaryChip;
    this.container = container;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.captionView = captionView;
    this.contentLayout = contentLayout;
    this.amountInput = amountInput;
    this.footerLayout = footerLayout;
    this.labelView = labelView;
    this.hintView = hintView;
    this.cardView = cardView;
    this.statusView = statusView;
    this.chipGroup = chipGroup;
  }

  /**
   * Returns the same object on every call, the root that bind cast once when building this
   * instance.
   */
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the inflated root gets layout params
   * from parent without being attached yet. When attachToParent is true, parent must be non-null
   * or the later addView call fails.
   */
  public static FormScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.formScreen, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps the inflated layout as the returned
      // root: with attachToRoot true, LayoutInflater.inflate returns the parent instead.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, the exception is thrown while the
    // view may already sit in parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one id, and the first null breaks out of the
   * labeled block. For example, if the title and icon views exist but no view carries
   * formSubtitleView, the third check breaks, the exception names formSubtitleView, and none of
   * the later ids are searched.
   */
  public static FormScreenBinding2 bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The only normal exit from this block is the return at its end, reached when every lookup
    // succeeded; each break falls through to the throw below.
    missingId: {
      id = ResourceIds.formTitleView;
      // The cast assumes the view carrying this id is a TextView; a view of another type fails
      // here with ClassCastException rather than the missing-view exception, and the same holds
      // for each typed lookup below.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.formIconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.formPrimaryChip;
      Chip primaryChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (primaryChip == null) {
        break missingId;
      }

      id = ResourceIds.formSubmitButton;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.formSecondaryChip;
      Chip secondaryChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (secondaryChip == null) {
        break missingId;
      }

      // The same unprefixed id is also looked up by ListScreenBinding4, so both layouts depend on
      // it.
      id = ResourceIds.frameContainer;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.formFirstInput;
      TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIds.formSecondInput;
      TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ResourceIds.formThirdInput;
      TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = ResourceIds.formFirstLayout;
      TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.formSecondLayout;
      TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.formThirdLayout;
      TextInputLayout thirdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ResourceIds.formFourthLayout;
      TextInputLayout fourthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = ResourceIds.formCaptionView;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.formContentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.formAmountInput;
      TextInputEditText amountInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.formFooterLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.formLabelView;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.formHintView;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.formCardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.formStatusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.formChipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException only after all twenty-three children were found.
      return new FormScreenBinding2((ConstraintLayout) rootView, titleView, iconView, subtitleView,
          primaryChip, submitButton, secondaryChip, container, firstInput, secondInput, thirdInput,
          firstLayout, secondLayout, thirdLayout, fourthLayout, captionView, contentLayout,
          amountInput, footerLayout, labelView, hintView, cardView, statusView, chipGroup);
    }
    // Converts the numeric id kept from the failed lookup into its full resource name for the
    // message; an id these Resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so whoever catches this NullPointerException can
    // tell which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
