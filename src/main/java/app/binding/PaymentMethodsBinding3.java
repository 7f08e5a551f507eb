/*
 * Binds an inflated payment-methods layout with a LinearLayout root and exposes sixteen public
 * view fields: a title and icon area, a switch row, a radio row and two PaymentMethodView entries.
 * bind looks up fifteen IDs in a fixed order and takes rootRow from the root itself. It throws a
 * NullPointerException naming the first ID it does not find. The root object fills both rootView
 * and rootRow, so those two fields always refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

public final class PaymentMethodsBinding3 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView icon;

  /**
   * separator and divider are plain View lookups with no cast, so any view type under those IDs is
   * accepted.
   */
  @NonNull
  public final View separator;

  /**
   * Never looked up by ID: bind assigns the root cast to LinearLayout, so this field is identical
   * to rootView.
   */
  @NonNull
  public final LinearLayout rootRow;

  @NonNull
  public final LinearLayout switchRow;

  /**
   * Typed as the framework Switch widget, so a view under the toggle ID that is not a Switch makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  public final Switch toggle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout radioRow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout radioContainer;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final PaymentMethodView primaryMethod;

  @NonNull
  public final PaymentMethodView secondaryMethod;

  private PaymentMethodsBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView title, @NonNull FrameLayout iconFrame, @NonNull ImageView icon,
      @NonNull View separator, @NonNull LinearLayout rootRow, @NonNull LinearLayout switchRow,
      @NonNull Switch toggle, @NonNull View divider, @NonNull LinearLayout radioRow,
      @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull LinearLayout radioContainer, @NonNull RadioButton radio,
      @NonNull PaymentMethodView primaryMethod, @NonNull PaymentMethodView secondaryMethod) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.iconFrame = iconFrame;
    this.icon = icon;
    this.separator = separator;
    this.rootRow = rootRow;
    this.switchRow = switchRow;
    this.toggle = toggle;
    this.divider = divider;
    this.radioRow = radioRow;
    this.subtitle = subtitle;
    this.caption = caption;
    this.radioContainer = radioContainer;
    this.radio = radio;
    this.primaryMethod = primaryMethod;
    this.secondaryMethod = secondaryMethod;
  }

  /**
   * Fifteen lookups run, content first and secondaryMethod last; the first null breaks out with id
   * still set to that view's ID.
   */
  @NonNull
  public static PaymentMethodsBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.paymentContent;
      LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.paymentTitle;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.iconFrame;
      FrameLayout iconFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.paymentIcon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.separator;
      View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root itself is the row, and findChildViewById only searches the root's children, so
      // the row is taken by casting. This cast runs before switchRow is looked up, so a root that
      // is not a LinearLayout throws ClassCastException even when later IDs are also missing.
      LinearLayout rootRow = (LinearLayout) rootView;

      id = com.calviren.citylink.ResourceIds.switchRow;
      LinearLayout switchRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (switchRow == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toggle;
      Switch toggle = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The divider field comes from the toggleDivider ID, not from a generic divider ID.
      id = com.calviren.citylink.ResourceIds.toggleDivider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.radioRow;
      LinearLayout radioRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioRow == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.caption;
      TextView caption = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.radioContainer;
      LinearLayout radioContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.radio;
      RadioButton radio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.primaryMethod;
      PaymentMethodView primaryMethod = (PaymentMethodView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryMethod == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.secondaryMethod;
      PaymentMethodView secondaryMethod = (PaymentMethodView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryMethod == null) {
        break missingId;
      }

      // rootRow is passed twice, once as the stored root and once as the rootRow field.
      return new PaymentMethodsBinding3(rootRow, content, title, iconFrame, icon, separator,
          rootRow, switchRow, toggle, divider, radioRow, subtitle, caption, radioContainer, radio,
          primaryMethod, secondaryMethod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the root that bind cast to LinearLayout, which is the same object as rootRow.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
