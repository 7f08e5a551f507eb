package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * Holds the actionPanel layout's buttons, button row and message text. All are non-null after
 * bind.
 */
public final class ActionPanelBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final LinearLayout buttonRow;

  public final TextView messageText;

  private ActionPanelBinding(LinearLayout rootView,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      LinearLayout buttonRow, TextView messageText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonRow = buttonRow;
    this.messageText = messageText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActionPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(ResourceIdsGroupOne.actionPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionPanelBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.panelPrimaryButton;
      MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.panelSecondaryButton;
      MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Unlike ButtonBarBinding, buttonRow here is a separate child found by id, not the root.
      id = ResourceIds.panelButtonRow;
      LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // messageText is the same id constant LottieEllipsisBinding uses for its message view.
      id = ResourceIds.messageText;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActionPanelBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          buttonRow, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
