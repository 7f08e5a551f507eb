/*
 * Binds a LinearLayout holding two buttons, a toggle group, an included row and a status text.
 * bind finds the children by id in order and builds the binding only when all are present. The
 * included row is first found as a plain View and then wrapped by IncludedRowBinding.bind. The
 * result exposes that row as a nested binding rather than as a view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.ui.view.EvenWidthButtonToggleGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final EvenWidthButtonToggleGroup toggleGroup;

    @NonNull
    public final IncludedRowBinding includedRow;

    @NonNull
    public final TextView statusText;

    private ToggleGroupBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialButton firstButton,
        @NonNull MaterialButton secondButton,
        @NonNull EvenWidthButtonToggleGroup toggleGroup,
        @NonNull IncludedRowBinding includedRow,
        @NonNull TextView statusText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toggleGroup = toggleGroup;
        this.includedRow = includedRow;
        this.statusText = statusText;
    }

    @NonNull
    public static ToggleGroupBinding bind(@NonNull View rootView) {
        // Any lookup that finds no view breaks out to the error below.
        int id;
        // A break jumps to the error below with id holding the last id assigned, which is the id
        // of the view that was not found.
        missingId: {
            id = ResourceIds.toggle_first_button;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.toggle_second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.toggle_group;
            EvenWidthButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroup == null) {
                break missingId;
            }

            // The included row is located like any other child, so its absence is reported through
            // this method's own missing-view error.
            id = ResourceIds.toggle_included_row;
            View includedRowView = ViewBindings.findChildViewById(rootView, id);
            if (includedRowView == null) {
                break missingId;
            }
            // Any exception thrown by IncludedRowBinding.bind propagates out of this method
            // unchanged, since nothing here catches it, and id is not updated for it.
            IncludedRowBinding includedRow = IncludedRowBinding.bind(includedRowView);

            // id is reassigned only now, so a failure below names the status text rather than the
            // included row.
            id = ResourceIds.toggle_status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup and the nested bind have
            // succeeded.
            return new ToggleGroupBinding((LinearLayout) rootView, firstButton, secondButton, toggleGroup, includedRow,
                statusText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
