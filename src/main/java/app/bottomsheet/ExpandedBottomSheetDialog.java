/*
 * A bottom-sheet dialog that opens fully expanded. Each setContentView overload lets the parent
 * class install the content first and then adjusts the sheet's BottomSheetBehavior.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import app.resources3.R;

public final class ExpandedBottomSheetDialog extends BottomSheetDialog {
    public ExpandedBottomSheetDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Finds the sheet container by its design_bottom_sheet id and throws if it is missing, which
     * is why every overload calls this after super.setContentView. Because the collapsed state is
     * skipped and the sheet stays hideable, hiding it after it has been expanded goes straight to
     * hidden.
     */
    private final void expandSheet() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        Intrinsics.checkNotNull(frameLayout);
        FrameLayout frameLayout2 = frameLayout;
        BottomSheetBehavior.from(frameLayout2).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(frameLayout2).setSkipCollapsed(true);
        BottomSheetBehavior.from(frameLayout2).setHideable(true);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        expandSheet();
    }

    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        expandSheet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view, layoutParams);
        expandSheet();
    }
}
