/*
 * A bottom-sheet dialog that opens fully expanded whenever content is set. Every setContentView
 * overload first lets BottomSheetDialog place the content, then finds the sheet container and
 * configures its behavior.
 */
package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public class ModalBottomSheet extends BottomSheetDialog {
    public ModalBottomSheet(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.expandBottomSheet();
    }

    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        this.expandBottomSheet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view, params);
        this.expandBottomSheet();
    }

    /**
     * Must run after super.setContentView, because the sheet container is only present in the
     * dialog's views once content has been set.
     */
    private final void expandBottomSheet() {
        FrameLayout bottomSheetContainer = (FrameLayout) this.findViewById(com.google.android.material.R.id.design_bottom_sheet);

        // Throws if the container is not found, instead of failing later inside
        // BottomSheetBehavior.
        Intrinsics.checkNotNull(bottomSheetContainer);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
        BottomSheetBehavior.from(bottomSheetContainer).setState(3);
        // Skipping the collapsed state means a downward drag takes the sheet from expanded
        // straight toward hidden.
        BottomSheetBehavior.from(bottomSheetContainer).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheetContainer).setHideable(true);
    }
}
