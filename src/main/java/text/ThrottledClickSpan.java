package text;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.concurrent.TimeUnit;

import ku.a_2;

import lu.t_2;

import yt.f0_2;

public final class ThrottledClickSpan extends ClickableSpan {
    private final int color;
    private long lastClickTime;
    private final a_2<f0_2> onClickListener;

    public ThrottledClickSpan(int color, a_2<f0_2> onClickListener) {
        t_2.g(onClickListener, "onClickListener");
        this.color = color;
        this.onClickListener = onClickListener;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        t_2.g(widget, "widget");
        long now = SystemClock.elapsedRealtime();
        // Drops clicks under one second after the last accepted one. lastClickTime starts at 0, so
        // the first click passes.
        if (now - this.lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onClickListener.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        t_2.g(textPaint, "textPaint");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(this.color);
    }
}
