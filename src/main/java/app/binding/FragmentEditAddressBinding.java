/*
 * Binds the fragment_edit_address layout, whose three children are included sections, each wrapped
 * in its own binding class. bind finds each section's root view by id and passes it to that
 * class's bind. The order is addressSearch, addressManual, then layoutBtnEnterAddressManually. The
 * LinearLayout root and the three nested bindings are then stored. This class holds no view from
 * inside a section; those stay with the nested bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;

/**
 * Typed references to the fragment_edit_address layout: an address found by search or typed in by hand.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputBinding addressSearch;

  @NonNull
  public final FormDetailsBinding addressManual;

  @NonNull
  public final EnterAddressManuallyBinding layoutBtnEnterAddressManually;

  private FragmentEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextInputBinding addressSearch, @NonNull FormDetailsBinding addressManual, @NonNull EnterAddressManuallyBinding layoutBtnEnterAddressManually) {
    this.rootView = rootView;
    this.addressSearch = addressSearch;
    this.addressManual = addressManual;
    this.layoutBtnEnterAddressManually = layoutBtnEnterAddressManually;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root gets no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand below makes the returned view the layout root, with the
    // parent used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addressSearch;
      View addressSearchView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchView == null) {
        break missingId;
      }
      // The nested bind runs outside the null checks here. Any exception it throws passes straight
      // out of this method rather than being reported with this id.
      TextInputBinding addressSearch = TextInputBinding.bind(addressSearchView);

      id = R.id.addressManual;
      View addressManualView = ViewBindings.findChildViewById(rootView, id);
      if (addressManualView == null) {
        break missingId;
      }
      FormDetailsBinding addressManual = FormDetailsBinding.bind(addressManualView);

      id = R.id.layoutBtnEnterAddressManually;
      View layoutBtnEnterAddressManuallyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnEnterAddressManuallyView == null) {
        break missingId;
      }
      EnterAddressManuallyBinding layoutBtnEnterAddressManually = EnterAddressManuallyBinding.bind(layoutBtnEnterAddressManuallyView);

      // The root is cast only after all three sections were found and wrapped. A root that is not
      // a LinearLayout throws ClassCastException.
      return new FragmentEditAddressBinding((LinearLayout) rootView, addressSearch, addressManual, layoutBtnEnterAddressManually);
    }
    // Only the first missing id in lookup order is named, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
