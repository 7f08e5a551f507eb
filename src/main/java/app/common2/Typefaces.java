/*
 * Offers two ways to get a medium-weight font: a TypefaceSpan that names the system
 * sans-serif-medium family for styled text, and a Typeface loaded from an app asset file. Both are
 * reached through the Companion instance.
 */
package app.common2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Typefaces {
    public static final TypefaceFactory Companion = new TypefaceFactory(null);
    /**
     * Lazy holder: MediumTypefaceProvider creates the system typeface only on the first getValue
     * call.
     */
    private static final Lazy<Typeface> mediumTypeface = LazyKt.lazy(MediumTypefaceProvider.INSTANCE);

    public static final class TypefaceFactory {

        private TypefaceFactory() {
        }

        public TypefaceFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final TypefaceSpan createMediumFontSpan() {
            return new TypefaceSpan("sans-serif-medium");
        }

        public final Typeface loadMediumTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Reads the .otf from the APK assets on every call, because nothing here caches the
            // result.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SF_UI_Text_Medium.otf");
            Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…s/SF_UI_Text_Medium.otf\")");
            return typeface;
        }
    }
}
