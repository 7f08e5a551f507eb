/*
 * A link-style clickable span. It draws the text underlined, bold and in a fixed color, and it
 * drops any click that comes within one second of the last accepted one.
 */
package text;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ThrottledClickSpan extends ClickableSpan {
    private final int color;
    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds. It starts at
     * 0, so the first click passes once the device has been up for at least a second.
     */
    private long lastClickTime;
    private final Function0<Unit> onClickListener;

    public ThrottledClickSpan(int color, Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.color = color;
        this.onClickListener = onClickListener;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        long now = SystemClock.elapsedRealtime();
        // Example: after a click accepted at 5000 ms, a click at 5600 gives 600 < 1000 and is
        // dropped; one at 6000 gives exactly 1000 and goes through. Dropped clicks do not move
        // lastClickTime.
        if (now - this.lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onClickListener.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The parent applies the link color and underline first; the color set below then
        // overrides the link color with this span's own color.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(this.color);
    }
}
