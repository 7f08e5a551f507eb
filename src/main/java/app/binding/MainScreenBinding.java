/*
 * Binds a screen rooted in a LinearLayout with sixteen required children: an icon, an action
 * button, five text views, two frames, three panels, two progress bars, a RecyclerView and a
 * ComposeView host. bind is the only way to obtain an instance. It walks a nested chain of id
 * lookups, each step running only if the previous view was found, and constructs the binding at
 * the innermost level. If any lookup returns null, control falls out of the nesting to a single
 * NullPointerException naming the id tried last. The caller supplies a view that is already
 * inflated.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final FrameLayout primaryFrame;

    public final FrameLayout secondaryFrame;

    public final LinearLayout firstPanel;

    public final LinearLayout secondPanel;

    public final LinearLayout footerPanel;

    public final RecyclerView list;

    public final TextView titleView;

    public final TextView statusText;

    public final TextView headerText;

    public final TextView bodyText;

    public final TextView footerText;

    public final ComposeView composeHost;

    public final ImageView icon;

    public final ProgressBar firstProgress;

    public final ProgressBar secondProgress;

    /**
     * Parameter order follows bind's lookup sequence rather than field declaration order. Five
     * parameters are TextView and several others share types, so swapping two arguments of the
     * same type still compiles but binds the wrong views.
     */
    private MainScreenBinding(
            LinearLayout rootView,
            ImageView icon,
            MaterialButton actionButton,
            TextView titleView,
            FrameLayout primaryFrame,
            FrameLayout secondaryFrame,
            LinearLayout firstPanel,
            LinearLayout secondPanel,
            ProgressBar firstProgress,
            TextView statusText,
            ProgressBar secondProgress,
            LinearLayout footerPanel,
            TextView headerText,
            TextView bodyText,
            TextView footerText,
            RecyclerView list,
            ComposeView composeHost) {
        // Each field is set once here and is final, so the binding keeps these exact view objects
        // for its lifetime.
        this.rootView = rootView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstProgress = firstProgress;
        this.statusText = statusText;
        this.secondProgress = secondProgress;
        this.footerPanel = footerPanel;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.list = list;
        this.composeHost = composeHost;
    }

    /**
     * Each lookup is guarded by the previous one, so only one missing view is ever reported even
     * if several are absent. For example, with both status_text and list missing, only
     * ResourceIds.status_text is named, because the chain stops there.
     */
    public static MainScreenBinding bind(View view) {
        int id = ResourceIds.icon;
        // A child whose actual class does not match its cast, such as a plain View under icon,
        // fails with ClassCastException rather than the missing-view error.
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = ResourceIds.action_button;
            MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = ResourceIds.title_view;
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = ResourceIds.primary_frame;
                    FrameLayout primaryFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
                    if (primaryFrame != null) {
                        id = ResourceIds.secondary_frame;
                        FrameLayout secondaryFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
                        if (secondaryFrame != null) {
                            id = ResourceIds.first_panel;
                            LinearLayout firstPanel = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (firstPanel != null) {
                                id = ResourceIds.second_panel;
                                LinearLayout secondPanel = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if (secondPanel != null) {
                                    id = ResourceIds.first_progress;
                                    ProgressBar firstProgress = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                    if (firstProgress != null) {
                                        id = ResourceIds.status_text;
                                        TextView statusText = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (statusText != null) {
                                            id = ResourceIds.second_progress;
                                            ProgressBar secondProgress = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                            if (secondProgress != null) {
                                                id = ResourceIds.footer_panel;
                                                LinearLayout footerPanel = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if (footerPanel != null) {
                                                    id = ResourceIds.header_text;
                                                    TextView headerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (headerText != null) {
                                                        id = ResourceIds.body_text;
                                                        TextView bodyText = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (bodyText != null) {
                                                            id = ResourceIds.footer_text;
                                                            TextView footerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (footerText != null) {
                                                                id = ResourceIds.list;
                                                                // The RecyclerView is only referenced; this class
                                                                // attaches no adapter or layout manager.
                                                                RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                                                if (list != null) {
                                                                    id = ResourceIds.compose_host;
                                                                    // The ComposeView is found like any other view; this
                                                                    // binding sets no content on it.
                                                                    ComposeView composeHost = (ComposeView)ViewBindings.findChildViewById(view, id);
                                                                    if (composeHost != null) {
                                                                        // The root cast to LinearLayout happens only here,
                                                                        // so a root of another type is detected only after
                                                                        // all sixteen lookups have run.
                                                                        return new MainScreenBinding((LinearLayout)view, icon, actionButton, titleView, primaryFrame, secondaryFrame, firstPanel, secondPanel, firstProgress, statusText, secondProgress, footerPanel, headerText, bodyText, footerText, list, composeHost);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id then holds that lookup's id. If id is not a
        // known resource, getResourceName throws Resources.NotFoundException instead, and that
        // replaces this message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind, the same view whose descendants were
        // searched.
        return rootView;
    }
}
