/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout's contents to the parent and
 * then hands the parent to bind. bind looks up eight required views by id in a fixed order and
 * stops at the first one that is absent. On success every lookup is kept in a final public field;
 * on failure a NullPointerException names the missing view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;

public final class ButtonFlipperBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton clearButton;

  public final ViewFlipper flipperEdit;

  public final MaterialButton linkButton;

  public final MaterialButton mobileButton;

  public final TextView mobileText;

  public final TextView reprintPdf;

  public final TextView settingText;

  public final TextView viewBillText;

  private ButtonFlipperBinding(View rootView, MaterialButton clearButton,
      ViewFlipper flipperEdit, MaterialButton linkButton,
      MaterialButton mobileButton, TextView mobileText,
      TextView reprintPdf, TextView settingText,
      TextView viewBillText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.flipperEdit = flipperEdit;
    this.linkButton = linkButton;
    this.mobileButton = mobileButton;
    this.mobileText = mobileText;
    this.reprintPdf = reprintPdf;
    this.settingText = settingText;
    this.viewBillText = viewBillText;
  }

  /**
   * parent is required because the layout is inflated into it and attached. bind then receives the
   * parent rather than a separately inflated view, so getRoot later returns that same parent
   * object.
   */
  public static ButtonFlipperBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIdsGroupOne.buttonFlipper, parent);
    return bind(parent);
  }

  public static ButtonFlipperBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the id that failed. For example, if clearButton is found but flipperEdit is not, the
    // break leaves id as ResourceIds.flipperEdit, and the message names that resource while later
    // ids are never checked.
    missingId: {
      id = ResourceIds.clearButton;
      // The result is cast to the declared local type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.flipperEdit;
      ViewFlipper flipperEdit = ViewBindings.findChildViewById(rootView, id);
      if (flipperEdit == null) {
        break missingId;
      }

      id = ResourceIds.linkButton;
      MaterialButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = ResourceIds.mobileButton;
      MaterialButton mobileButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileButton == null) {
        break missingId;
      }

      id = ResourceIds.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = ResourceIds.reprintPdf;
      TextView reprintPdf = ViewBindings.findChildViewById(rootView, id);
      if (reprintPdf == null) {
        break missingId;
      }

      id = ResourceIds.settingText;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = ResourceIds.viewBillText;
      TextView viewBillText = ViewBindings.findChildViewById(rootView, id);
      if (viewBillText == null) {
        break missingId;
      }

      // Four arguments are TextViews and three are MaterialButtons. A swapped pair of the same
      // type still compiles, so the order must match the constructor parameters.
      return new ButtonFlipperBinding(rootView, clearButton, flipperEdit, linkButton, mobileButton,
          mobileText, reprintPdf, settingText, viewBillText);
    }
    // getResourceName turns the int id into its full package:type/entry name so that the message
    // is readable.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
