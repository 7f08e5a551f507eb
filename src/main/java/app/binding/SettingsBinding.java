/*
 * Binds a ConstraintLayout screen made of twenty-one views: texts, buttons, radio buttons, images,
 * cards, a switch and a toolbar. The one-argument inflate forwards with a null parent and no
 * attaching. The three-argument form inflates the layout, optionally adds the root to the parent,
 * and calls bind. bind looks up every id in a fixed order and exits at the first one missing,
 * throwing a NullPointerException with that resource's name. The binding keeps the results in
 * final public fields and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView aTitle;

  public final TextView aSubTitle;

  public final MaterialButton accessPassesButton;

  public final MaterialButton approveButton;

  public final ImageView billImageView;

  public final ConstraintLayout cardLayout;

  public final RadioButton cardRadio;

  public final TextView cardText;

  public final TextView cardValue;

  public final View endView;

  public final CardView passwordRequiredCardView;

  public final TextView requiredTextView;

  public final SwitchMaterial switchMaterial;

  public final CardView termsCardView;

  public final TextView termsConditionsTextView;

  public final ImageView togglePaymentImage;

  public final ConstraintLayout togglePaymentLayout;

  public final RadioButton toggleRadio;

  public final TextView toggleText;

  public final TextView toggleValue;

  public final Toolbar toolbar;

  /**
   * The root and twenty-one views are passed by position. Eight of them are TextViews, and the
   * buttons, images, layouts, radio buttons and cards come in pairs of the same type. A swap
   * within a type therefore compiles, and only shows up as the wrong view behind a field.
   */
  private SettingsBinding(ConstraintLayout rootView, TextView aTitle,
      TextView aSubTitle, MaterialButton accessPassesButton,
      MaterialButton approveButton, ImageView billImageView,
      ConstraintLayout cardLayout, RadioButton cardRadio,
      TextView cardText, TextView cardValue, View endView,
      CardView passwordRequiredCardView, TextView requiredTextView,
      SwitchMaterial switchMaterial, CardView termsCardView,
      TextView termsConditionsTextView, ImageView togglePaymentImage,
      ConstraintLayout togglePaymentLayout, RadioButton toggleRadio,
      TextView toggleText, TextView toggleValue, Toolbar toolbar) {
    this.rootView = rootView;
    this.aTitle = aTitle;
    this.aSubTitle = aSubTitle;
    this.accessPassesButton = accessPassesButton;
    this.approveButton = approveButton;
    this.billImageView = billImageView;
    this.cardLayout = cardLayout;
    this.cardRadio = cardRadio;
    this.cardText = cardText;
    this.cardValue = cardValue;
    this.endView = endView;
    this.passwordRequiredCardView = passwordRequiredCardView;
    this.requiredTextView = requiredTextView;
    this.switchMaterial = switchMaterial;
    this.termsCardView = termsCardView;
    this.termsConditionsTextView = termsConditionsTextView;
    this.togglePaymentImage = togglePaymentImage;
    this.togglePaymentLayout = togglePaymentLayout;
    this.toggleRadio = toggleRadio;
    this.toggleText = toggleText;
    this.toggleValue = toggleValue;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout parameters from a container, and nothing
   * is attached.
   */
  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it
   * directly.
   */
  public static SettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // If aTitle is present but aSubTitle is missing, id holds ResourceIds.aSubTitle when the
      // break runs. The message then names that resource, and the later ids are never checked.
      id = ResourceIds.aTitle;
      // Each result is cast to the declared local type on assignment, so a view of the wrong class
      // under an id throws ClassCastException instead of reaching the missing-view path.
      TextView aTitle = ViewBindings.findChildViewById(rootView, id);
      if (aTitle == null) {
        break missingId;
      }

      id = ResourceIds.aSubTitle;
      TextView aSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (aSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.accessPassesButton;
      MaterialButton accessPassesButton = ViewBindings.findChildViewById(rootView, id);
      if (accessPassesButton == null) {
        break missingId;
      }

      id = ResourceIds.approveButton;
      MaterialButton approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = ResourceIds.billImageView;
      ImageView billImageView = ViewBindings.findChildViewById(rootView, id);
      if (billImageView == null) {
        break missingId;
      }

      id = ResourceIds.cardLayout;
      // This ConstraintLayout is a child found by id. It is separate from the root, which is cast
      // only in the constructor call at the end.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardRadio;
      RadioButton cardRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardRadio == null) {
        break missingId;
      }

      id = ResourceIds.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = ResourceIds.cardValue;
      TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = ResourceIds.endView;
      // endView is typed as a plain View, so a widget of any class with this id satisfies the
      // lookup.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = ResourceIds.passwordRequiredCardView;
      CardView passwordRequiredCardView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequiredCardView == null) {
        break missingId;
      }

      id = ResourceIds.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = ResourceIds.switchMaterial;
      // SwitchMaterial is a Material Components class, so the view under this id must be that
      // widget or a subclass of it.
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = ResourceIds.termsCardView;
      CardView termsCardView = ViewBindings.findChildViewById(rootView, id);
      if (termsCardView == null) {
        break missingId;
      }

      id = ResourceIds.termsConditionsTextView;
      TextView termsConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTextView == null) {
        break missingId;
      }

      id = ResourceIds.togglePaymentImage;
      ImageView togglePaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (togglePaymentImage == null) {
        break missingId;
      }

      id = ResourceIds.togglePaymentLayout;
      ConstraintLayout togglePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (togglePaymentLayout == null) {
        break missingId;
      }

      id = ResourceIds.toggleRadio;
      RadioButton toggleRadio = ViewBindings.findChildViewById(rootView, id);
      if (toggleRadio == null) {
        break missingId;
      }

      id = ResourceIds.toggleText;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      id = ResourceIds.toggleValue;
      TextView toggleValue = ViewBindings.findChildViewById(rootView, id);
      if (toggleValue == null) {
        break missingId;
      }

      // The toolbar is checked last. A layout missing both an earlier view and the toolbar
      // therefore reports the earlier one.
      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-one lookups succeed, so a root
      // of another type fails here rather than earlier.
      return new SettingsBinding((ConstraintLayout) rootView, aTitle, aSubTitle, accessPassesButton,
          approveButton, billImageView, cardLayout, cardRadio, cardText, cardValue, endView,
          passwordRequiredCardView, requiredTextView, switchMaterial, termsCardView,
          termsConditionsTextView, togglePaymentImage, togglePaymentLayout, toggleRadio, toggleText,
          toggleValue, toolbar);
    }
    // The local shares the name missingId with the block label. Java keeps labels and variables in
    // separate namespaces, so this refers to the resource name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
