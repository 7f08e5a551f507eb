/*
 * Binds the product_select_travel screen: three option rows and a Next button, found by id under a
 * LinearLayout root. All three inflate overloads end in bind, which checks the ids in field order
 * and throws naming the first one absent. The two-argument inflate attaches only when a parent is
 * given, so only the three-argument form with attachToParent true needs a caller to ensure a
 * non-null parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the product_select_travel layout. bind throws rather than leaving a field null.
 */
public final class ProductSelectBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemOngoing;

  public final LinearLayout itemShortTerm;

  public final LinearLayout itemBusiness;

  public final MaterialButton btnNext;

  private ProductSelectBinding(LinearLayout rootView, LinearLayout itemOngoing, LinearLayout itemShortTerm, LinearLayout itemBusiness, MaterialButton btnNext) {
    this.rootView = rootView;
    this.itemOngoing = itemOngoing;
    this.itemShortTerm = itemShortTerm;
    this.itemBusiness = itemBusiness;
    this.btnNext = btnNext;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSelectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent != null ties attaching to having a parent: null gives a detached view, and any
    // ViewGroup receives it.
    return inflate(inflater, parent, parent != null);
  }

  public static ProductSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets that parent's layout
    // params; addView below does the attaching.
    View root = inflater.inflate(R.layout.product_select_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductSelectBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.itemOngoing;
      LinearLayout itemOngoing = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemOngoing == null) {
        break missingId;
      }

      id = R.id.itemShortTerm;
      LinearLayout itemShortTerm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemShortTerm == null) {
        break missingId;
      }

      id = R.id.itemBusiness;
      LinearLayout itemBusiness = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemBusiness == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root must be the LinearLayout of product_select_travel; any other root type fails this
      // cast.
      return new ProductSelectBinding((LinearLayout) rootView, itemOngoing, itemShortTerm, itemBusiness, btnNext);
    }
    // Reached only by a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
