/*
 * Dialog that shows the username-recovery flow for one RecoverUsernameMethod.
 * Companion.newInstance stores the method in the arguments, and onCreate applies the dialog theme.
 * onCreateView inflates the layout, then onViewCreated reads the method back and puts the child
 * fragment built by BaseViewModel.Companion.newInstanceForUsername into the container. Cancelling
 * the dialog notifies the hosting activity if it implements RecoverUsernameDialogListener.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupFive;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.features.authenticate.common.presentation.BaseViewModel;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;

public final class RecoverUsernameDialogFragment extends HiltFragmentActivityBase {
    public static final Companion Companion = new Companion(null);

    public interface RecoverUsernameDialogListener {
        void onDismissed();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        FragmentActivity activity = requireActivity();
        // Hosts that do not implement the interface are allowed and simply receive no callback.
        RecoverUsernameDialogListener recoverUsernameDialogListener = activity instanceof RecoverUsernameDialogListener ? (RecoverUsernameDialogListener) activity : null;
        if (recoverUsernameDialogListener != null) {
            recoverUsernameDialogListener.onDismissed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme in onCreate, so it is in place before the dialog and its view are
        // built.
        setStyle(0, ResourceIdsGroupFive.dialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the view returned here is attached by the fragment
        // framework, not by this call.
        return inflater.inflate(ResourceIdsGroupOne.dialogRecoverUsername, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        int containerId = ResourceIds.fragmentContainer;
        BaseViewModel.Factory companion = BaseViewModel.Companion;
        Bundle arguments = getArguments();
        // If the arguments are missing, the child gets a null method; instances made by
        // newInstance always carry the key. replace removes any child already in the container,
        // and commit schedules the change rather than running it at once.
        fragmentManager.replace(containerId, companion.newInstanceForUsername(arguments != null ? (RecoverUsernameMethod) arguments.getSerializable("recover username from method type") : null)).commit();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin's synthetic constructor form taking a default-argument marker; it only delegates
         * to the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The method must not be null; it is stored under the key that onViewCreated reads back.
         * Static, so that Kotlin's RecoverUsernameDialogFragment.Companion.newInstance(...) (which
         * names this nested class) reaches it.
         */
        public static RecoverUsernameDialogFragment newInstance(RecoverUsernameMethod recoverUserNameInputType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recoverUserNameInputType, "recoverUserNameInputType");
            RecoverUsernameDialogFragment dialogFragment = new RecoverUsernameDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("recover username from method type", recoverUserNameInputType);
            // Arguments are saved and restored with the fragment, unlike constructor parameters,
            // which is why the method travels in a Bundle.
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }
    }
}
