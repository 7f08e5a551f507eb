/*
 * Binds the option list layout's ten named child views (an action button, three linear layouts, an
 * icon, a radio button and four texts) to final fields. inflate places the layout's views into the
 * required parent and binds that parent, so getRoot returns the caller's view. bind walks the ids
 * in a fixed order and builds the binding only when every one is found; otherwise it throws
 * NullPointerException naming the first id that came back null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class OptionListBinding implements ViewBinding {

    /**
     * Holds the view given to bind; no separate root is inflated by this class.
     */
    private final View rootView;

    public final MaterialButton actionButton;

    public final LinearLayout optionOneLayout;

    public final LinearLayout optionTwoLayout;

    public final LinearLayout optionThreeLayout;

    public final ImageView iconView;

    /**
     * A single RadioButton for the whole layout, not one per option layout.
     */
    public final RadioButton optionRadio;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * Found under ViewIds.supportingText, shared with ActionSheetBinding's subtitleText, so a
     * change to that id affects both bindings.
     */
    public final TextView footerText;

    private OptionListBinding(View view, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.actionButton = materialButton;
        this.optionOneLayout = linearLayout;
        this.optionTwoLayout = linearLayout2;
        this.optionThreeLayout = linearLayout3;
        this.iconView = imageView;
        this.optionRadio = radioButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.footerText = textView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The layout's views are added straight into parent, which then serves as the root; a null
     * parent throws NullPointerException with the message "parent" before any inflation.
     */
    public static OptionListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.optionList, parent);
        return bind(parent);
    }

    /**
     * Ten nested lookups; each stores its id in i before searching, so the failure message reports
     * exactly the lookup that failed. With optionTwoLayout and optionRadio both missing, the
     * message names optionTwoLayout because it is checked first. A view of the wrong class under
     * one of these ids throws ClassCastException instead.
     */
    public static OptionListBinding bind(View view) {
        int i;
        i = ViewIds.optionActionButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = ViewIds.optionOneLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds.optionTwoLayout;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = ViewIds.optionThreeLayout;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = ViewIds.optionIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ViewIds.optionRadio;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
                            if (radioButton != null) {
                                i = ViewIds.optionTitleText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = ViewIds.optionSubtitleText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = ViewIds.optionDetailText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = ViewIds.supportingText;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                return new OptionListBinding(view, materialButton, linearLayout, linearLayout2, linearLayout3, imageView, radioButton, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the numeric id is turned into its resource name for
        // the message.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
