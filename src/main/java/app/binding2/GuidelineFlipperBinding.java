/*
 * Binds a layout holding a logo, nine guidelines, an icon, status and amount text, two view
 * flippers and title and subtitle text to typed fields. inflate adds the layout straight into the
 * given parent and then hands that parent to bind, so the parent itself becomes the root. bind
 * looks up each child in a fixed order and builds the binding only when all seventeen are found;
 * the first missing one aborts with an exception naming its resource. The constructor is private,
 * so every instance comes from bind and every field is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class GuidelineFlipperBinding implements ViewBinding {
  /**
   * Root handed to bind; when created through inflate this is the caller's parent group, not a
   * newly inflated view, because the layout's views are added under that parent.
   */
  private final View rootView;

  public final ImageView logoImage;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineCenter;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineQuarter;

  public final Guideline guidelineThreeQuarter;

  public final Guideline guidelineInset;

  public final ImageView iconImage;

  public final TextView statusText;

  public final ViewFlipper statusFlipper;

  public final TextView amountText;

  public final ViewFlipper detailFlipper;

  public final TextView titleText;

  public final TextView subtitleText;

  private GuidelineFlipperBinding(View rootView, ImageView logoImage,
      Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineCenter, Guideline guidelineMiddle,
      Guideline guidelineQuarter, Guideline guidelineThreeQuarter,
      Guideline guidelineInset, ImageView iconImage,
      TextView statusText, ViewFlipper statusFlipper,
      TextView amountText, ViewFlipper detailFlipper,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineQuarter = guidelineQuarter;
    this.guidelineThreeQuarter = guidelineThreeQuarter;
    this.guidelineInset = guidelineInset;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.statusFlipper = statusFlipper;
    this.amountText = amountText;
    this.detailFlipper = detailFlipper;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Requires a non-null parent, since the layout is attached to it during inflation and the parent
   * is then searched for the children; null throws a NullPointerException with message parent
   * before anything is inflated.
   */
  public static GuidelineFlipperBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent itself, so no separate addView step
    // is needed here.
    inflater.inflate(LayoutIds.guidelineFlipper, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree contains the needed ids; each lookup result is cast to its
   * declared type, so a view with the right id but another class fails with ClassCastException
   * rather than with the missing-view error.
   */
  public static GuidelineFlipperBinding bind(View rootView) {
    // Holds the id currently being looked up; after an early exit it still names the view that was
    // not found, which the error message after the block needs.
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // Lookups run in field order, so when several views are missing the error reports the first
      // one in this sequence, for example logoImage if it is absent.
      id = ViewIds.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ViewIds.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds.guidelineCenter;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = ViewIds.guidelineMiddle;
      Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = ViewIds.guidelineQuarter;
      Guideline guidelineQuarter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineQuarter == null) {
        break missingId;
      }

      id = ViewIds.guidelineThreeQuarter;
      Guideline guidelineThreeQuarter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineThreeQuarter == null) {
        break missingId;
      }

      id = ViewIds.guidelineInset;
      Guideline guidelineInset = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineInset == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.statusFlipper;
      ViewFlipper statusFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (statusFlipper == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.detailFlipper;
      ViewFlipper detailFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (detailFlipper == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; returning here skips the error path
      // that follows the block.
      return new GuidelineFlipperBinding(rootView, logoImage, guidelineStart, guidelineEnd,
          guidelineTop, guidelineBottom, guidelineCenter, guidelineMiddle, guidelineQuarter,
          guidelineThreeQuarter, guidelineInset, iconImage, statusText, statusFlipper, amountText,
          detailFlipper, titleText, subtitleText);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout lacks
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the parent passed to inflate or the view passed to bind, typed only as View.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
