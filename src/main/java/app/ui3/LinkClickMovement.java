/*
 * A movement method for a TextView that sends a tapped link's URL to a callback before any default
 * handling. On finger-up it maps the touch point to a character offset in the text layout and
 * looks for a URLSpan there. Taps off a link, and other touch actions, fall through to
 * LinkMovementMethod.
 */
package app.ui3;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickMovement extends LinkMovementMethod {
    private final Function1<String, Boolean> onLinkClicked;

    public LinkClickMovement(Function1<? super String, Boolean> onLinkClicked) {
        super();
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        this.onLinkClicked = (Function1<String, Boolean>) onLinkClicked;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // Only finger-up is checked, so a press, drag or scroll is handled entirely by the
        // superclass.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates, so a tap 20px down in a view with 8px top padding and 100px scrolled
            // maps to y = 112.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "widget.layout");
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float) x);
            // A zero-width range at the offset finds any URLSpan covering that character.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            Intrinsics.checkNotNullExpressionValue(link, "link");
            if (!(link.length == 0)) {
                String url = link[0].getURL();
                // The callback decides from the url whether the click is handled
                Intrinsics.checkNotNullExpressionValue(url, "url");
                // A true result consumes the tap here, while false lets LinkMovementMethod run the
                // span's usual click.
                return !(this.onLinkClicked.invoke(url)) ? super.onTouchEvent(widget, buffer, event) : true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
