/*
 * Binds an already inflated button row. bind looks up the button and three text views inside the
 * given root and keeps them together with the root cast to LinearLayout. There is no inflate
 * method here, so callers inflate or include the layout themselves and pass its root in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton button;

  public final LinearLayout layout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  private ButtonRowBinding(LinearLayout rootView, MaterialButton button,
      LinearLayout layout, TextView firstText, TextView secondText,
      TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static ButtonRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.row_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // layout is the root itself, not a child, so layout and getRoot() return the same object. A
      // root that is not a LinearLayout fails here with ClassCastException once the button has
      // been found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ButtonRowBinding((LinearLayout) rootView, button, layout, firstText, secondText,
          thirdText);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
