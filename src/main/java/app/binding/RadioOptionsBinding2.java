/*
 * Abstract data-binding base for a layout with a container, a divider, a relative layout of
 * options, a radio button and two text views. Subclasses pass in the resolved views through the
 * protected constructor. That constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores each view in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final RadioButton optionRadio;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  protected RadioOptionsBinding2(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final LinearLayout container,
      @NonNull final View divider, @NonNull final RelativeLayout optionsLayout,
      @NonNull final RadioButton optionRadio, @NonNull final TextView primaryText,
      @NonNull final TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.optionsLayout = optionsLayout;
    this.optionRadio = optionRadio;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
