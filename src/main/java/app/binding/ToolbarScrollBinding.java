/*
 * Inflates or binds the toolbar_scroll layout: a LinearLayout root holding a toolbar, a scroll
 * view, three recovery-method texts, a frame container and a next button. Each inflate overload
 * ends in bind, which looks the seven views up by id in declaration order and either builds the
 * binding or throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the toolbar_scroll layout. bind throws rather than leaving a field null.
 */
public final class ToolbarScrollBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element has to stay one.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final ScrollView scrollView;

  public final TextView tvRecoveryMethodEmail;

  public final TextView tvRecoveryMethodMobile;

  public final TextView tvRecoveryMethodAccount;

  public final FrameLayout frameContainer;

  public final MaterialButton btnNext;

  private ToolbarScrollBinding(LinearLayout rootView, MaterialToolbar toolbar, ScrollView scrollView, TextView tvRecoveryMethodEmail, TextView tvRecoveryMethodMobile, TextView tvRecoveryMethodAccount, FrameLayout frameContainer, MaterialButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.tvRecoveryMethodEmail = tvRecoveryMethodEmail;
    this.tvRecoveryMethodMobile = tvRecoveryMethodMobile;
    this.tvRecoveryMethodAccount = tvRecoveryMethodAccount;
    this.frameContainer = frameContainer;
    this.btnNext = btnNext;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarScrollBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, so the layout attributes on the
    // layout's root element take no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ToolbarScrollBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given, which keeps the three-argument overload from calling
    // addView on null.
    return inflate(inflater, parent, parent != null);
  }

  public static ToolbarScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout's own root, which bind
    // needs, instead of the parent; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.toolbar_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarScrollBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are missing: a layout
      // lacking both scrollView and btnNext is reported as missing scrollView, since the block is
      // left at the first null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvRecoveryMethodEmail;
      TextView tvRecoveryMethodEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryMethodEmail == null) {
        break missingId;
      }

      id = R.id.tvRecoveryMethodMobile;
      TextView tvRecoveryMethodMobile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryMethodMobile == null) {
        break missingId;
      }

      id = R.id.tvRecoveryMethodAccount;
      TextView tvRecoveryMethodAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryMethodAccount == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root cast happens after all seven lookups, so a non-LinearLayout root surfaces as
      // ClassCastException, not as a missing-id message.
      return new ToolbarScrollBinding((LinearLayout) rootView, toolbar, scrollView, tvRecoveryMethodEmail, tvRecoveryMethodMobile, tvRecoveryMethodAccount, frameContainer, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
