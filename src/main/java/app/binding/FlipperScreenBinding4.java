/*
 * Binds a LinearLayout screen holding an icon, a RecyclerView, a ViewFlipper, an empty-state
 * TextView and two included layouts. The list header is bound as CheckBoxRowBinding and the footer
 * as TextPairBinding3. There is no inflate, so the root view must come from elsewhere. bind
 * resolves the six children by id in order and throws naming the first one not found.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.ResourceIds;

public final class FlipperScreenBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Nested binding for the included header; its children are reached through its own fields.
   */
  @NonNull
  public final CheckBoxRowBinding listHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextPairBinding3 footer;

  @NonNull
  public final TextView emptyText;

  private FlipperScreenBinding4(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull CheckBoxRowBinding listHeader, @NonNull RecyclerView recyclerView,
      @NonNull ViewFlipper flipper, @NonNull TextPairBinding3 footer,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.listHeader = listHeader;
    this.recyclerView = recyclerView;
    this.flipper = flipper;
    this.footer = footer;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FlipperScreenBinding4 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is overwritten before every lookup, so after a break it names the view whose lookup
    // failed; for example, it holds the footer id if only the footer is missing.
    missingId: {
      id = ResourceIds.flipper_screen_icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.flipper_screen_list_header;
      // Included layouts are looked up as plain Views and given types only by their own bind call.
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      CheckBoxRowBinding listHeaderBinding = CheckBoxRowBinding.bind(listHeader);

      id = ResourceIds.flipper_screen_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.flipper_screen_flipper;
      ViewFlipper flipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = ResourceIds.flipper_screen_footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Same pattern as the header: the footer root is found here and wrapped in TextPairBinding3
      // before the empty text lookup.
      TextPairBinding3 footerBinding = TextPairBinding3.bind(footer);

      id = ResourceIds.flipper_screen_empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast requires bind's argument to be a LinearLayout.
      return new FlipperScreenBinding4((LinearLayout) rootView, iconImage, listHeaderBinding,
          recyclerView, flipper, footerBinding, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
