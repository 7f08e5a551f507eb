/*
 * Inflates or binds a RelativeLayout-rooted layout holding a toolbar, a message text and an action
 * button. Both inflate overloads end in bind. bind looks up the button, then the toolbar, then the
 * message text, and throws a NullPointerException naming the first ID it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the messageActionButton ID, so this field's name does not match its resource.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView messageText;

  private ToolbarButtonBinding2(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ToolbarButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment happens below and only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.toolbarButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarButtonBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.messageActionButton;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.messageText;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all three lookups have succeeded.
      return new ToolbarButtonBinding2((RelativeLayout) rootView, actionButton, toolbar,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
