/*
 * Binds the automatic top-up settings section from a view its parent layout includes, with no
 * inflate of its own. bind finds the two toggle groups, the four labels and the AML panel root
 * under the given view in that order, hands the panel root to AmlPanelBinding.bind and builds the
 * binding; the first id not found is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.calviren.citylink.presentation.ui.view.EvenWidthButtonToggleGroup;

/**
 * Binding of the included automatic top-up settings section: the amount and trigger button groups
 * with the labels showing their values and warnings, and the AML panel. contentLayout is the root.
 */
public final class ToggleSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under the section's own id name, because
   * findChildViewById searches only below the root and could not return it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EvenWidthButtonToggleGroup autoTopUpAmountButtonGroup;

  @NonNull
  public final EvenWidthButtonToggleGroup autoTopUpTriggerButtonGroup;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final AmlPanelBinding layoutAmlPanel;

  private ToggleSectionBinding(@NonNull LinearLayout rootView,
      @NonNull EvenWidthButtonToggleGroup autoTopUpAmountButtonGroup,
      @NonNull EvenWidthButtonToggleGroup autoTopUpTriggerButtonGroup, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull AmlPanelBinding layoutAmlPanel) {
    this.rootView = rootView;
    this.contentLayout = rootView;
    this.autoTopUpAmountButtonGroup = autoTopUpAmountButtonGroup;
    this.autoTopUpTriggerButtonGroup = autoTopUpTriggerButtonGroup;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.layoutAmlPanel = layoutAmlPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleSectionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the message after the block names the one that failed;
    // for example, with no fifthLabel in the layout, sixthLabel and the panel are never looked up
    // and the message names fifthLabel.
    int id;
    missingId: {
      id = R.id.autoTopUpAmountButtonGroup;
      EvenWidthButtonToggleGroup autoTopUpAmountButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoTopUpAmountButtonGroup == null) {
        break missingId;
      }

      id = R.id.autoTopUpTriggerButtonGroup;
      EvenWidthButtonToggleGroup autoTopUpTriggerButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoTopUpTriggerButtonGroup == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.layoutAmlPanel;
      // Looked up as a plain View because only the panel's root is checked here; its own children
      // are resolved by AmlPanelBinding.bind on the next line.
      View layoutAmlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmlPanel == null) {
        break missingId;
      }
      AmlPanelBinding amlPanelBinding = AmlPanelBinding.bind(layoutAmlPanel);

      // The cast to LinearLayout runs only after every lookup has succeeded, so a root of another
      // type fails with ClassCastException rather than the missing-id message.
      return new ToggleSectionBinding((LinearLayout) rootView, autoTopUpAmountButtonGroup,
          autoTopUpTriggerButtonGroup, thirdLabel, fourthLabel, fifthLabel, sixthLabel,
          amlPanelBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
