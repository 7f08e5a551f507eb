/*
 * Binds the layout_state_selector layout, whose name differs from this class's, exposing its radio
 * group, frame container and next button. Inflation runs through the three-argument inflate, which
 * inflates without attaching, attaches on request and calls bind. bind resolves the three children
 * in order and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the layout_state_selector layout. bind throws rather than leaving a field null.
 */
public final class FragmentSignupStateSelectorLegacyBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup rgpStates;

  public final FrameLayout container;

  public final MaterialButton btnNext;

  private FragmentSignupStateSelectorLegacyBinding(LinearLayout rootView, RadioGroup rgpStates, FrameLayout container, MaterialButton btnNext) {
    this.rootView = rootView;
    this.rgpStates = rgpStates;
    this.container = container;
    this.btnNext = btnNext;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSignupStateSelectorLegacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSignupStateSelectorLegacyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentSignupStateSelectorLegacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The resource inflated is layout_state_selector, so view changes for this holder belong in
    // that layout file. Passing false keeps the return value as the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_state_selector, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSignupStateSelectorLegacyBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // rgpStates is searched first, then container, then btnNext. A layout without container
      // throws naming container, and btnNext is never looked up.
      id = R.id.rgpStates;
      RadioGroup rgpStates = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rgpStates == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout root.
      return new FragmentSignupStateSelectorLegacyBinding((LinearLayout) rootView, rgpStates, container, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
