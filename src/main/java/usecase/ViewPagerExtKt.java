/*
 * Registers one ViewPager page change listener. It always forwards page selections, and forwards
 * scrolls and scroll-state changes only when those callbacks are given. The $default form turns
 * bits of a mask into dropped callbacks before delegating, so Java or default-argument callers can
 * leave them out.
 */
package usecase;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerExtKt {
    /**
     * Adds a page change listener calling onPageSelected with each selected position, and the
     * optional callbacks (null: ignored) on scroll state changes and scrolls.
     */
    public static final void addOnPageSelectedListener(ViewPager viewPager, Function1<? super Integer, Unit> onPageSelected, Function1<? super Integer, Unit> onPageScrollStateChanged, Function3<? super Integer, ? super Float, ? super Integer, Unit> onPageScrolled) {
        // A null pager or a null onPageSelected throws here; the other two callbacks may be null.
        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        Intrinsics.checkNotNullParameter(onPageSelected, "onPageSelected");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Null callbacks are skipped here and in onPageScrollStateChanged below.
                if (onPageScrolled != null) {
                    onPageScrolled.invoke(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                onPageSelected.invoke(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChanged != null) {
                    onPageScrollStateChanged.invoke(state);
                }
            }
        });
    }

    /**
     * Mask bit 2 drops onPageScrollStateChanged and bit 4 drops onPageScrolled.
     */
    public static /* synthetic */ void addOnPageSelectedListener$default(ViewPager viewPager, Function1 onPageSelected, Function1 onPageScrollStateChanged, Function3 onPageScrolled, int mask, Object marker) {
        // Only bits 2 and 4 count. Mask 6 drops both optional callbacks, so only selections are
        // reported; mask 2 still reports scrolls. Any other bit leaves the arguments as passed.
        if ((mask & 2) != 0) {
            onPageScrollStateChanged = null;
        }
        if ((mask & 4) != 0) {
            onPageScrolled = null;
        }
        addOnPageSelectedListener(viewPager, onPageSelected, onPageScrollStateChanged, onPageScrolled);
    }
}
