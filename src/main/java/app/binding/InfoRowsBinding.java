/*
 * Holds typed references to eleven views of an info-rows layout whose root must be a LinearLayout:
 * nine text values and two row containers. Only bind is offered, with no inflate method, so it can
 * wrap only a view hierarchy that already exists. bind searches the IDs in a fixed order and
 * throws with the name of the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class InfoRowsBinding implements ViewBinding {
  /**
   * Returned by getRoot() and set by casting the view passed to bind.
   */
  private final LinearLayout rootView;

  public final TextView firstValue;
  public final TextView secondValue;
  public final TextView thirdValue;
  public final TextView fourthValue;
  public final TextView fifthValue;
  public final TextView sixthValue;
  public final TextView seventhValue;
  public final TextView eighthValue;
  /**
   * Looked up between the eighth and ninth values. That order decides which ID is reported when
   * several are missing.
   */
  public final LinearLayout firstRowContainer;
  public final TextView ninthValue;
  public final LinearLayout secondRowContainer;

  private InfoRowsBinding(LinearLayout rootView, TextView firstValue, TextView secondValue,
      TextView thirdValue, TextView fourthValue, TextView fifthValue, TextView sixthValue,
      TextView seventhValue, TextView eighthValue, LinearLayout firstRowContainer,
      TextView ninthValue, LinearLayout secondRowContainer) {
    this.rootView = rootView;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.firstRowContainer = firstRowContainer;
    this.ninthValue = ninthValue;
    this.secondRowContainer = secondRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores its ID in id before searching, so a null result breaks out with id naming
   * that view. For example, if info_first_value through info_fourth_value exist and
   * info_fifth_value does not, the exception names info_fifth_value even if later IDs are missing
   * too. A root that is not a LinearLayout fails with ClassCastException, but only after all
   * eleven lookups have succeeded.
   */
  @NonNull
  public static InfoRowsBinding bind(@NonNull View rootView) {
    // Locate and bind each view by ID
    int id;
    missingId: {
      id = ResourceIds.info_first_value;
      // findChildViewById is generic and its result is cast on assignment, so a non-TextView under
      // this ID throws ClassCastException rather than breaking out.
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) break missingId;

      id = ResourceIds.info_second_value;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if(secondValue == null) break missingId;

      id = ResourceIds.info_third_value;
      TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) break missingId;

      id = ResourceIds.info_fourth_value;
      TextView fourthValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) break missingId;

      id = ResourceIds.info_fifth_value;
      TextView fifthValue = ViewBindings.findChildViewById(rootView, id);
      if (fifthValue == null) break missingId;

      id = ResourceIds.info_sixth_value;
      TextView sixthValue = ViewBindings.findChildViewById(rootView, id);
      if (sixthValue == null) break missingId;

      id = ResourceIds.info_seventh_value;
      TextView seventhValue = ViewBindings.findChildViewById(rootView, id);
      if (seventhValue == null) break missingId;

      id = ResourceIds.info_eighth_value;
      TextView eighthValue = ViewBindings.findChildViewById(rootView, id);
      if (eighthValue == null) break missingId;

      id = ResourceIds.info_first_row_container;
      LinearLayout firstRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstRowContainer == null) break missingId;

      id = ResourceIds.info_ninth_value;
      TextView ninthValue = ViewBindings.findChildViewById(rootView, id);
      if (ninthValue == null) break missingId;

      id = ResourceIds.info_second_row_container;
      LinearLayout secondRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondRowContainer == null) break missingId;

      // Return full binding with all views
      return new InfoRowsBinding(
          (LinearLayout) rootView,
          firstValue,
          secondValue,
          thirdValue,
          fourthValue,
          fifthValue,
          sixthValue,
          seventhValue,
          eighthValue,
          firstRowContainer,
          ninthValue,
          secondRowContainer);
    }
    // Reached only when a required view is missing
    String resourceName = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whose message ends with the resource name of the ID that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
