/*
 * Declares an abstract data binding over a frame, a continue button, a list, a progress bar and a
 * toolbar, plus a slot for a VehicleClassSelectionViewModel. The views arrive through the
 * protected constructor from a concrete subclass, which must also implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.presentation.account.VehicleClassSelectionViewModel;

public abstract class VehicleClassSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ListView vehicleClassList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the concrete subclass can read and write the current model. It stays null until
   * something assigns it.
   */
  protected VehicleClassSelectionViewModel mViewModel;

  protected VehicleClassSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentRoot, MaterialButton continueButton, ListView vehicleClassList,
      ProgressBar progressBar, MaterialToolbar toolbar) {
    // The base class receives the binding component, root view and local field count before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.continueButton = continueButton;
    this.vehicleClassList = vehicleClassList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VehicleClassSelectionViewModel viewModel);
}
