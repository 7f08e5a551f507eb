/*
 * Binds a LinearLayout that contains four text views, giving callers typed fields for them and for
 * the root. Only a bind method is provided, so callers inflate the layout themselves and pass its
 * root view in. bind either returns a fully populated binding or throws an exception.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourTextBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, exposed through getRoot.
     */
    private final LinearLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    private FourTextBinding(final LinearLayout root, final TextView firstText,
            final TextView secondText, final TextView thirdText, final TextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * The four TextViews are looked up in a fixed order, and the chain stops at the first null
     * from ViewBindings.findChildViewById. The LinearLayout cast runs only after all four are found, so a wrong root type
     * fails with ClassCastException, not the missing-view error.
     */
    public static FourTextBinding bind(final View view) {
        // Holds the ID most recently tried, so the message after the nested checks names the first
        // absent text view; with the third one missing, id ends as fourTextThird.
        int id;
        id = ResourceIds.fourTextFirst;
        final TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = ResourceIds.fourTextSecond;
            final TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                id = ResourceIds.fourTextThird;
                final TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                if (thirdText != null) {
                    id = ResourceIds.fourTextFourth;
                    final TextView fourthText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fourthText != null) {
                        return new FourTextBinding((LinearLayout) view, firstText, secondText,
                                thirdText, fourthText);
                    }
                }
            }
        }
        // The resource name comes from the view's own Resources, so the message shows the full
        // resource name instead of the raw integer.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
