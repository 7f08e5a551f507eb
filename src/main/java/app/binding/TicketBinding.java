/*
 * Binds a ticket screen rooted in a ConstraintLayout: a title and subtitle, a floating action
 * button, an icon, a code label, a card, two dividers, three detail texts, a footer title and
 * value, and a barcode with its text. Both inflate overloads end in bind. bind resolves fifteen
 * children by ID in a fixed order and returns a binding holding them together with the root, and
 * the first absent ID aborts it with an exception that names it. The footer layout is not looked
 * up by ID; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.tuui.widget.BarcodeView;

public final class TicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView codeLabelView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so only generic View operations are available without a further cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView detailOneView;

  @NonNull
  public final TextView detailTwoView;

  @NonNull
  public final TextView detailThreeView;

  /**
   * The same object as the root, because bind assigns it from the root instead of from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerTitleView;

  @NonNull
  public final TextView footerValueView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final TextView barcodeTextView;

  private TicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull FloatingActionButton actionButton,
      @NonNull ImageView iconView, @NonNull TextView codeLabelView, @NonNull CardView cardView,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull TextView detailOneView,
      @NonNull TextView detailTwoView, @NonNull TextView detailThreeView,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView footerTitleView,
      @NonNull TextView footerValueView, @NonNull BarcodeView barcodeView,
      @NonNull TextView barcodeTextView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.codeLabelView = codeLabelView;
    this.cardView = cardView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.detailOneView = detailOneView;
    this.detailTwoView = detailTwoView;
    this.detailThreeView = detailThreeView;
    this.footerLayout = footerLayout;
    this.footerTitleView = footerTitleView;
    this.footerValueView = footerValueView;
    this.barcodeView = barcodeView;
    this.barcodeTextView = barcodeTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and addView below
    // does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before looking up its view, so a null result breaks out
    // here with id naming the first absent view.
    missingId: {
      id = ResourceIds.ticketTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.ticketSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.ticketActionButton;
      FloatingActionButton actionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.ticketIcon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ticketCodeLabel;
      TextView codeLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeLabelView == null) {
        break missingId;
      }

      id = ResourceIds.ticketCard;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The dividers are taken as plain View with no cast, so a view of any type at these IDs is
      // accepted.
      id = ResourceIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.ticketDetailOne;
      TextView detailOneView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailOneView == null) {
        break missingId;
      }

      id = ResourceIds.ticketDetailTwo;
      TextView detailTwoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTwoView == null) {
        break missingId;
      }

      id = ResourceIds.ticketDetailThree;
      TextView detailThreeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailThreeView == null) {
        break missingId;
      }

      // No lookup here: the root is cast to ConstraintLayout and used as footerLayout. id keeps
      // ticketDetailThree until the next assignment. A root of another type throws
      // ClassCastException at this point, after eleven successful lookups.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ticketFooterTitle;
      TextView footerTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitleView == null) {
        break missingId;
      }

      id = ResourceIds.ticketFooterValue;
      TextView footerValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerValueView == null) {
        break missingId;
      }

      id = ResourceIds.barcode;
      // BarcodeView is a custom widget type. A view of another class at this ID throws
      // ClassCastException rather than the missing-view error.
      BarcodeView barcodeView = (BarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = ResourceIds.barcodeText;
      TextView barcodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With seventeen parameters, most of
      // them TextView, swapping two text views would still compile but bind the wrong views.
      return new TicketBinding((ConstraintLayout) rootView, titleView, subtitleView, actionButton,
          iconView, codeLabelView, cardView, dividerTop, dividerBottom, detailOneView,
          detailTwoView, detailThreeView, footerLayout, footerTitleView, footerValueView,
          barcodeView, barcodeTextView);
    }
    // Example: if every view through the barcode is found but ResourceIds.barcodeText is absent,
    // id is ResourceIds.barcodeText, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
