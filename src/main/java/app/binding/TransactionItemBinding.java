/*
 * Binds one transaction row layout, a FrameLayout root with two images and five text fields, and
 * gives callers a final reference to each. inflate creates the view from
 * R.layout.transaction_item, can add it to parent, and passes it to bind. bind resolves the seven
 * IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calviren.citylink.R;

public final class TransactionItemBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout root;
    public final ImageView logoImage;
    public final ImageView badgeImage;
    /**
     * titleText and subtitleText come from transaction_title_text and transaction_subtitle_text,
     * not from IDs that match the field names.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    private TransactionItemBinding(FrameLayout root, ImageView logoImage, ImageView badgeImage, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText) {
        this.root = root;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout params during inflation. Attaching is deferred, so bind always gets
     * the row's own root, and a null parent with attachToParent true fails at addView.
     */
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionItemBinding bind(View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // If a lookup returns null, break skips the constructor call, and id still identifies that
        // lookup for the message built below.
        missingId: {
            id = R.id.logo_image;
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.transaction_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.transaction_subtitle_text;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new TransactionItemBinding((FrameLayout) view, logoImage, badgeImage, titleText, subtitleText, amountText, dateText, statusText);
        }
        // Example: with date_text absent, the first five lookups succeed, and the message carries
        // date_text's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
