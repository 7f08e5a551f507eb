/*
 * Declares the typed view fields of the footer_buttons data-binding layout, two buttons and three
 * text views. It inflates that layout through the data-binding runtime, which supplies the
 * concrete subclass and fills the fields via the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIdsGroupOne;

public abstract class FooterButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected FooterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Uses whatever binding component DataBindingUtil currently has registered as the default, which
   * may be null.
   */
  @NonNull
  public static FooterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attaching, so the caller must add the root to a container
    // itself. The runtime's generic result is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdsGroupOne.footer_buttons, null,
        false, component);
  }
}
