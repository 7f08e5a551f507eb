/*
 * Binds a FrameLayout that stacks a Lottie animation view, a message text view and an animated
 * ellipsis text view. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the three children by id in that order and fails on the first one missing. The
 * resulting binding keeps the root and all three children in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView;

public final class LottieEllipsisBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView lottieView;

  public final TextView messageView;

  public final AnimatedEllipsisTextView ellipsisView;

  private LottieEllipsisBinding(FrameLayout rootView,
      LottieAnimationView lottieView, TextView messageView,
      AnimatedEllipsisTextView ellipsisView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.messageView = messageView;
    this.ellipsisView = ellipsisView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and addView is never reached.
   */
  public static LottieEllipsisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LottieEllipsisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and that root is what
    // bind must receive.
    View root = inflater.inflate(ResourceIdsGroupOne.lottieEllipsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LottieEllipsisBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.lottieAnimation;
      LottieAnimationView lottieView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Uses the same ResourceIds.messageText as ActionPanelBinding, so both bindings find their
      // message view through one shared id.
      id = ResourceIds.messageText;
      TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ResourceIds.ellipsisText;
      AnimatedEllipsisTextView ellipsisView = (AnimatedEllipsisTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ellipsisView == null) {
        break missingId;
      }

      // All three children exist here, so the root cast is the only step left that can fail.
      return new LottieEllipsisBinding((FrameLayout) rootView, lottieView, messageView,
          ellipsisView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
