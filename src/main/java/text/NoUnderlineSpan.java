/*
 * A span that keeps the UnderlineSpan type but draws text without an underline.
 */
package text;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import kotlin.jvm.internal.Intrinsics;

public final class NoUnderlineSpan extends UnderlineSpan {
    public NoUnderlineSpan() {
    }

    @Override // android.text.style.UnderlineSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The parent turns underlining on, and the next line turns it off again, so the order of
        // these two lines decides the result.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
