/*
 * Declares the data-binding base for a layout with two TextViews. Both static inflate methods end
 * in ViewDataBinding.inflateInternal, which builds the concrete binding for the
 * dialog_card_security_code_help layout. The one-argument form uses DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass in the two views found in the layout. The first three arguments go unchanged
   * to ViewDataBinding.
   */
  protected TextPairDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TextPairDataBinding inflate(@NonNull LayoutInflater inflater) {
    return TextPairDataBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root stays detached until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, com.calviren.citylink.R.layout.dialog_card_security_code_help, null, false, component);
  }
}
