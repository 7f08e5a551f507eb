/*
 * Binds a LinearLayout that contains two included sub-layouts and hands each one to its own
 * binding class. This method finds the container of each section by id, then the matching bind
 * call resolves that section's own children, so a failure can come from either level.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.calviren.citylink.ResourceIds;

public final class CompositeBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ToggleSectionBinding leftSection;

  public final EvenWidthToggleBinding rightSection;

  private CompositeBinding(LinearLayout rootView,
      ToggleSectionBinding leftSection,
      EvenWidthToggleBinding rightSection) {
    this.rootView = rootView;
    this.leftSection = leftSection;
    this.rightSection = rightSection;
  }

  public static CompositeBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.leftSection;
      View leftSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
        break missingId;
      }
      // ToggleSectionBinding.bind runs before the right section is searched. Any exception it
      // throws passes through unchanged and stops the right section from being looked up.
      ToggleSectionBinding binding_leftSection = ToggleSectionBinding.bind(leftSection);

      id = ResourceIds.rightSection;
      View rightSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }
      EvenWidthToggleBinding binding_rightSection = EvenWidthToggleBinding.bind(rightSection);

      // Both nested bindings are complete at this point, so only the root cast can still fail.
      return new CompositeBinding((LinearLayout) rootView, binding_leftSection, binding_rightSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
