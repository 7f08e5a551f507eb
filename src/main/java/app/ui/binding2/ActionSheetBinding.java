/*
 * Binds the action sheet layout's eight named child views (two buttons, an icon, two linear
 * layouts, a progress bar and two texts) to final fields. inflate adds the layout's views into the
 * given parent and then binds the parent itself, so getRoot returns that parent. bind accepts any
 * view whose descendants carry all eight ids and fails on the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ActionSheetBinding implements ViewBinding {

    /**
     * The view passed to bind, which after inflate is the caller's parent rather than a newly
     * created view.
     */
    private final View rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * Looked up under ViewIds.supportingText, the same id OptionListBinding uses for footerText.
     */
    public final TextView subtitleText;

    private ActionSheetBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootView = view;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.iconView = imageView;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent is required because the inflated views are attached straight into it and bind then
     * searches that parent; a null parent throws NullPointerException with the message "parent".
     */
    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.actionSheet, parent);
        return bind(parent);
    }

    /**
     * Looks the ids up in a fixed order and stops at the first null; i always holds the id of the
     * lookup just attempted, so the error names that view. If both the icon and the title are
     * missing, only the icon's id is reported. A view of the wrong type under an id fails its cast
     * with ClassCastException.
     */
    public static ActionSheetBinding bind(View view) {
        int i;
        i = ViewIds.actionSheetPrimaryButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = ViewIds.actionSheetSecondaryButton;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = ViewIds.actionSheetIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.actionSheetContentLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = ViewIds.actionSheetFooterLayout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = ViewIds.actionSheetProgressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                i = ViewIds.actionSheetTitleText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = ViewIds.supportingText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        return new ActionSheetBinding(view, materialButton, materialButton2, imageView, linearLayout, linearLayout2, progressBar, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
