package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import a5.a_2;
import a5.b_2;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class SingleLabelBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final TextView messageText;

    private SingleLabelBinding(ConstraintLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    /**
     * Returns the view passed to bind.
     */
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Needs only messageText. If it is absent, the NullPointerException names its ID. A root that
     * is not a ConstraintLayout throws ClassCastException once the label was found.
     */
    public static SingleLabelBinding bind(View rootView) {
        int id;

        missingId: {
            id = ResourceIds.singleLabelMessageText;
            TextView messageText = (TextView) b_2.a(rootView, id);
            if (messageText == null) break missingId;

            return new SingleLabelBinding((ConstraintLayout) rootView, messageText);
        }

        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
