/*
 * Binds the views of the payment selection layout, whose root is a FrameLayout, to final fields so
 * screens can reach each widget directly. inflate builds the view tree from the payment_selection
 * layout and hands it to bind. bind finds each required descendant by id in a fixed order, turns
 * the two included sections into their own binding objects and passes all of them to the private
 * constructor. A missing view ends bind with a NullPointerException that names the first id not
 * found, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSelectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ImageTextBinding headerSection;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final android.widget.FrameLayout progressContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton primaryButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.Switch toggleSwitch;

  @NonNull
  public final android.widget.LinearLayout firstRow;

  @NonNull
  public final android.widget.LinearLayout secondRow;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText amountInput;

  @NonNull
  public final android.widget.LinearLayout thirdRow;

  @NonNull
  public final android.widget.FrameLayout fourthContainer;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final ButtonTextBinding footerSection;

  @NonNull
  public final PaymentMethodView secondPaymentMethodView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

  @NonNull
  public final android.widget.LinearLayout fifthRow;

  @NonNull
  public final android.widget.FrameLayout sixthContainer;

  @NonNull
  public final android.widget.LinearLayout seventhRow;

  @NonNull
  public final android.widget.LinearLayout eighthRow;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView headingText;

  @NonNull
  public final android.widget.TextView subheadingText;

  @NonNull
  public final com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView ellipsisText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView noteText;

  @NonNull
  public final android.widget.LinearLayout ninthRow;

  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final com.calviren.lib.linktcore.presentation.widget.LoadingOverlay loadingOverlay;

  /**
   * Called only from bind after every lookup succeeded. The argument order must match the order
   * bind passes them in; many parameters share a type, so a swap would still compile but wire the
   * wrong views.
   */
  private PaymentSelectionBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull ImageTextBinding headerSection,
      @NonNull com.google.android.material.textfield.TextInputLayout inputLayout,
      @NonNull android.widget.TextView labelText, @NonNull PaymentMethodView paymentMethodView,
      @NonNull android.widget.FrameLayout progressContainer,
      @NonNull com.google.android.material.button.MaterialButton primaryButton,
      @NonNull com.google.android.material.button.MaterialButton secondaryButton,
      @NonNull View divider, @NonNull android.widget.Switch toggleSwitch,
      @NonNull android.widget.LinearLayout firstRow,
      @NonNull android.widget.LinearLayout secondRow, @NonNull android.widget.TextView detailText,
      @NonNull com.google.android.material.textfield.TextInputEditText amountInput,
      @NonNull android.widget.LinearLayout thirdRow,
      @NonNull android.widget.FrameLayout fourthContainer,
      @NonNull android.widget.ImageView logoImage, @NonNull ButtonTextBinding footerSection,
      @NonNull PaymentMethodView secondPaymentMethodView,
      @NonNull com.airbnb.lottie.LottieAnimationView loadingAnimation,
      @NonNull android.widget.LinearLayout fifthRow, @NonNull android.widget.FrameLayout sixthContainer,
      @NonNull android.widget.LinearLayout seventhRow, @NonNull android.widget.LinearLayout eighthRow,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.TextView headingText,
      @NonNull android.widget.TextView subheadingText,
      @NonNull com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView ellipsisText,
      @NonNull android.widget.TextView hintText, @NonNull android.widget.TextView noteText,
      @NonNull android.widget.LinearLayout ninthRow,
      @NonNull android.widget.RadioButton radioButton,
      @NonNull com.calviren.lib.linktcore.presentation.widget.LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.paymentMethodView = paymentMethodView;
    this.progressContainer = progressContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.toggleSwitch = toggleSwitch;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.detailText = detailText;
    this.amountInput = amountInput;
    this.thirdRow = thirdRow;
    this.fourthContainer = fourthContainer;
    this.logoImage = logoImage;
    this.footerSection = footerSection;
    this.secondPaymentMethodView = secondPaymentMethodView;
    this.loadingAnimation = loadingAnimation;
    this.fifthRow = fifthRow;
    this.sixthContainer = sixthContainer;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.toolbar = toolbar;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
    this.ellipsisText = ellipsisText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.ninthRow = ninthRow;
    this.radioButton = radioButton;
    this.loadingOverlay = loadingOverlay;
  }

  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionBinding bind(@NonNull View rootView) {
    // bind also works on a tree built elsewhere, not only through inflate, but that tree must
    // contain every id below with a view of the declared class. id is assigned before each search,
    // so after a break it names the missing view. For example, if everything up to logoImage is
    // found but footerSection is not, the message names ResourceIds.footerSection.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it; the
    // block itself can only end in the return.
    missingId: {
      id = ResourceIds.headerSection;
      // Found as a plain View first, because the included layout is wrapped by its own binding
      // class rather than stored directly.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Built before any later id is checked, so this nested bind runs even if a view further down
      // turns out to be missing.
      ImageTextBinding binding_headerSection = ImageTextBinding.bind(headerSection);

      id = ResourceIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.paymentMethodView;
      // findChildViewById returns null when no descendant has the id; the typed local relies on a
      // generic cast, so a view of another class throws ClassCastException instead of reaching the
      // null check.
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = ResourceIds.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.toggleSwitch;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIds.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ResourceIds.fourthContainer;
      FrameLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = ResourceIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      ButtonTextBinding binding_footerSection = ButtonTextBinding.bind(footerSection);

      // The local name starts with a capital letter but is an ordinary variable; it fills the
      // secondPaymentMethodView position of the constructor.
      id = ResourceIds.SecondPaymentMethodView;
      PaymentMethodView SecondPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (SecondPaymentMethodView == null) {
        break missingId;
      }

      id = ResourceIds.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = ResourceIds.fifthRow;
      LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is used. The cast throws
      // ClassCastException if the root is not a FrameLayout, before the remaining lookups run.
      FrameLayout sixthContainer = (FrameLayout) rootView;

      id = ResourceIds.seventhRow;
      LinearLayout seventhRow = ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = ResourceIds.eighthRow;
      LinearLayout eighthRow = ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = ResourceIds.subheadingText;
      TextView subheadingText = ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      id = ResourceIds.ellipsisText;
      AnimatedEllipsisTextView ellipsisText = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisText == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.ninthRow;
      LinearLayout ninthRow = ViewBindings.findChildViewById(rootView, id);
      if (ninthRow == null) {
        break missingId;
      }

      id = ResourceIds.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingOverlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for the constructor; sixthContainer has already gone
      // through the same cast.
      return new PaymentSelectionBinding((FrameLayout) rootView, binding_headerSection, inputLayout,
          labelText, paymentMethodView, progressContainer, primaryButton, secondaryButton, divider,
          toggleSwitch, firstRow, secondRow, detailText, amountInput, thirdRow, fourthContainer,
          logoImage, binding_footerSection, SecondPaymentMethodView, loadingAnimation, fifthRow,
          sixthContainer, seventhRow, eighthRow, toolbar, headingText, subheadingText, ellipsisText,
          hintText, noteText, ninthRow, radioButton, loadingOverlay);
    }
    // Reached only through a break; getResourceName converts the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so that layout parameters for that parent are generated
    // for the root. Attaching is always done separately, and only when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.payment_selection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }
}
