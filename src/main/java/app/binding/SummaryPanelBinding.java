/*
 * View binding for a summary panel with an image and two texts. bind takes the ConstraintLayout
 * root as content, finds the three child views by id, and throws naming the first one that is
 * missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;

public final class SummaryPanelBinding implements ViewBinding {
  /**
   * Same object as content: both fields are the view passed to bind.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout content;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  private SummaryPanelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
      @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.content = content;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SummaryPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Set before any lookup and without an id, so content never causes the missing-view error; a
      // root of another type throws ClassCastException here, before any id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The image is checked first, then the title, then the subtitle; with title and subtitle
      // both absent, the message names only summary_title_text.
      id = R.id.summary_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new SummaryPanelBinding((ConstraintLayout) rootView, content, image, titleText,
          subtitleText);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
