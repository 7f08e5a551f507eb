package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.widget.TextViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.calviren.citylink.ResourceIdsGroupFour;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KMutableProperty0;

/**
 * View binding helpers of the payment and sign-up screens: switching panels, check listeners,
 * status text style and icons, and the progress animation.
 */
public final class PaymentAnimationBinder {

    private PaymentAnimationBinder() {
    }

    /** Shows the given child of the switcher, unless it is already shown. */
    public static void transitionTo(ViewAnimator switcher, View child) {
        int index = switcher.indexOfChild(child);
        if (index >= 0 && switcher.getDisplayedChild() != index) {
            switcher.setDisplayedChild(index);
        }
    }

    public static void showPanel(ViewAnimator switcher, View child) {
        transitionTo(switcher, child);
    }

    /** Calls the listener whenever the button's checked state changes. */
    public static void bind(CompoundButton button, final Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
        button.setOnCheckedChangeListener((compoundButton, isChecked) -> listener.invoke(compoundButton, isChecked));
    }

    /**
     * Calls the listener on checked changes; while the flag is on, changes not made by the user
     * pressing the button are ignored.
     */
    public static void bindCheckedChangeListener(CompoundButton button, final KMutableProperty0<Boolean> ignoreChangesIfNotPressed,
                                                 final Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
        button.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (ignoreChangesIfNotPressed.get() && !compoundButton.isPressed()) {
                return;
            }
            listener.invoke(compoundButton, isChecked);
        });
    }

    /** Puts the drawable at the start of the text; 0 removes it. */
    public static void setTextIconRes(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public static void applyStatusStyle(TextView textView, int textAppearanceRes) {
        TextViewCompat.setTextAppearance(textView, textAppearanceRes);
    }

    /** Loads the animation from the URL and plays it. */
    public static void setAnimationUrl(LottieAnimationView animationView, String url) {
        animationView.setAnimationFromUrl(url);
        animationView.playAnimation();
    }

    /** Sets the tenant's animation: the NSW one for Linkt NSW, the QLD/VIC one otherwise. */
    public static void bindAnimation(LottieAnimationView animationView, Tenant tenant) {
        animationView.setAnimation(tenant == Tenant.LINKT_NSW
                ? ResourceIdsGroupFour.animationNsw
                : ResourceIdsGroupFour.animationQldVic);
    }

    /**
     * Replaces the buttons of the group with one button per option, checks the one whose text is
     * the selected option, and from then on reports the position of each newly checked button.
     */
    public static void bindOptions(MaterialButtonToggleGroup group, LayoutInflater inflater, List<String> options,
                                   String selectedOption, final Function1<? super Integer, Unit> onOptionSelected) {
        group.clearOnButtonCheckedListeners();
        group.removeAllViews();
        for (String option : options) {
            MaterialButton button = (MaterialButton) inflater.inflate(R.layout.top_up_option_button, group, false);
            button.setId(View.generateViewId());
            button.setText(option);
            group.addView(button);
            if (option.equals(selectedOption)) {
                group.check(button.getId());
            }
        }
        group.addOnButtonCheckedListener((toggleGroup, checkedId, isChecked) -> {
            if (isChecked) {
                onOptionSelected.invoke(toggleGroup.indexOfChild(toggleGroup.findViewById(checkedId)));
            }
        });
    }
}
