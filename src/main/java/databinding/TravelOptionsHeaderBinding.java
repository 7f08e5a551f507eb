/*
 * Binds travel_options_header, whose four sections are each an included radio_group, so each is
 * wrapped in a nested RadioGroupBinding rather than kept as a raw view. bind finds each section's
 * root under the header, hands it to RadioGroupBinding.bind, then finds the second section's
 * label; the first absent id ends the lookups with a NullPointerException naming it. Only bind
 * builds a binding, from a header root the caller has already inflated.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.RadioGroupBinding;

import com.calviren.citylink.R;

/**
 * Holds the views of the travel_options_header layout: the four travel option sections, each a
 * radio_group include, and the label of the second one.
 */
public final class TravelOptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroupBinding firstSection;

  @NonNull
  public final RadioGroupBinding secondSection;

  @NonNull
  public final RadioGroupBinding thirdSection;

  @NonNull
  public final RadioGroupBinding fourthSection;

  @NonNull
  public final TextView secondLabel;

  private TravelOptionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroupBinding firstSection, @NonNull RadioGroupBinding secondSection,
      @NonNull RadioGroupBinding thirdSection, @NonNull RadioGroupBinding fourthSection,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelOptionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstSection;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, with the section view itself passed as the
      // nested binding's root.
      RadioGroupBinding binding_firstSection = RadioGroupBinding.bind(firstSection);

      id = R.id.secondSection;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      RadioGroupBinding binding_secondSection = RadioGroupBinding.bind(secondSection);

      id = R.id.thirdSection;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      RadioGroupBinding binding_thirdSection = RadioGroupBinding.bind(thirdSection);

      id = R.id.fourthSection;
      View fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }
      RadioGroupBinding binding_fourthSection = RadioGroupBinding.bind(fourthSection);

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the four section bindings and the label are all in
      // hand by now, none null.
      return new TravelOptionsHeaderBinding((ConstraintLayout) rootView, binding_firstSection,
          binding_secondSection, binding_thirdSection, binding_fourthSection, secondLabel);
    }
    // Reached only by a break; id names the first absent view, so a missing thirdSection is
    // reported even if fourthSection and secondLabel are also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
