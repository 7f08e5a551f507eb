/*
 * Wraps the image card layout. inflate builds the view tree and passes its root to bind, which
 * finds the card, image, progress bar and title by id. bind either returns a binding with every
 * field set or throws, and every field points into the one tree whose root getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  private ImageCardBinding(@NonNull FrameLayout rootFrame, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull FrameLayout contentFrame) {
    this.rootFrame = rootFrame;
    this.cardView = cardView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // is done by hand below, so the root is added at most once. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup returns null and the block is left,
    // it names the first missing view. For example, if card_view is found but image_view is not,
    // the message names image_view.
    int id;
    missingId:
    {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.image_card_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root frame is also exposed as the content frame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      // The root cast happens only after all four children are found. A root that is not a
      // FrameLayout therefore throws ClassCastException rather than the missing-view error.
      return new ImageCardBinding((FrameLayout) rootView, cardView, imageView, progressBar,
          titleText, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootFrame;
  }
}
