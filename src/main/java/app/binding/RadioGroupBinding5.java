/*
 * Declares a data-binding holder for a dialog layout containing a radio group inside a scroll
 * view, a heading, a spacer and a divider view. Concrete subclasses supply the views through the
 * protected constructor, and both inflate methods inflate the layout detached, with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calviren.citylink.R;

public abstract class RadioGroupBinding5 extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final View spacerView;

  public final ScrollView scrollView;

  public final View dividerView;

  public final TextView headingText;

  protected RadioGroupBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, View spacerView, ScrollView scrollView, View dividerView,
      TextView headingText) {
    // The binding component, root and local field count go straight to ViewDataBinding; this class
    // only stores the five views.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.spacerView = spacerView;
    this.scrollView = scrollView;
    this.dividerView = dividerView;
    this.headingText = headingText;
  }

  public static RadioGroupBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioGroupBinding5 inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal is called with a null parent and attach false, and its result is cast to
    // this type. The layout must therefore be a data-binding layout whose binding class extends
    // this one.
    return (RadioGroupBinding5) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_address_verification_selection, null, false, component);
  }
}
