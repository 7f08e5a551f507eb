/*
 * Inflates or binds the main_screen layout, whose root is a ConstraintLayout, and exposes twelve
 * children. These are a button, three FrameLayouts, three LinearLayout rows, a LoadingOverlay, two
 * SwitchCompat toggles, a MaterialToolbar and a TextView. The one-argument inflate delegates to
 * the three-argument one, which inflates and then calls bind. bind returns a full binding or
 * throws on the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, passing each view it found. The argument order must match the parameter
   * order.
   */
  private MainScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull FrameLayout firstFrame, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LoadingOverlay loadingOverlay,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull LinearLayout thirdRow, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.firstFrame = firstFrame;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.loadingOverlay = loadingOverlay;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.thirdRow = thirdRow;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.toolbar = toolbar;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means addView below is the only place the view joins
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // The twelve ids are checked in the order written. For example, if main_first_switch is
    // missing, eight earlier views were found, id holds main_first_switch at the break, and
    // neither secondSwitch nor toolbar is searched.
    missingId: {
      id = R.id.main_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.main_first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.main_first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.main_second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.main_loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.main_second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.main_third_frame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.main_third_row;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.main_first_switch;
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.main_second_switch;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      // This id has no main_ prefix and is also looked up by ScreenWithErrorBinding. Each search
      // stays under its own rootView, so the two layouts do not interfere.
      id = R.id.toolbar;
      // Assigning to MaterialToolbar means a toolbar of another class under this id would throw
      // ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new MainScreenBinding2((ConstraintLayout) rootView, button, firstFrame, firstRow,
          secondRow, loadingOverlay, secondFrame, thirdFrame, thirdRow, firstSwitch, secondSwitch,
          toolbar, text);
    }
    // The message names the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
