/*
 * Binds a list screen laid out in a LinearLayout: a RecyclerView, an action button, a message
 * text, a footer, a loading overlay and an included search toolbar. inflate builds the tree from a
 * layout resource, with or without a parent, and passes the root to bind. bind casts the root
 * first, then resolves each child by id, wrapping the toolbar view with SearchToolbarBinding.bind.
 * It throws a NullPointerException naming the first id not found. headerLayout, getRoot and
 * getRootLayout all refer to the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout headerLayout;

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    public final SearchToolbarBinding navInclude;

    public final TextView messageText;

    public final LinearLayout footerLayout;

    public final LoadingOverlay loadingOverlay;

    private RecyclerListBinding2(LinearLayout rootView,
            LinearLayout headerLayout, MaterialButton actionButton,
            RecyclerView recyclerView, SearchToolbarBinding navInclude,
            TextView messageText,
            LinearLayout footerLayout, LoadingOverlay loadingOverlay) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.navInclude = navInclude;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
        this.loadingOverlay = loadingOverlay;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as calling inflate with a null parent and no attaching.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the layout's own root is returned; addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(ResourceIdsGroupOne.wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding2 bind(View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            // The root cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-view error can be raised.
            LinearLayout headerLayout = (LinearLayout) rootView;

            id = ResourceIds.list_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The included toolbar is found by the toolbar id as a plain View, then bound by
            // SearchToolbarBinding.bind with that view as its root.
            id = ResourceIds.toolbar;
            View navInclude = ViewBindings.findChildViewById(rootView, id);
            if (navInclude == null) {
                break missingId;
            }
            SearchToolbarBinding bindingSearchToolbarBinding = SearchToolbarBinding.bind(navInclude);

            id = ResourceIds.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ResourceIds.list_loading_overlay;
            LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded and the include was bound.
            return new RecyclerListBinding2((LinearLayout) rootView, headerLayout, actionButton,
                    recyclerView,
                    bindingSearchToolbarBinding, messageText, footerLayout, loadingOverlay);
        }
        // For example, when message_text is absent, id was last set to message_text and its
        // resource name fills the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
