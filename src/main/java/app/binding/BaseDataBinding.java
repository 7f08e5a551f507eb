/*
 * Holds the views of a data-bound layout, one action button and seven text views, together with a
 * balance view model that a subclass applies to them. Every view field is fixed by the
 * constructor. Only the model can change later, and only through setState, which each concrete
 * subclass must implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.balance.AccountBalanceViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BaseDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView statusView;

  /**
   * Never assigned in this class, so it stays null until a subclass stores a model here.
   */
  protected AccountBalanceViewModel state;

  protected BaseDataBinding(Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull MaterialButton actionButton, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView valueView, @NonNull TextView labelView,
      @NonNull TextView noteView, @NonNull TextView footerView, @NonNull TextView statusView) {
    // localFieldCount goes straight to ViewDataBinding. It sizes the binding's tracking of
    // observable fields, so it must match what the subclass observes.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.noteView = noteView;
    this.footerView = footerView;
    this.statusView = statusView;
  }

  public abstract void setState(@Nullable AccountBalanceViewModel state);
}
