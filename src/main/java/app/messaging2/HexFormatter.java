/*
 * Renders one byte as two lowercase hex digits and exposes that as a one-argument Kotlin function,
 * so it can be passed as the transform to joinToString.
 */
package app.messaging2;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HexFormatter extends Lambda implements Function1 {

    public static final HexFormatter INSTANCE = new HexFormatter();

    HexFormatter() {
        super(1);
    }

    public final CharSequence formatByte(byte b) {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // %02x on a Byte treats negatives as unsigned and pads to two digits: 10 gives 0a, and -1
        // gives ff.
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    @Override
    public Object invoke(Object object) {
        return formatByte(((Number) object).byteValue());
    }
}
