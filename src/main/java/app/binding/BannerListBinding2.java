/*
 * Binds the banner_list2 layout into typed fields, one of which is a nested binding for an
 * included footer. The only inflate method takes an explicit parent argument, inflates detached
 * and then calls bind, which can also be given an existing root. bind checks four children in a
 * fixed order and throws a NullPointerException naming the first that is absent; otherwise it
 * returns one instance holding them all.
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

import com.calviren.citylink.R;
import com.calviren.lib.tuui.widget.banner.BannerView;

/**
 * Holds the views of the banner_list2 layout: the sign-up receipt's toolbar with its status
 * message, error banner and footer.
 */
public final class BannerListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BannerView bannerView;

  /**
   * A nested binding rather than a view: bind finds the footer's root by id and hands it to
   * TextPairBinding.bind.
   */
  @NonNull
  public final TextPairBinding includedFooter;

  @NonNull
  public final TextView messageText;

  private BannerListBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull BannerView bannerView, @NonNull TextPairBinding includedFooter,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerView = bannerView;
    this.includedFooter = includedFooter;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root for bind; the
    // parent only supplies layout parameters before addView attaches it when asked.
    View root = inflater.inflate(R.layout.banner_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Found as a plain View, because only its root is needed to build the nested binding.
      id = R.id.included_footer;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // Built as soon as the footer root is found and before message_text is checked, so it is
      // created even when that later lookup fails.
      TextPairBinding binding_includedFooter = TextPairBinding.bind(includedFooter);

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BannerListBinding2((LinearLayout) rootView, bannerContainer, bannerView,
          binding_includedFooter, messageText);
    }
    // Only a break reaches this; id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
