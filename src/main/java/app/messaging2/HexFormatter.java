package app.messaging2;

import java.util.Arrays;

import ku.l_2;

import lu.r0_2;
import lu.t_2;
import lu.u_2;

final class HexFormatter extends u_2 implements l_2 {

    public static final HexFormatter INSTANCE = new HexFormatter();

    HexFormatter() {
        super(1);
    }

    public final CharSequence formatByte(byte b) {
        r0_2 companion = r0_2.a;
        // %02x gives two lowercase digits. For example, 10 gives "0a", and a negative byte such as
        // -1 gives "ff".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        t_2.f(format, "format(format, *args)");
        return format;
    }

    @Override
    public Object invoke(Object object) {
        // Only the low byte of the given number is formatted.
        return formatByte(((Number) object).byteValue());
    }
}
