/*
 * Holds typed references to the 22 child views of the form layout, plus its root. inflate adds the
 * layout's views straight into a caller-supplied parent and then passes that parent to bind, so
 * the parent itself becomes the root. bind can also be called on its own with any view that
 * already contains those children. bind looks up every child by resource ID in a fixed order and
 * either builds the holder through the private constructor or throws, so a constructed instance
 * never holds a null reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormLayoutBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final TextView labelPrimary;

  @NonNull
  public final TextView labelSecondary;

  @NonNull
  public final Space spacerStart;

  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final View footerSpacer;

  /**
   * Reached only from bind after every lookup succeeded, so each field receives a non-null view.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private FormLayoutBinding2(@NonNull View rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull Guideline startGuideline, @NonNull View headerView,
      @NonNull ImageView iconPrimary, @NonNull ImageView iconSecondary,
      @NonNull TextView labelPrimary, @NonNull TextView labelSecondary,
      @NonNull Space spacerStart, @NonNull Space spacerEnd, @NonNull Guideline endGuideline,
      @NonNull View footerDivider, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree, @NonNull TextView valueFour, @NonNull TextView valueFive,
      @NonNull TextView valueSix, @NonNull TextView valueSeven, @NonNull TextView valueEight,
      @NonNull TextView valueNine, @NonNull View footerSpacer) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.startGuideline = startGuideline;
    this.headerView = headerView;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.endGuideline = endGuideline;
    this.footerDivider = footerDivider;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.footerSpacer = footerSpacer;
  }

  @NonNull
  public static FormLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails clearly even when the annotation is not enforced. Without a parent
    // there would be nothing to attach the inflated views to and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it. The
    // return value is not needed, because bind searches parent directly.
    inflater.inflate(LayoutIds.formLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static FormLayoutBinding2 bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the block it still holds the ID
    // of the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; only a run in
    // which all lookups succeed reaches the return.
    missingId: {
      id = ResourceIds.formTopDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.formBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.formStartGuideline;
      // findChildViewById searches below rootView, not rootView itself. If a view is found but has
      // another class, the cast throws ClassCastException instead of the missing-view error.
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds.formHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ResourceIds.formIconPrimary;
      ImageView iconPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = ResourceIds.formIconSecondary;
      ImageView iconSecondary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = ResourceIds.formLabelPrimary;
      TextView labelPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = ResourceIds.formLabelSecondary;
      TextView labelSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = ResourceIds.formSpacerStart;
      Space spacerStart = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = ResourceIds.formSpacerEnd;
      Space spacerEnd = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = ResourceIds.formEndGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ResourceIds.formFooterDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The nine value text views are looked up in order from one to nine. If several are missing,
      // only the first absent one is reported: with valueThree and valueSeven both gone, the
      // message names valueThree's ID.
      id = ResourceIds.formValueOne;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = ResourceIds.formValueTwo;
      TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = ResourceIds.formValueThree;
      TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = ResourceIds.formValueFour;
      TextView valueFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = ResourceIds.formValueFive;
      TextView valueFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = ResourceIds.formValueSix;
      TextView valueSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = ResourceIds.formValueSeven;
      TextView valueSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueSeven == null) {
        break missingId;
      }

      id = ResourceIds.formValueEight;
      TextView valueEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueEight == null) {
        break missingId;
      }

      id = ResourceIds.formValueNine;
      TextView valueNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueNine == null) {
        break missingId;
      }

      id = ResourceIds.formFooterSpacer;
      View footerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (footerSpacer == null) {
        break missingId;
      }

      return new FormLayoutBinding2(rootView, topDivider, bottomDivider, startGuideline, headerView,
          iconPrimary, iconSecondary, labelPrimary, labelSecondary, spacerStart, spacerEnd,
          endGuideline, footerDivider, valueOne, valueTwo, valueThree, valueFour, valueFive,
          valueSix, valueSeven, valueEight, valueNine, footerSpacer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It is
    // called only on failure, so the success path never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the view given to bind, which for inflate callers is their own parent.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
