package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import a5.a_2;
import a5.b_2;

public final class SingleTextBinding3 implements a_2 {
  private final ConstraintLayout root;

  public final TextView textView;

  private SingleTextBinding3(ConstraintLayout root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A single lookup needs no labeled block: the id is fixed, and a missing view throws at once
   * with its resource name.
   */
  public static SingleTextBinding3 bind(View rootView) {
    int id = ResourceIds.singleTextView;
    TextView textView = (TextView) b_2.a(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SingleTextBinding3((ConstraintLayout) rootView, textView);
  }
}
