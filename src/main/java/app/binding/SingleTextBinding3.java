/*
 * Wraps a layout whose root is a ConstraintLayout holding one required TextView: bind looks it up
 * under singleTextView and throws, naming that id, when it is absent; otherwise it returns a
 * binding whose textView is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding3 implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView textView;

  private SingleTextBinding3(ConstraintLayout root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static SingleTextBinding3 bind(View rootView) {
    // With a single lookup there is no labeled block; this one id serves both the search and the
    // error message.
    int id = ResourceIds.singleTextView;
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a non-ConstraintLayout root holding the text view
    // fails here with ClassCastException.
    return new SingleTextBinding3((ConstraintLayout) rootView, textView);
  }
}
