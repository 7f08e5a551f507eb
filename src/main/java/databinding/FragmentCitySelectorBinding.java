/*
 * Binds the fragment_city_selector layout: three city item views, a top frame and a next button,
 * each resolved by id into a final field. All inflate overloads end in the three-argument one,
 * which inflates without attaching, attaches on request and calls bind. bind returns the holder
 * only when all five children exist; otherwise it throws with the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calviren.citylink.R;
import com.calviren.citylink.features.belterix.presentation.widget.PayTollSelectCityItemView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_city_selector layout. bind throws rather than leaving a field null.
 */
public final class FragmentCitySelectorBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final PayTollSelectCityItemView itemVic;

  public final PayTollSelectCityItemView itemNsw;

  public final PayTollSelectCityItemView itemQld;

  public final FrameLayout topFrame;

  public final MaterialButton btnNext;

  private FragmentCitySelectorBinding(LinearLayout rootView, PayTollSelectCityItemView itemVic, PayTollSelectCityItemView itemNsw, PayTollSelectCityItemView itemQld, FrameLayout topFrame, MaterialButton btnNext) {
    this.rootView = rootView;
    this.itemVic = itemVic;
    this.itemNsw = itemNsw;
    this.itemQld = itemQld;
    this.topFrame = topFrame;
    this.btnNext = btnNext;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCitySelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCitySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent != null decides attachment, so passing null simply inflates without attaching.
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentCitySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, and the root is the view
    // bind must receive. Attachment is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCitySelectorBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The city items are checked first, in the order itemVic, itemNsw, itemQld. If itemNsw is
      // absent, the exception names itemNsw, and topFrame and btnNext are never searched.
      id = R.id.itemVic;
      PayTollSelectCityItemView itemVic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemVic == null) {
        break missingId;
      }

      id = R.id.itemNsw;
      PayTollSelectCityItemView itemNsw = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemNsw == null) {
        break missingId;
      }

      id = R.id.itemQld;
      PayTollSelectCityItemView itemQld = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemQld == null) {
        break missingId;
      }

      id = R.id.topFrame;
      FrameLayout topFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCitySelectorBinding((LinearLayout) rootView, itemVic, itemNsw, itemQld, topFrame, btnNext);
    }
    // For example, a layout lacking the next button produces a message ending in :id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
