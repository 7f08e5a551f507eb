/*
 * Binds a LinearLayout root whose children include three sections, each wrapped in its own nested
 * binding, so callers reach a section's views through firstSection, secondSection or thirdSection.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind looks up
 * the three sections by ID in a fixed order, binds each one, and throws with the resource name of
 * the first section it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ContainerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DetailsTextBinding firstSection;

  @NonNull
  public final TextRowBinding2 secondSection;

  @NonNull
  public final ThreeTextBinding thirdSection;

  private ContainerBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull DetailsTextBinding firstSection, @NonNull TextRowBinding2 secondSection,
      @NonNull ThreeTextBinding thirdSection) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachToRoot
    // stays false so that addView below does the attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.container2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the content layout. It is cast once, before any lookup, and passed as
      // both rootView and contentLayout, so a root of another type throws ClassCastException at
      // once.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.firstSection;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this section's view and may throw on its own,
      // before the second section is even searched.
      DetailsTextBinding binding_firstSection = DetailsTextBinding.bind(firstSection);

      id = ResourceIds.secondSection;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      TextRowBinding2 binding_secondSection = TextRowBinding2.bind(secondSection);

      id = ResourceIds.thirdSection;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      ThreeTextBinding binding_thirdSection = ThreeTextBinding.bind(thirdSection);

      return new ContainerBinding2(rootView_, rootView_, binding_firstSection, binding_secondSection, binding_thirdSection);
    }
    // Reached only through a break, and id still holds the ID of the failed lookup. If the first
    // two sections are found but the third is not, id is ResourceIds.thirdSection and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
