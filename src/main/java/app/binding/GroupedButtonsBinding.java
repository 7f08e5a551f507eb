/*
 * Wraps the grouped_buttons layout, whose root is a LinearLayout, and holds twelve of its child
 * views in final fields so callers never repeat id lookups. Control runs from inflate to bind to
 * the private constructor. bind can also be called alone on a view that was inflated elsewhere.
 * bind either returns a binding with every view filled in or throws, so a returned instance never
 * holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The parameter order
   * must match the argument list in bind's return statement.
   */
  private GroupedButtonsBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull View firstView, @NonNull View secondView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.group = group;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added through
   * parent.addView.
   */
  @NonNull
  public static GroupedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.grouped_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the order written and stops at the first one that is absent.
   * For example, if grouped_second_button is missing, the group and first button were already
   * found, id still holds R.id.grouped_second_button at the break, and the lookups after it never
   * run.
   */
  @NonNull
  public static GroupedButtonsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was not found.
      id = R.id.grouped_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.grouped_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.grouped_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.grouped_first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.grouped_second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.grouped_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.grouped_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.grouped_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.grouped_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.grouped_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.grouped_sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.grouped_seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new GroupedButtonsBinding((LinearLayout) rootView, group, firstButton, secondButton,
          firstView, secondView, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText, seventhText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
