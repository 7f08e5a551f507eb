/*
 * Wraps a banner card layout. inflate turns the layout resource into a view tree and hands it to
 * bind. bind looks up each required child by id, binds the nested panel through that panel's own
 * binding, and stores the views in public final fields. Lookups run in a fixed order inside a
 * labeled block, and the first absent view ends the search and is reported by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.R;
import com.calviren.lib.tuui.widget.banner.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BannerView banner;

  public final ImageTwoTextBinding includedPanel;

  public final TextView headingText;

  public final TextView bodyText;

  private BannerCardBinding(ConstraintLayout rootView, BannerView banner,
      ImageTwoTextBinding includedPanel, TextView headingText,
      TextView bodyText) {
    this.rootView = rootView;
    this.banner = banner;
    this.includedPanel = includedPanel;
    this.headingText = headingText;
    this.bodyText = bodyText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.more_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      BannerView banner = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.included_panel;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // The included panel is bound by ImageTwoTextBinding.bind, and any exception from its own
      // lookups propagates out of this method uncaught.
      ImageTwoTextBinding binding_includedPanel = ImageTwoTextBinding.bind(includedPanel);

      id = R.id.heading_text;
      TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new BannerCardBinding((ConstraintLayout) rootView, banner, binding_includedPanel,
          headingText, bodyText);
    }
    // This is reached only through a break, with id still holding the failing lookup. If both
    // heading_text and body_text are absent, the message names heading_text because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
