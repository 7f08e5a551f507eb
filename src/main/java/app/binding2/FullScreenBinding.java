/*
 * View binding for the interactive_animated_view layout. It exposes a close button, two action
 * buttons, a container for the second action, a Lottie animation view, a scroll view and two text
 * views. inflate creates the view tree and hands it to bind, which finds each child by id in a
 * fixed order and fails on the first one missing. The ConstraintLayout root is stored twice, once
 * as rootView and once as contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FullScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final MaterialButton firstActionButton;
    @NonNull
    public final MaterialButton secondActionButton;
    @NonNull
    public final LinearLayout secondActionContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout rootView;

    private FullScreenBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageButton closeButton,
                              @NonNull MaterialButton firstActionButton,
                              @NonNull MaterialButton secondActionButton,
                              @NonNull LinearLayout secondActionContainer,
                              @NonNull LottieAnimationView animationView,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ScrollView scrollView,
                              @NonNull TextView textView26,
                              @NonNull TextView textView27) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.secondActionContainer = secondActionContainer;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.textView26 = textView26;
        this.textView27 = textView27;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is false in the inflate call, so the returned view is the layout root.
        // Attaching is done separately with addView, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.interactive_animated_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FullScreenBinding bind(@NonNull View rootView) {
        // id records the current lookup. If any findChildViewById returns null, control falls out
        // of the nested ifs with id still set to that child, and the exception names it. The
        // lookup order is closeButton, firstActionButton, secondActionButton,
        // secondActionContainer, animationView, scrollView, textView26 and textView27, so only the
        // first missing child in that order is reported.
        int id;
        missingId: {
            id = R.id.closeButton;
            // Each cast assumes the layout declares that view type. A different type at the id
            // throws ClassCastException instead of the missing-view error.
            ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.firstActionButton;
                MaterialButton firstActionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (firstActionButton != null) {
                    id = R.id.secondActionButton;
                    MaterialButton secondActionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondActionButton != null) {
                        id = R.id.secondActionContainer;
                        LinearLayout secondActionContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (secondActionContainer != null) {
                            id = R.id.animationView;
                            LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (animationView != null) {
                                // contentLayout is the root view itself rather than a child
                                // lookup, so it cannot be missing. The cast throws if the root is
                                // not a ConstraintLayout.
                                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                id = R.id.scrollView;
                                ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = R.id.textView26;
                                    TextView textView26 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (textView26 != null) {
                                        id = R.id.textView27;
                                        TextView textView27 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (textView27 != null) {

                                            // contentLayout is passed twice, filling both rootView
                                            // and the contentLayout field, so getRoot and
                                            // contentLayout return the same object.
                                            return new FullScreenBinding(contentLayout, closeButton, firstActionButton,
                                                    secondActionButton, secondActionContainer, animationView,
                                                    contentLayout, scrollView, textView26, textView27);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id recorded at the failing lookup; for example, it gives
        // the name of textView27 when every earlier child was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
