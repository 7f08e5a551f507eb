/*
 * Binds a LinearLayout screen that holds a FrameLayout content area, a ProgressStepperView and a
 * Toolbar. The one-argument inflate delegates with a null parent. The three-argument form inflates
 * progress_stepper_screen, attaches it if asked, and passes the layout root to bind. bind looks up
 * content frame, stepper and toolbar in that order, throwing with the first missing id.
 * getRootView and getRoot return the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.ui.ProgressStepperView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressStepperBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressStepperView stepper;

  /**
   * Filled from the shared toolbar id, the same one MainContentBinding and SettingsScreenBinding
   * use; each binding searches only its own root.
   */
  @NonNull
  public final Toolbar toolbar;

  private ProgressStepperBinding3(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ProgressStepperView stepper,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.stepper = stepper;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProgressStepperBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached and its layout attributes get no parent to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStepperBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; parent, if given,
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.progress_stepper_screen, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStepperBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id moves with each lookup. For example, if only the stepper is missing, the content frame
    // check passes and the break leaves id at progress_stepper.
    missingId: {
      id = ResourceIds.stepper_content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.progress_stepper;
      ProgressStepperView stepper = (ProgressStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws after all three lookups succeed.
      return new ProgressStepperBinding3((LinearLayout) rootView, contentFrame, stepper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
