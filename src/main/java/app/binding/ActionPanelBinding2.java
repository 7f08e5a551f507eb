/*
 * Binds an already-inflated action panel to typed fields. bind looks up seven children of the
 * given root by id, wraps four of them in their own nested bindings, and passes everything to the
 * private constructor. There is no inflate method, so callers inflate the layout elsewhere and
 * pass its root in. The root must be a ConstraintLayout, and a missing child ends binding with a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ActionPanelBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SummaryCardBinding2 headerBinding;

  @NonNull
  public final SingleTextBinding3 footerBinding;

  @NonNull
  public final RadioGroupBinding2 summaryBinding;

  @NonNull
  public final ToggleBarBinding2 detailBinding;

  /**
   * Private so that bind is the only way to build one, which means every field was found before
   * construction.
   */
  private ActionPanelBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton submitButton, @NonNull FrameLayout frameContainer,
      @NonNull TextView messageText, @NonNull SummaryCardBinding2 headerBinding,
      @NonNull SingleTextBinding3 footerBinding, @NonNull RadioGroupBinding2 summaryBinding,
      @NonNull ToggleBarBinding2 detailBinding) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.frameContainer = frameContainer;
    this.messageText = messageText;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.summaryBinding = summaryBinding;
    this.detailBinding = detailBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in a fixed order: submit button, frame container, message, header, footer,
   * summary, then detail.
   */
  @NonNull
  public static ActionPanelBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so the throw after the block names exactly
    // the view that was not found.
    missingId: {
      id = ResourceIds.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.panel_message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The child is wrapped only after its null check, so the nested bind never receives null.
      SummaryCardBinding2 binding_headerBinding = SummaryCardBinding2.bind(headerBinding);

      id = ResourceIds.footer;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      SingleTextBinding3 binding_footerBinding = SingleTextBinding3.bind(footerBinding);

      id = ResourceIds.summary;
      View summaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      RadioGroupBinding2 binding_summaryBinding = RadioGroupBinding2.bind(summaryBinding);

      id = ResourceIds.detail;
      View detailBinding = ViewBindings.findChildViewById(rootView, id);
      if (detailBinding == null) {
        break missingId;
      }
      ToggleBarBinding2 binding_detailBinding = ToggleBarBinding2.bind(detailBinding);

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout; this happens only after all seven lookups succeed.
      return new ActionPanelBinding2((ConstraintLayout) rootView, submitButton, frameContainer,
          messageText, binding_headerBinding, binding_footerBinding,
          binding_summaryBinding, binding_detailBinding);
    }
    // Reached only through a break. For example, if the frame container and the detail view are
    // both absent, id still holds ResourceIds.frame_container, and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
