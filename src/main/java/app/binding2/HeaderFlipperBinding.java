/*
 * Binds a layout with a logo, five guidelines, header, body and footer text and two view flippers
 * to typed fields. inflate attaches the layout to a required parent and binds that parent as root;
 * bind looks up twelve children in a fixed order and throws on the first missing one, naming its
 * resource. Several fields are filled from ids whose names differ from the field names, all drawn
 * from the same ids the guideline-and-flipper binding uses, so this binding matches a layout that
 * declares those ids.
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

public final class HeaderFlipperBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; the layout's own views sit beneath it.
   */
  private final View rootView;

  public final ImageView logoImage;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineCenter;

  public final Guideline guidelineBottom;

  public final Guideline guidelineTop;

  public final TextView headerText;

  public final ViewFlipper headerFlipper;

  public final TextView bodyText;

  public final ViewFlipper bodyFlipper;

  public final TextView footerText;

  public final TextView footerTextAlt;

  private HeaderFlipperBinding(View rootView, ImageView logoImage,
      Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineCenter, Guideline guidelineBottom,
      Guideline guidelineTop, TextView headerText,
      ViewFlipper headerFlipper, TextView bodyText,
      ViewFlipper bodyFlipper, TextView footerText,
      TextView footerTextAlt) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineCenter = guidelineCenter;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.headerText = headerText;
    this.headerFlipper = headerFlipper;
    this.bodyText = bodyText;
    this.bodyFlipper = bodyFlipper;
    this.footerText = footerText;
    this.footerTextAlt = footerTextAlt;
  }

  /**
   * A null parent throws a NullPointerException with message parent; otherwise the layout is
   * attached to parent during inflation and parent is bound as the root.
   */
  public static HeaderFlipperBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.headerFlipper, parent);
    return bind(parent);
  }

  /**
   * Each child is found by id under rootView and cast to its field type; a wrong class fails with
   * ClassCastException, while an absent id falls through to the named error below.
   */
  public static HeaderFlipperBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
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

      // guidelineCenter is read from the guidelineTop id, and guidelineTop further down from the
      // guidelineInset id; changing ids in the layout must follow this mapping, not the field
      // names.
      id = ViewIds.guidelineTop;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = ViewIds.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds.guidelineInset;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // From here on, text and flipper fields take other ids in turn: headerText from statusText,
      // headerFlipper from statusFlipper, bodyText from amountText, bodyFlipper from
      // detailFlipper, footerText from titleText and footerTextAlt from subtitleText.
      id = ViewIds.statusText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.statusFlipper;
      ViewFlipper headerFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (headerFlipper == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ViewIds.detailFlipper;
      ViewFlipper bodyFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (bodyFlipper == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView footerTextAlt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTextAlt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new HeaderFlipperBinding(rootView, logoImage, guidelineStart, guidelineEnd,
          guidelineCenter, guidelineBottom, guidelineTop, headerText, headerFlipper, bodyText,
          bodyFlipper, footerText, footerTextAlt);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
