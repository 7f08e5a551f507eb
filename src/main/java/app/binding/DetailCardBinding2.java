/*
 * Binds an already inflated card layout to typed fields. There is no inflate method, so callers
 * inflate elsewhere and pass the root to bind. bind searches eleven child ids in a fixed order.
 * Three of them are sections wrapped in their own binding classes by calling those classes' bind
 * on the found view. The first absent id aborts the whole bind with an exception naming it, so a
 * returned instance has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.R;

public final class DetailCardBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout actionLayout;

    /**
     * Holds a nested binding built from the view with id headerSection, not the view itself.
     */
    public final CheckableItemBinding4 headerSection;

    public final CheckBoxRowBinding summarySection;

    public final RecyclerView itemList;

    public final TextPairBinding3 footerSection;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final View divider;

    private DetailCardBinding2(LinearLayout root, ImageView leftIcon, ImageView rightIcon,
            LinearLayout actionLayout, CheckableItemBinding4 headerSection,
            CheckBoxRowBinding summarySection, RecyclerView itemList,
            TextPairBinding3 footerSection, TextView titleText, TextView subtitleText,
            TextView detailText, View divider) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionLayout = actionLayout;
        this.headerSection = headerSection;
        this.summarySection = summarySection;
        this.itemList = itemList;
        this.footerSection = footerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }

    /**
     * rootView must be a LinearLayout, or the final cast throws ClassCastException.
     */
    public static DetailCardBinding2 bind(View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // A failed lookup breaks out with id naming that view. For example, if rightIcon is
        // absent, id is R.id.rightIcon and no later view is searched.
        missingId: {
            id = R.id.leftIcon;
            ImageView leftIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The field actionLayout comes from id cardActionLayout, and titleText below comes
            // from cardTitleText.
            id = R.id.cardActionLayout;
            LinearLayout actionLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.headerSection;
            View headerSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // The nested bind checks the section's own children. A failure there throws from
            // inside that call, so it is not reported through id, and views listed after this
            // point are not searched.
            CheckableItemBinding4 bindingheaderSection = CheckableItemBinding4.bind(headerSection);

            id = R.id.summarySection;
            View summarySection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summarySection == null) {
                break missingId;
            }
            // As with the header, the summary section is fully bound before itemList is looked up.
            CheckBoxRowBinding bindingsummarySection = CheckBoxRowBinding.bind(summarySection);

            id = R.id.itemList;
            RecyclerView itemList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.footerSection;
            View footerSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            // The footer section is bound here, so its own children are checked before the title
            // and detail texts are searched.
            TextPairBinding3 bindingfooterSection = TextPairBinding3.bind(footerSection);

            id = R.id.cardTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all lookups and the three nested binds succeeded.
            return new DetailCardBinding2((LinearLayout) rootView, leftIcon, rightIcon,
                    actionLayout, bindingheaderSection, bindingsummarySection, itemList,
                    bindingfooterSection, titleText, subtitleText, detailText, divider);
        }
        // Names the missing view in package:type/entry form rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
