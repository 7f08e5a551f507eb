/*
 * Holds typed references to the views of the card-detail layout, found once so callers need no
 * repeated id lookups. inflate builds the layout, optionally adds it to a parent, and then always
 * hands the root to bind. bind resolves seven children in a fixed order and either builds the
 * immutable holder or throws, naming the first missing id. The root must be a CardView, and the
 * details section is wrapped in a nested TextViewBinding instead of being stored as a bare view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextViewBinding detailsSection;

  private CardDetailBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextViewBinding detailsSection) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsSection = detailsSection;
  }

  @NonNull
  public CardView getRoot() {
    // Returns the same CardView object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater take layout
    // parameters from the parent without attaching, so bind sees the same unattached root either
    // way.
    View root = inflater.inflate(ResourceIdsGroupOne.card_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException, so attaching needs
      // a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so it always holds the one being tried; for example, with the
      // image found but the header missing, id is card_header_layout when the block is left, and
      // the message names that view.
      id = ResourceIds.card_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.card_header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.card_body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.card_footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.card_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.card_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.card_details_section;
      // Fetched as a plain View because it is turned into a nested binding below rather than cast.
      View detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }
      // Anything thrown inside TextViewBinding.bind propagates out of this method unchanged.
      TextViewBinding binding_detailsSection = TextViewBinding.bind(detailsSection);

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a root that is not a CardView, which would throw ClassCastException here.
      return new CardDetailBinding((CardView) rootView, imageView, headerLayout, bodyLayout,
          footerLayout, titleText, subtitleText, binding_detailsSection);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
