/*
 * An Android InputFilter that accepts an edit only if the field's full text after the edit matches
 * a non-negative decimal with at most two fractional digits. If it does not match, the filter
 * keeps the text the edit would have replaced.
 */
package app.input.filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalInputFilter implements InputFilter {

    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    private static Pattern pattern;

    static {
        // Both parts are optional, so "", "0", "12", ".5", "1." and "12.34" match, while "01",
        // "1.234" and "-1" do not.
        Pattern patternCompile = Pattern.compile("(0|[1-9]+[0-9]*)?(\\.[0-9]{0,2})?");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(\"(0|[1-9]+[0-9]*)?(\\\\.[0-9]{0,2})?\")");
        pattern = patternCompile;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The candidate text is built as dest before dstart, then the new source, then dest from
        // dend onward.
        CharSequence before = dest.subSequence(0, dstart);
        CharSequence after = dest.subSequence(dend, dest.length());
        StringBuilder builder = new StringBuilder();
        builder.append((Object) before);
        builder.append(source);
        builder.append((Object) after);
        if (pattern.matcher(builder.toString()).matches()) {
            // A null return tells Android to accept the source as typed.
            return null;
        }
        // For example, typing '5' after "1.23" builds "1.235", which fails. Because that is an
        // insert with dstart equal to dend, the empty slice is returned and nothing is added.
        return dest.subSequence(dstart, dend);
    }

    public static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }

        private ConstructorMarker() {
        }
    }
}
