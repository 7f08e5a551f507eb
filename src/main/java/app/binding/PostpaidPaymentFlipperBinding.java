/*
 * Binds a postpaid payment block made of a header, a view found under the divider id, a view
 * flipper, a footer and a payment method view. Unlike the other bindings, its root is whatever
 * view is passed in, with no cast. Its inflate adds the layout's views directly into a required
 * parent and binds that parent. The header and footer are included sub-layouts wrapped in their
 * own binding types.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.calviren.citylink.R;
import com.calviren.citylink.presentation.balance.autopay.PostpaidPaymentMethodView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostpaidPaymentFlipperBinding implements ViewBinding {
  private final View rootView;

  public final TwoTextBinding2 headerBinding;

  public final View contentView;

  public final ViewFlipper flipper;

  public final ActionRowBinding footerBinding;

  public final PostpaidPaymentMethodView paymentMethodView;

  private PostpaidPaymentFlipperBinding(View rootView, TwoTextBinding2 headerBinding,
      View contentView, ViewFlipper flipper, ActionRowBinding footerBinding,
      PostpaidPaymentMethodView paymentMethodView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.contentView = contentView;
    this.flipper = flipper;
    this.footerBinding = footerBinding;
    this.paymentMethodView = paymentMethodView;
  }

  /**
   * Five required children are checked in order, and a break on any null reports that id.
   */
  public static PostpaidPaymentFlipperBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.postpaid_header;
      // The header is fetched as a plain view, null-checked, and only then passed to its binding's
      // bind as that binding's root.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      TwoTextBinding2 binding_headerBinding = TwoTextBinding2.bind(headerBinding);
      id = R.id.divider;
      // This field is looked up by the divider id and kept as a plain View, so any widget type is
      // accepted there.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.postpaid_flipper;
      ViewFlipper flipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.postpaid_footer;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      ActionRowBinding binding_footerBinding = ActionRowBinding.bind(footerBinding);
      id = R.id.postpaid_payment_method_view;
      PostpaidPaymentMethodView paymentMethodView = (PostpaidPaymentMethodView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      // rootView is stored as given and is typed View, so getRoot() returns exactly the view
      // passed to bind.
      return new PostpaidPaymentFlipperBinding(rootView, binding_headerBinding, contentView, flipper, binding_footerBinding, paymentMethodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is mandatory and checked up front with a NullPointerException named "parent". Inflating
   * with a non-null parent attaches the layout's views to it, and bind then searches the parent.
   * As a result, the binding's root is the parent rather than a newly created view.
   */
  public static PostpaidPaymentFlipperBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int layoutId = R.layout.postpaid_payment_flipper;
    inflater.inflate(layoutId, parent);
    return PostpaidPaymentFlipperBinding.bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
