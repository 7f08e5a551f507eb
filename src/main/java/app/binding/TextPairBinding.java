/*
 * Binds a FrameLayout that holds two text views. inflate builds it, and bind casts the root before
 * searching for the first and second text by id, throwing on the first one missing. The root is
 * stored twice, as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final TextView firstText;

  public final TextView secondText;

  private TextPairBinding(FrameLayout rootView, FrameLayout container,
      TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TextPairBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.textPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextPairBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs first. A root that is not a FrameLayout throws
      // ClassCastException before any child is searched. container is the root itself, not a
      // child.
      FrameLayout container = (FrameLayout) rootView;

      id = ResourceIds.pairFirstText;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.pairSecondText;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This second cast cannot fail, since the same object was already cast above.
      return new TextPairBinding((FrameLayout) rootView, container, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
