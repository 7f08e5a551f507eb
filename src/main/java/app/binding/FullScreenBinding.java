/*
 * Binds the full-screen layout: a coordinator root holding plain widgets, a loading overlay, an
 * error view and five included sections. bind checks fifteen children by id in a fixed order, and
 * five of them are wrapped by handing them to their own binding types. All public fields are final
 * and set once by the private constructor, so a binding reflects the views found at bind time. A
 * missing child aborts construction with an exception naming its id, and no partial binding is
 * ever returned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullScreenBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final MaterialButton retryButton;

  public final FrameLayout contentFrame;

  public final FullScreenErrorView errorView;

  public final ScrollView scrollView;

  public final CoordinatorLayout coordinatorView;

  /**
   * The five section fields hold bindings rather than views: each is built from the child view
   * found under its section id, so callers reach the section's inner views through it.
   */
  public final CompositeBinding firstSectionBinding;

  public final ToggleGroupBinding secondSectionBinding;

  public final LoadingOverlay loadingOverlay;

  public final SummaryBinding2 thirdSectionBinding;

  public final CheckableItemBinding3 fourthSectionBinding;

  public final CheckableItemBinding5 fifthSectionBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final CardView firstCard;

  public final CardView secondCard;

  private FullScreenBinding(CoordinatorLayout rootView, MaterialButton retryButton,
      FrameLayout contentFrame, FullScreenErrorView errorView, ScrollView scrollView,
      CoordinatorLayout coordinatorView, CompositeBinding firstSectionBinding,
      ToggleGroupBinding secondSectionBinding, LoadingOverlay loadingOverlay,
      SummaryBinding2 thirdSectionBinding, CheckableItemBinding3 fourthSectionBinding,
      CheckableItemBinding5 fifthSectionBinding, TextView titleView, TextView subtitleView,
      TextView captionView, CardView firstCard, CardView secondCard) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.coordinatorView = coordinatorView;
    this.firstSectionBinding = firstSectionBinding;
    this.secondSectionBinding = secondSectionBinding;
    this.loadingOverlay = loadingOverlay;
    this.thirdSectionBinding = thirdSectionBinding;
    this.fourthSectionBinding = fourthSectionBinding;
    this.fifthSectionBinding = fifthSectionBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }

  /**
   * Lookups run in the order written, and the first missing one stops the search. If several
   * children are absent, only the earliest one in this sequence is named in the exception.
   */
  public static FullScreenBinding bind(View rootView) {
    int id;
    // A break from any check lands after this block, where id still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.full_screen_retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.full_screen_content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.full_screen_error_view;
      FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.full_screen_scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The coordinator field is not looked up: it is the root itself cast to CoordinatorLayout. A
      // root of any other type throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordinatorView = (CoordinatorLayout) rootView;
      id = R.id.full_screen_first_section;
      // Included sections are first fetched as plain views and checked for null. Only a non-null
      // view is passed to the section binding's bind, which takes that view as its own root.
      View firstSectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionBinding == null) {
        break missingId;
      }
      CompositeBinding binding_firstSectionBinding = CompositeBinding.bind(firstSectionBinding);
      id = R.id.full_screen_second_section;
      View secondSectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionBinding == null) {
        break missingId;
      }
      ToggleGroupBinding binding_secondSectionBinding = ToggleGroupBinding.bind(secondSectionBinding);
      id = R.id.full_screen_loading_overlay;
      // The overlay and error view are custom widget types, so the layout must declare those exact
      // classes under these ids or the cast fails.
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.full_screen_third_section;
      View thirdSectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionBinding == null) {
        break missingId;
      }
      SummaryBinding2 binding_thirdSectionBinding = SummaryBinding2.bind(thirdSectionBinding);
      id = R.id.full_screen_fourth_section;
      View fourthSectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionBinding == null) {
        break missingId;
      }
      CheckableItemBinding3 binding_fourthSectionBinding = CheckableItemBinding3.bind(fourthSectionBinding);
      id = R.id.full_screen_fifth_section;
      View fifthSectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionBinding == null) {
        break missingId;
      }
      CheckableItemBinding5 binding_fifthSectionBinding = CheckableItemBinding5.bind(fifthSectionBinding);
      id = R.id.full_screen_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.full_screen_subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.full_screen_caption;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.full_screen_first_card;
      // Both cards are required. Removing either id from the layout makes every bind call throw
      // rather than leaving the field null.
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.full_screen_second_card;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // coordinatorView is passed twice, once as the private root and once as the public field, so
      // getRoot() and coordinatorView are the same object.
      return new FullScreenBinding(coordinatorView, retryButton, contentFrame, errorView, scrollView, coordinatorView, binding_firstSectionBinding, binding_secondSectionBinding, loadingOverlay, binding_thirdSectionBinding, binding_fourthSectionBinding, binding_fifthSectionBinding, titleView, subtitleView, captionView, firstCard, secondCard);
    }
    // Reached only through a break. For example, if the third section is absent, the exception
    // names full_screen_third_section, and the fourth and fifth sections are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
