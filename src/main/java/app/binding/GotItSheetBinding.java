package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calviren.citylink.R;

/**
 * Holds the views of the got_it_sheet layout. bind throws rather than leaving a field null.
 */
public final class GotItSheetBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  private GotItSheetBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static GotItSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GotItSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  public static GotItSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.got_it_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GotItSheetBinding bind(View rootView) {
    return new GotItSheetBinding((LinearLayout) rootView);
  }
}
