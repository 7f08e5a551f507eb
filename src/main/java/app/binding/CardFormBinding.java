/*
 * Holds direct references to the views of a card form layout whose root is a ConstraintLayout, so
 * callers reach each widget through a final field instead of repeated id lookups. The static bind
 * method is the only path to an instance. It looks up every required view under a given root in a
 * fixed order, wraps two included sections in their own binding objects and passes everything to
 * the private constructor. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a returned instance has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText firstInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText secondInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText thirdInput;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;

  /**
   * A binding object for an included section rather than a view; its own fields reach the widgets
   * inside that section.
   */
  @NonNull
  public final CardFormBinding2 cardSection;

  /**
   * Also a nested binding, built by EditFormBinding.bind from the view found under the
   * summarySection id.
   */
  @NonNull
  public final EditFormBinding summarySection;

  @NonNull
  public final android.widget.LinearLayout buttonRow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Reached only from bind, which has already null-checked every argument, so the assignments need
   * no checks of their own.
   */
  private CardFormBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView titleText, @NonNull android.widget.ImageView iconImage,
      @NonNull android.widget.TextView subtitleText,
      @NonNull com.google.android.material.button.MaterialButton actionButton,
      @NonNull android.widget.FrameLayout containerLayout,
      @NonNull com.google.android.material.card.MaterialCardView cardView,
      @NonNull com.google.android.material.textfield.TextInputEditText firstInput,
      @NonNull com.google.android.material.textfield.TextInputEditText secondInput,
      @NonNull com.google.android.material.textfield.TextInputEditText thirdInput,
      @NonNull android.widget.TextView errorText,
      @NonNull com.google.android.material.textfield.TextInputLayout firstInputLayout,
      @NonNull com.google.android.material.textfield.TextInputLayout secondInputLayout,
      @NonNull com.google.android.material.textfield.TextInputLayout thirdInputLayout,
      @NonNull CardFormBinding2 cardSection, @NonNull EditFormBinding summarySection,
      @NonNull android.widget.LinearLayout buttonRow,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.errorText = errorText;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.cardSection = cardSection;
    this.summarySection = summarySection;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the labeled block,
    // id still names the view that was missing. For example, if titleText and iconImage are found
    // but subtitleText is not, id holds ResourceIds.subtitleText and the exception names that
    // resource. Views are checked in declaration order, so only the first missing one is reported.
    int id;
    // The labeled block is a single exit for all failed lookups; the return inside it is reached
    // only when every view was found. The String named missingId after the block is a separate
    // local, since labels and variables live in different namespaces in Java.
    missingId: {
      id = ResourceIds.titleText;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the typed local relies on a generic cast, so a view of the wrong class throws
      // ClassCastException rather than reaching the null check.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.firstInput;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ResourceIds.secondInput;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ResourceIds.thirdInput;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.firstInputLayout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.thirdInputLayout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardSection;
      View cardSection = ViewBindings.findChildViewById(rootView, id);
      if (cardSection == null) {
        break missingId;
      }
      // The included view becomes its nested binding right away, before the remaining ids are
      // looked up.
      CardFormBinding2 binding_cardSection = CardFormBinding2.bind(cardSection);

      id = ResourceIds.summarySection;
      View summarySection = ViewBindings.findChildViewById(rootView, id);
      if (summarySection == null) {
        break missingId;
      }
      EditFormBinding binding_summarySection = EditFormBinding.bind(summarySection);

      id = ResourceIds.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new CardFormBinding((ConstraintLayout) rootView, titleText, iconImage, subtitleText,
          actionButton, containerLayout, cardView, firstInput, secondInput, thirdInput, errorText,
          firstInputLayout, secondInputLayout, thirdInputLayout, binding_cardSection,
          binding_summarySection, buttonRow, contentLayout);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
