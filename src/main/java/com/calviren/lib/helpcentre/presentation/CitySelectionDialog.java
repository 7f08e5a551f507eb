/*
 * Dialog fragment that offers three city buttons and publishes the matching Tenant. onCreateDialog
 * inflates the layout and gives the Melbourne, Sydney and Brisbane buttons listener objects that
 * all call the static onCitySelected, which runs selectCity with the clicked view. selectCity maps
 * the view id to LINKT_VIC, LINKT_NSW or LINKT_QLD, pushes the tenant into a PublishSubject, then
 * dismisses the dialog. Callers observe through getSelections. A PublishSubject replays nothing,
 * so a subscriber added after a click never sees that choice.
 */
package com.calviren.lib.helpcentre.presentation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.calviren.lib.linktdomain.model.Tenant;

import app.helpcentre.IdRes;
import app.helpcentre.LayoutRes;
import app.helpcentre.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CitySelectionDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Emits only from selectCity, and each emission reaches only the subscribers present at that
     * moment.
     */
    private final io.reactivex.subjects.PublishSubject<Tenant> selectionSubject;
    private final io.reactivex.Observable<Tenant> selections;

    public CitySelectionDialog() {
        io.reactivex.subjects.PublishSubject<Tenant> subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<Tenant>()");
        this.selectionSubject = subject;
        // selections is the same object as selectionSubject, seen only through the io.reactivex.Observable type.
        this.selections = this.selectionSubject;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because setView on the builder below attaches it.
        // getContext() must not be null here; requireContext() below throws if the fragment is
        // detached.
        View view = LayoutInflater.from(this.getContext()).inflate(LayoutRes.dialogCitySelection, null);
        View melbourneButton = view.findViewById(IdRes.btnMelbourne);
        Intrinsics.checkNotNullExpressionValue(melbourneButton, "findViewById<Button>(R.id.btnMelbourne)");
        // Each button gets its own listener object, but all three end in the same selectCity. The
        // clicked button's id, not the listener, decides the tenant.
        MelbourneClickListener melbourneListener = new MelbourneClickListener(CitySelectionDialog.this);
        melbourneButton.setOnClickListener(new ViewClickListener(melbourneListener));
        View sydneyButton = view.findViewById(IdRes.btnSydney);
        Intrinsics.checkNotNullExpressionValue(sydneyButton, "findViewById<Button>(R.id.btnSydney)");
        SydneyClickListener sydneyListener = new SydneyClickListener(CitySelectionDialog.this);
        sydneyButton.setOnClickListener(new ViewClickListener(sydneyListener));
        View brisbaneButton = view.findViewById(IdRes.btnBrisbane);
        Intrinsics.checkNotNullExpressionValue(brisbaneButton, "findViewById<Button>(R.id.btnBrisbane)");
        BrisbaneClickListener brisbaneListener = new BrisbaneClickListener(CitySelectionDialog.this);
        brisbaneButton.setOnClickListener(new ViewClickListener(brisbaneListener));
        AlertDialog dialog = (new AlertDialog.Builder(this.requireContext()))
                .setTitle(StringRes.citySelectionTitle)
                .setView(view)
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()…ew)\n            .create()");
        return dialog;
    }

    /**
     * The view must be one of the three city buttons. A null view or any other id throws
     * IllegalStateException before anything is emitted or dismissed.
     */
    private final void selectCity(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        int melbourneId = IdRes.btnMelbourne;
        Tenant tenant;
        // Example: a click on btnSydney fails the Melbourne test, passes the Sydney test, and
        // yields LINKT_NSW.
        if (viewId == null || viewId.intValue() != melbourneId) {
            int sydneyId = IdRes.btnSydney;
            if (viewId == null || viewId.intValue() != sydneyId) {
                int brisbaneId = IdRes.btnBrisbane;
                if (viewId == null || viewId.intValue() != brisbaneId) {
                    throw new IllegalStateException("Invalid view clicked".toString());
                }
                tenant = Tenant.LINKT_QLD;
            } else {
                tenant = Tenant.LINKT_NSW;
            }
        } else {
            tenant = Tenant.LINKT_VIC;
        }

        // Emission comes before dismissal, so subscribers get the tenant while the dialog is still
        // showing. If getDialog returns null, only the emission happens.
        this.selectionSubject.onNext(tenant);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Static entry point called by the three click-listener classes, which hold this dialog as
     * their receiver.
     */
    public static final void onCitySelected(CitySelectionDialog dialog, View view) {
        dialog.selectCity(view);
    }

    public final io.reactivex.Observable<Tenant> getSelections() {
        return this.selections;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
