/*
 * Binds a FrameLayout-rooted state layout holding a progress bar, title, message and detail texts,
 * a content LinearLayout and a retry button. inflate builds the layout detached, adds it to the
 * parent only when asked, and hands the new root to bind. bind finds the six children in a fixed
 * order, stops at the first one that is absent, and reports it by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  private LoadingStateBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton retryButton, @NonNull final LinearLayout contentLayout,
      @NonNull final ProgressBar progressBar, @NonNull final TextView titleText,
      @NonNull final TextView messageText, @NonNull final TextView detailText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means a null parent is allowed
    // only when attachToParent is false.
    final View root = inflater.inflate(ResourceIdsGroupOne.loadingState, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull final View rootView) {
    // When the block is left by a break, this is the last id assigned before the exit, which is
    // the missing one.
    int id;
    missingId: {
      // Order matters for error reporting: if both retryButton and progressBar are missing, the
      // message names retryButton because it is checked first.
      id = ResourceIds.retryButton;
      final MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingContentLayout;
      final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Resolved through the shared progressBar id; the search covers only this root's children,
      // so the same id used in another layout does not interfere.
      id = ResourceIds.progressBar;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.loadingTitleText;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.loadingMessageText;
      final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.loadingDetailText;
      final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new LoadingStateBinding((FrameLayout) rootView, retryButton, contentLayout,
          progressBar, titleText, messageText, detailText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
