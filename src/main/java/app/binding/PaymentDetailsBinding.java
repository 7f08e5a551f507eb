/*
 * Binds an inflated payment-details layout: a LinearLayout root containing a content LinearLayout
 * and eight TextViews, all exposed as final fields. bind checks the content ID first and then the
 * eight text IDs in ordinal order. It throws a NullPointerException naming the first missing one;
 * when every ID is present it casts the root and builds the holder. There is no inflate method, so
 * the caller must inflate the layout beforehand.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PaymentDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the detailsContent ID, so it is a child view, not the root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  private PaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText) {
    this.rootView = rootView;
    this.content = content;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  /**
   * Nine lookups run in a fixed order, so changing the order changes which ID the error names when
   * several views are missing. Example: if fifthText and eighthText are both absent, the break at
   * fifthText fires first and the message names only fifthText.
   */
  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Written before each lookup, so a break leaves it on the absent view's ID.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.detailsContent;
      LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.firstText;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.secondText;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.thirdText;
      TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.fourthText;
      TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.fifthText;
      TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.sixthText;
      TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.seventhText;
      TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.eighthText;
      TextView eighthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a wrong root type shows up
      // as a ClassCastException rather than as a missing-ID error.
      return new PaymentDetailsBinding((LinearLayout) rootView, content, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, seventhText, eighthText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Returns the same root object the constructor stored.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
