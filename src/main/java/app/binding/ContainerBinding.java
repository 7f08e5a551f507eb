/*
 * Binds a FrameLayout whose two children are themselves bound layouts rather than plain views.
 * bind finds each child container by id and passes it to that nested binding's own bind method. A
 * missing id here throws a NullPointerException naming it. The detail binding is built first, then
 * the edit-name panel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SummaryBinding5 containerDetail;

  public final ActionPanelBinding2 containerEditName;

  private ContainerBinding(FrameLayout rootView,
      SummaryBinding5 containerDetail,
      ActionPanelBinding2 containerEditName) {
    this.rootView = rootView;
    this.containerDetail = containerDetail;
    this.containerEditName = containerEditName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.containerDetail;
      View containerDetailContainer = ViewBindings.findChildViewById(rootView, id);
      SummaryBinding5 containerDetail;
      if (containerDetailContainer == null) {
        break missingId;
      } else {
        // Any exception thrown by SummaryBinding5.bind is not caught here, so it propagates before
        // containerEditName is looked up.
        containerDetail = SummaryBinding5.bind(containerDetailContainer);
      }

      id = ResourceIds.containerEditName;
      View containerEditNameContainer = ViewBindings.findChildViewById(rootView, id);
      ActionPanelBinding2 containerEditName;
      if (containerEditNameContainer == null) {
        break missingId;
      } else {
        // The edit-name container is bound only after the detail binding has succeeded.
        containerEditName = ActionPanelBinding2.bind(containerEditNameContainer);
      }

      // The cast assumes the inflated root is a FrameLayout; any other root type raises
      // ClassCastException here, after both nested bindings are built.
      return new ContainerBinding((FrameLayout) rootView, containerDetail, containerEditName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
