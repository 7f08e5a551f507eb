/*
 * Binds a LinearLayout holding two TextViews, and also exposes the root itself as content. bind
 * finds the first and then the second text and builds the binding only when both exist. Otherwise
 * it throws a NullPointerException naming the missing resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import com.calviren.citylink.ResourceIds;

public final class TextPairBinding2 implements ViewBinding {
    private final @NonNull LinearLayout root;

    /**
     * The same LinearLayout object as root; it is not a separate child view.
     */
    public final @NonNull LinearLayout content;

    public final @NonNull TextView firstText;

    public final @NonNull TextView secondText;

    private TextPairBinding2(@NonNull LinearLayout root, @NonNull LinearLayout content,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.content = content;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TextPairBinding2 bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a non-LinearLayout root fails with
        // ClassCastException before a missing child could be reported.
        LinearLayout content = (LinearLayout) rootView;

        int id;
        missingId: {
            id = ResourceIds.pair_text_one;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.pair_text_two;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // rootView is cast again and passed as root, so root and content always refer to one
            // view.
            return new TextPairBinding2((LinearLayout) rootView, content, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
