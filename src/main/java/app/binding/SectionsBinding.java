/*
 * Binds a layout that combines four included sections, each of a different binding type, with two
 * text labels under a ConstraintLayout root. bind looks up each section view, checks it for null
 * and passes it to the matching section binding. It then finds the two labels and builds the
 * binding only when all six children exist. Otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The first and fourth sections use two different checkable-item binding types, so each included
   * layout must match its own binding rather than share one.
   */
  public final CheckableItemBinding2 firstSection;

  public final SingleLabelBinding secondSection;

  public final ConstraintTextBinding thirdSection;

  public final CheckableItemBinding fourthSection;

  public final TextView firstLabel;

  public final TextView secondLabel;

  private SectionsBinding(ConstraintLayout rootView, CheckableItemBinding2 firstSection,
      SingleLabelBinding secondSection, ConstraintTextBinding thirdSection,
      CheckableItemBinding fourthSection, TextView firstLabel, TextView secondLabel) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public static SectionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sections_first_section;
      // Each section is found as a plain view first. The null check must come before the section
      // binding's bind, because that bind takes the view as its root.
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      CheckableItemBinding2 binding_firstSection = CheckableItemBinding2.bind(firstSection);
      id = R.id.sections_second_section;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      SingleLabelBinding binding_secondSection = SingleLabelBinding.bind(secondSection);
      id = R.id.sections_third_section;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      ConstraintTextBinding binding_thirdSection = ConstraintTextBinding.bind(thirdSection);
      id = R.id.sections_fourth_section;
      View fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }
      CheckableItemBinding binding_fourthSection = CheckableItemBinding.bind(fourthSection);
      id = R.id.sections_first_label;
      // The labels are searched only after all four sections have been bound, so a missing section
      // is reported even when a label is also missing.
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.sections_second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so only a root of that type can be bound.
      return new SectionsBinding((ConstraintLayout) rootView, binding_firstSection, binding_secondSection, binding_thirdSection, binding_fourthSection, firstLabel, secondLabel);
    }
    // id holds the last lookup attempted. For example, a missing second section gives a message
    // ending in sections_second_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
