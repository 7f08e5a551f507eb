package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import lu.t_2;

public class ModalBottomSheet extends BottomSheetDialog {
    public ModalBottomSheet(Context context) {
        super(context);
        t_2.g(context, "context");
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.expandBottomSheet();
    }

    @Override
    public void setContentView(View view) {
        t_2.g(view, "view");
        super.setContentView(view);
        this.expandBottomSheet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        t_2.g(view, "view");
        super.setContentView(view, params);
        this.expandBottomSheet();
    }

    /**
     * Every setContentView overload calls this after super, so the sheet opens expanded whichever
     * overload is used.
     */
    private final void expandBottomSheet() {
        // The container is looked up among the dialog's views, so this must run after
        // super.setContentView has set the content.
        FrameLayout bottomSheetContainer = (FrameLayout) this.findViewById(v9.f_2.f);

        t_2.d(bottomSheetContainer);
        BottomSheetBehavior.f0(bottomSheetContainer).G0(3);
        BottomSheetBehavior.f0(bottomSheetContainer).F0(true);
        BottomSheetBehavior.f0(bottomSheetContainer).z0(true);
    }
}
