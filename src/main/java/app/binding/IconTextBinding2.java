/*
 * Binds a LinearLayout row with an icon, a title and a subtitle. inflate creates the icon_text
 * layout and hands its root to bind. bind looks up the icon, title and subtitle among the root's
 * descendants and throws a NullPointerException naming the first ID missing. It also uses the root
 * itself as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class IconTextBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * This is the same object that getRoot returns, so a change made through either one affects the
   * same layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  private IconTextBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull LinearLayout container,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIdsGroupOne.icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding2 bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.icon_view;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.icon_title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because the child search only examines views
      // below the root. id is not updated here, so a later missing subtitle still reports
      // icon_subtitle_text.
      LinearLayout container = (LinearLayout) rootView;

      id = ResourceIds.icon_subtitle_text;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Both root casts throw ClassCastException if the root is not a LinearLayout; the earlier
      // container cast fails first.
      return new IconTextBinding2((LinearLayout) rootView, iconView, titleText, container,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
