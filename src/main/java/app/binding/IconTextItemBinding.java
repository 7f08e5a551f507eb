/*
 * Binds a layout whose views are merged straight into an existing parent, exposing an ImageView
 * and two TextViews. inflate adds the layout's children to the parent and then binds against that
 * parent. As a result, getRoot returns the parent, and the three IDs are searched for below it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class IconTextItemBinding implements ViewBinding {
  private final View rootView;

  public final ImageView icon;

  public final TextView primaryText;

  public final TextView secondaryText;

  private IconTextItemBinding(final View rootView, final ImageView icon,
      final TextView primaryText, final TextView secondaryText) {
    this.rootView = rootView;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Unlike the other bindings here, the root is kept as a plain View and never cast, so bind
   * accepts any view whose children hold the three IDs.
   */
  public static IconTextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.primary_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new IconTextItemBinding(rootView, icon, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is merged into the given parent, which therefore must not be null.
  public static IconTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent directly, so no addView
    // follows and the returned view is not used.
    inflater.inflate(ResourceIdsGroupOne.icon_text_item, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
