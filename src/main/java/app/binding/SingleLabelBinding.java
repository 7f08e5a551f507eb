/*
 * Wraps a layout holding one text view: bind finds it by ID under the given root and stores both
 * in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class SingleLabelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView messageText;

    private SingleLabelBinding(ConstraintLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() { return rootView; }

    /**
     * If no view with that ID is found, the break skips the constructor and the throw names the ID
     * via getResourceName. A found view that is not a TextView, or a root that is not a
     * ConstraintLayout, throws ClassCastException.
     */
    public static SingleLabelBinding bind(View rootView) {
        int id;

        missingId: {
            id = ResourceIds.singleLabelMessageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) break missingId;

            return new SingleLabelBinding((ConstraintLayout) rootView, messageText);
        }

        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
