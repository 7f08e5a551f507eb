/*
 * Inflates or binds the screen_with_error layout, whose root is a ConstraintLayout. It stores
 * plain views plus five child bindings built by calling other binding classes' bind on included
 * sub-views. bind works through thirteen fields in a fixed order. For each included part it first
 * checks that the child view exists, then hands that view to the matching bind method. The
 * container field is the root itself, so container and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenWithErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the result of ButtonRowBinding.bind on the error_screen_button_row child. It is not a
   * view itself.
   */
  @NonNull
  public final ButtonRowBinding buttonRow;

  @NonNull
  public final ButtonRowBinding2 secondButtonRow;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final VehicleAgreementBinding2 vehicleAgreement;

  @NonNull
  public final SettingsItemBinding2 settingsItem;

  @NonNull
  public final PaymentMethodsBinding3 paymentMethods;

  /**
   * The same object as rootView, cast in bind. It is not found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * Private and reached only from bind. Five of its parameters are bindings, not views.
   */
  private ScreenWithErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull ButtonRowBinding buttonRow,
      @NonNull ButtonRowBinding2 secondButtonRow, @NonNull TextView firstText,
      @NonNull VehicleAgreementBinding2 vehicleAgreement,
      @NonNull SettingsItemBinding2 settingsItem, @NonNull PaymentMethodsBinding3 paymentMethods,
      @NonNull ConstraintLayout container, @NonNull Toolbar toolbar,
      @NonNull TextView secondText, @NonNull FullScreenErrorView errorView,
      @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.buttonRow = buttonRow;
    this.secondButtonRow = secondButtonRow;
    this.firstText = firstText;
    this.vehicleAgreement = vehicleAgreement;
    this.settingsItem = settingsItem;
    this.paymentMethods = paymentMethods;
    this.container = container;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.errorView = errorView;
    this.loadingOverlay = loadingOverlay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and parent.addView below attaches the view only when asked. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.screen_with_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWithErrorBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.error_screen_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.error_screen_button_row;
      // The included part is fetched as a plain View, because its own binding class does the typed
      // lookups inside it.
      View buttonRowView = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowView == null) {
        break missingId;
      }
      // Called only after the null check, so it always receives a non-null view. Any exception it
      // throws passes straight out of this method.
      ButtonRowBinding buttonRowBinding = ButtonRowBinding.bind(buttonRowView);

      id = R.id.error_screen_second_button_row;
      View secondButtonRowView = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonRowView == null) {
        break missingId;
      }
      ButtonRowBinding2 secondButtonRowBinding = ButtonRowBinding2.bind(secondButtonRowView);

      id = R.id.error_screen_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.error_screen_vehicle_agreement;
      View vehicleAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAgreementView == null) {
        break missingId;
      }
      VehicleAgreementBinding2 vehicleAgreementBinding =
          VehicleAgreementBinding2.bind(vehicleAgreementView);

      id = R.id.error_screen_settings_item;
      View settingsItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemView == null) {
        break missingId;
      }
      SettingsItemBinding2 settingsItemBinding = SettingsItemBinding2.bind(settingsItemView);

      id = R.id.error_screen_payment_methods;
      View paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }
      PaymentMethodsBinding3 paymentMethodsBinding = PaymentMethodsBinding3.bind(paymentMethodsView);

      // The cast runs before the toolbar lookup. With a non-ConstraintLayout root, the six lookups
      // before it still run, and the failure is then a ClassCastException, not the missing-id
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The shared toolbar id is searched only under this root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.error_screen_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // FullScreenErrorView and LoadingOverlay are checked last. A missing error view means the
      // loading overlay lookup never runs.
      id = R.id.error_screen_error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.error_screen_loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast again here. container already holds that same object.
      return new ScreenWithErrorBinding((ConstraintLayout) rootView, scrollView, buttonRowBinding,
          secondButtonRowBinding, firstText, vehicleAgreementBinding, settingsItemBinding,
          paymentMethodsBinding, container, toolbar, secondText, errorView, loadingOverlay);
    }
    // id names the last lookup attempted, including lookups of included parts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
