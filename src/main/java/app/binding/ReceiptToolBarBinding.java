/*
 * Binds a LinearLayout-rooted layout holding a BannerView, its FrameLayout container, a message
 * TextView and an included status layout wrapped in a ToolBarStatusBinding. The single inflate
 * creates the layout and calls bind. bind resolves the four children in order and throws naming
 * the first missing id, and the nested binding is built within that sequence.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.tuui.widget.banner.BannerView;

public final class ReceiptToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Holds the nested binding created from the included view, not the view itself.
   */
  @NonNull
  public final ToolBarStatusBinding includedFooter;

  @NonNull
  public final TextView messageText;

  private ReceiptToolBarBinding(@NonNull LinearLayout rootView, @NonNull BannerView bannerView,
      @NonNull FrameLayout bannerContainer, @NonNull ToolBarStatusBinding includedFooter,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerContainer = bannerContainer;
    this.includedFooter = includedFooter;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since the view is then added with
    // addView.
    View root = inflater.inflate(ResourceIdsGroupOne.receiptToolBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptToolBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order banner, container, footer, message. A missing message text is
    // reported only when the first three are present.
    missingId: {
      id = ResourceIds.receiptBanner;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ResourceIds.receiptBannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = ResourceIds.receiptFooter;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // Exceptions from the nested bind escape directly; they are not converted into the message
      // at the end.
      ToolBarStatusBinding binding_includedFooter = ToolBarStatusBinding.bind(includedFooter);

      id = ResourceIds.receiptMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ReceiptToolBarBinding((LinearLayout) rootView, bannerView, bannerContainer,
          binding_includedFooter, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
