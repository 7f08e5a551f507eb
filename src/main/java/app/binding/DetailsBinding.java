/*
 * Binds a layout whose views are merged straight into a caller's parent, so the parent given to
 * inflate becomes the binding's root. inflate adds the layout's views to parent and then runs bind
 * on parent. bind finds the container, the three labels and the divider by id and stops with a
 * NullPointerException at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding for the details layout, which is merged into its parent.
 */
public final class DetailsBinding implements ViewBinding {
  /**
   * A plain View rather than a specific layout type, because bind keeps whatever parent the views
   * were merged into and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * divider comes last here though it is declared second; bind passes its arguments in this
   * parameter order.
   */
  private DetailsBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.detailsContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.detailsFirstLabel;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.detailsSecondLabel;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.detailsThirdLabel;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.detailsDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DetailsBinding(rootView, container, label1, label2, label3, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no attachToParent flag: merged views can only be inflated into a parent, so parent is
   * required and checked before inflating.
   */
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent, which is why bind then runs on
    // parent instead of on a returned root.
    inflater.inflate(ResourceIdsGroupOne.details, parent);
    return bind(parent);
  }
}
