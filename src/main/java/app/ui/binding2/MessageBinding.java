/*
 * Binds a layout whose root is a FrameLayout holding one message TextView. inflate creates the
 * layout without attaching it, adds it to the parent only on request, and binds the new root. bind
 * casts its argument to FrameLayout, so any other root type fails with ClassCastException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MessageBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView messageText;

    private MessageBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.messageText = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing viewGroup with attach false still lets the inflater build layout params from it;
     * attachToParent true needs a non-null viewGroup for addView.
     */
    public static MessageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = inflater.inflate(LayoutIds.message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached.
     */
    public static MessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageBinding bind(View view) {
        int i;
        i = ViewIds.messageText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new MessageBinding((FrameLayout) view, textView);
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
