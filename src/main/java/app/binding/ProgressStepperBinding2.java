/*
 * Binds a linear layout holding a toolbar and a ProgressStepperView. bind finds the stepper, then
 * the toolbar, and throws a NullPointerException naming the first one missing. The inflate
 * overloads create the layout, attach it to a parent only on request, and then bind it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.ProgressStepperView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressStepperBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressStepperView stepper;

    public final Toolbar toolbar;

    private ProgressStepperBinding2(
            LinearLayout rootView,
            ProgressStepperView stepper,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.stepper = stepper;
        this.toolbar = toolbar;
    }

    public static ProgressStepperBinding2 bind(View view) {
        // The stepper is looked up before the toolbar, so a layout lacking both reports the
        // stepper's id.
        int id = ResourceIds.stepper;
        ProgressStepperView stepper = (ProgressStepperView)ViewBindings.findChildViewById(view, id);
        if (stepper != null) {
            id = ResourceIds.stepper_toolbar;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The root must be a LinearLayout; otherwise the cast fails with
                // ClassCastException, after both lookups.
                return new ProgressStepperBinding2((LinearLayout)view, stepper, toolbar);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProgressStepperBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressStepperBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsGroupOne.progress_stepper, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
