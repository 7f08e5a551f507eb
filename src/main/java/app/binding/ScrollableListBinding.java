/*
 * Binds a FrameLayout-rooted screen with three buttons, a nested frame, a scroll view, an included
 * radio-group section, a list and an empty-state text. inflate always inflates detached, adds the
 * root to parent only when asked, and passes it to bind. bind looks up each child in a fixed order
 * and binds the included section through RadioGroupBinding4. The first absent child stops binding
 * with an exception naming its id. Four extra fields expose the same objects as the buttons and
 * the included section under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollableListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RadioGroupBinding4 includedSection;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  /** The same views under the names the tag delivery screen uses. */
  @NonNull
  public final MaterialButton btnAddAnotherVehicle;

  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RadioGroupBinding4 layoutTagOptions;

  private ScrollableListBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton primaryButton, @NonNull final MaterialButton secondaryButton,
      @NonNull final MaterialButton tertiaryButton, @NonNull final FrameLayout frame,
      @NonNull final ScrollView scroll, @NonNull final RadioGroupBinding4 includedSection,
      @NonNull final RecyclerView list, @NonNull final TextView emptyText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.frame = frame;
    this.scroll = scroll;
    this.includedSection = includedSection;
    this.list = list;
    this.emptyText = emptyText;
    // The alias fields are set from the constructor arguments rather than from separate lookups,
    // so each pair refers to one view; for example, btnConfirm is the same object as
    // tertiaryButton.
    this.btnAddAnotherVehicle = primaryButton;
    this.btnAddVehicle = secondaryButton;
    this.btnConfirm = tertiaryButton;
    this.layoutTagOptions = includedSection;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, yet a non-null parent still
    // supplies layout params for it. Attaching is left to addView below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.scrollable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding wraps the same root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ScrollableListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.tertiary_button;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.included_section;
      View includedSection = ViewBindings.findChildViewById(rootView, id);
      if (includedSection == null) {
        break missingId;
      }
      // Any exception from RadioGroupBinding4.bind propagates from here, before list and
      // empty_text are checked.
      RadioGroupBinding4 binding_includedSection = RadioGroupBinding4.bind(includedSection);

      id = com.calviren.citylink.ResourceIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ScrollableListBinding((FrameLayout) rootView, primaryButton, secondaryButton,
          tertiaryButton, frame, scroll, binding_includedSection, list, emptyText);
    }
    // id holds whichever lookup returned null. For example, with all three buttons and the frame
    // found but the scroll view absent, the message names the scroll id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
