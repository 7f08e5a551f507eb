/*
 * Holds typed references to the views of an account or address edit form built with data binding,
 * plus a slot for an AddressEditViewModel. The constructor receives every view already found and
 * stores each one in a final field, so those references never change after construction. Only
 * spacerView, focusHolder and mViewModel stay writable. A concrete subclass must pass the views in
 * the constructor's parameter order and implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.presentation.account.AddressEditViewModel;
import com.calviren.citylink.presentation.ui.AccessibleEditText;

public abstract class AccountFormBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AccessibleEditText accessibleInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputLayout hintLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * Spacer below the second address line; takes focus for field index 1. Set by the subclass.
   */
  public View spacerView;

  /**
   * Empty focusable view that takes focus away from the inputs. Set by the subclass.
   */
  public View focusHolder;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a model in it.
   */
  protected AddressEditViewModel mViewModel;

  /**
   * Arguments are matched by position, and many share the types TextInputLayout or
   * TextInputEditText. Swapping two of them still compiles but points a field at the wrong view.
   */
  protected AccountFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout usernameLayout, TextInputLayout passwordLayout, Toolbar toolbar,
      CheckBox rememberCheckBox, TextInputEditText usernameInput, TextInputEditText passwordInput,
      AccessibleEditText accessibleInput, TextInputEditText confirmInput,
      TextInputEditText newPasswordInput, FrameLayout container, TextInputLayout hintLayout,
      TextView messageText, TextInputLayout confirmLayout, TextInputLayout newPasswordLayout) {
    // The base constructor must run first. It receives the binding component, the root view and
    // the count of tracked local fields unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.rememberCheckBox = rememberCheckBox;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.accessibleInput = accessibleInput;
    this.confirmInput = confirmInput;
    this.newPasswordInput = newPasswordInput;
    this.container = container;
    this.hintLayout = hintLayout;
    this.messageText = messageText;
    this.confirmLayout = confirmLayout;
    this.newPasswordLayout = newPasswordLayout;
  }

  /**
   * The parameter is marked nullable, so every implementation must handle a null model without
   * failing.
   */
  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);
}
