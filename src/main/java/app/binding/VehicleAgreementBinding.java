/*
 * Binds a FrameLayout whose single looked-up child is an agreement view, and can inflate that
 * layout itself. Both inflate variants end in bind. bind casts the root, finds the child by id and
 * stores the root twice, as the private root and as the public frame field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.VehicleAgreementView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VehicleAgreementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final VehicleAgreementView agreementView;

    private VehicleAgreementBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout frame,
        @NonNull VehicleAgreementView agreementView
    ) {
        this.rootView = rootView;
        this.frame = frame;
        this.agreementView = agreementView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs. addView
        // then attaches it only on request, and requires a non-null parent in that case.
        View root = inflater.inflate(ResourceIdsGroupOne.vehicle_agreement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleAgreementBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a root of another class throws ClassCastException before any
        // child is searched.
        FrameLayout frame = (FrameLayout) rootView;
        // A missing view breaks out to the error below.
        int id;
        missingId: {
            id = ResourceIds.vehicle_agreement_view;
            VehicleAgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            // frame and the private root are the same object; the root carries no separate id
            // lookup because the search covers only its children.
            return new VehicleAgreementBinding(frame, frame, agreementView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
