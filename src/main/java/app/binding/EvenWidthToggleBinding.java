/*
 * Binds a LinearLayout-rooted layout that holds an included header row, a title, a toggle group
 * and two text views. bind casts the root to LinearLayout, then looks up each child by id in a
 * fixed order. The included header is bound through ToggleRowBinding rather than kept as a plain
 * view. The layout field and getRoot both refer to the root view itself. There is no inflate here,
 * so callers pass an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calviren.citylink.presentation.ui.view.EvenWidthButtonToggleGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvenWidthToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ToggleRowBinding includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EvenWidthButtonToggleGroup toggleGroup;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private EvenWidthToggleBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout layout, @NonNull final ToggleRowBinding includedHeader,
      @NonNull final TextView titleText,
      @NonNull final EvenWidthButtonToggleGroup toggleGroup, @NonNull final TextView firstText,
      @NonNull final TextView secondText) {
    this.rootView = rootView;
    this.layout = layout;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.toggleGroup = toggleGroup;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static EvenWidthToggleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as the layout field. A view that is not a LinearLayout therefore fails
      // here with a ClassCastException before any lookup runs.
      final LinearLayout __layout = (LinearLayout) rootView;
      id = com.calviren.citylink.ResourceIds.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Any exception thrown inside ToggleRowBinding.bind propagates from here, before the title,
      // toggle group and texts are looked up.
      ToggleRowBinding binding_includedHeader = ToggleRowBinding.bind(includedHeader);

      id = com.calviren.citylink.ResourceIds.toggle_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toggle_group;
      EvenWidthButtonToggleGroup toggleGroup = (EvenWidthButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toggle_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toggle_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new EvenWidthToggleBinding((LinearLayout) rootView, __layout, binding_includedHeader,
          titleText, toggleGroup, firstText, secondText);
    }
    // This is reached only through a break, and id is the lookup that came back null. For example,
    // a present title with a missing toggle group gives a message naming the toggle group id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
