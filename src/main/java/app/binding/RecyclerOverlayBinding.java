/*
 * Binds a ConstraintLayout screen made of a title TextView, a divider View, a RecyclerView, a
 * footer LinearLayout, a MaterialButton, a LoadingOverlay and an included header wrapped as
 * SearchToolbarBinding. Both inflate overloads feed the inflated root to bind. bind performs seven
 * id lookups in a fixed order, binds the header through its own bind call, and throws with the
 * name of the first id that is not found. All views are fixed at construction, and the binding
 * holds no other state.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class RecyclerOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a nested binding, so the header's inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final TextView titleText;

  /**
   * Kept as a plain View: bind does no cast for it, so any view type under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private RecyclerOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView,
      @NonNull SearchToolbarBinding header, @NonNull TextView titleText, @NonNull View divider,
      @NonNull LinearLayout footerLayout, @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.header = header;
    this.titleText = titleText;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.loadingOverlay = loadingOverlay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(ResourceIdsGroupOne.recycler_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order button, recycler view, header, title, divider, footer, overlay; the
    // first null one ends the block with id set to that view's id.
    missingId: {
      id = ResourceIds.recycler_overlay_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.recycler_overlay_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.recycler_overlay_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view found above becomes a SearchToolbarBinding before the title lookup, so the
      // header field stores the binding, not the view.
      SearchToolbarBinding headerBinding = SearchToolbarBinding.bind(header);

      id = ResourceIds.recycler_overlay_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.recycler_overlay_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.recycler_overlay_footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.recycler_overlay_loading_overlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a ConstraintLayout.
      return new RecyclerOverlayBinding((ConstraintLayout) rootView, button, recyclerView,
          headerBinding, titleText, divider, footerLayout, loadingOverlay);
    }
    // getResourceName gives the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
