/*
 * Binds a LinearLayout-rooted summary layout with three row layouts, two included sections carried
 * as nested bindings, a details layout, a badge frame and six TextViews. The three-argument
 * inflate creates the layout and calls bind. bind checks the children in a fixed order, binds each
 * included section as soon as it is found, and throws naming the first missing id. contentLayout
 * is not searched for: it is the root view itself, so it and getRoot return the same LinearLayout.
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

public final class SummaryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Nested binding built from the view found under summaryHeaderSection.
   */
  @NonNull
  public final ConstraintDetailBinding headerSection;

  @NonNull
  public final SummaryBinding7 footerSection;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  /**
   * Private, so every instance comes from bind with all other views and nested bindings already
   * resolved.
   */
  private SummaryDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull ConstraintDetailBinding headerSection, @NonNull SummaryBinding7 footerSection,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout detailsLayout,
      @NonNull FrameLayout badgeFrame, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.badgeFrame = badgeFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes layout params during inflation. The view joins parent below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIdsGroupOne.summaryDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it at the failing entry. For example, if the
    // three rows and both sections exist but summaryDetailsLayout does not, the message names
    // summaryDetailsLayout and the six TextViews are never looked up.
    missingId: {
      id = ResourceIds.summaryFirstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.summarySecondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.summaryThirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ResourceIds.summaryHeaderSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // A header section missing one of its own children fails inside this nested call, before the
      // footer section is looked up.
      ConstraintDetailBinding binding_headerSection = ConstraintDetailBinding.bind(headerSection);

      id = ResourceIds.summaryFooterSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      SummaryBinding7 binding_footerSection = SummaryBinding7.bind(footerSection);

      // Reuses the root instead of searching for it. No id is set, so this step can only fail
      // through the cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.summaryDetailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.summaryBadgeFrame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      // The six TextViews below are checked in their declared order, and each must exist.
      id = ResourceIds.summaryTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.summarySubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.summaryAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.summaryDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.summaryStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.summaryNoteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new SummaryDetailsBinding((LinearLayout) rootView, firstRow, secondRow, thirdRow,
          binding_headerSection, binding_footerSection, contentLayout, detailsLayout, badgeFrame,
          titleText, subtitleText, amountText, dateText, statusText, noteText);
    }
    // Only the break path reaches here, because the success path has already returned inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
