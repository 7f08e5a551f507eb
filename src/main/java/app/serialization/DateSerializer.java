package app.serialization;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import jv.h_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lu.DefaultConstructorMarker;
import lu.Intrinsics;

/**
 * Reads and writes a Date as text in one SimpleDateFormat pattern. SimpleDateFormat keeps internal
 * state, so one instance must not be used by two threads at once.
 */
public class DateSerializer implements KSerializer<Date> {

    public static final Factory Companion = new Factory(null);

    private final SimpleDateFormat dateFormat;
    private final SerialDescriptor descriptor;

    public DateSerializer(SimpleDateFormat dateFormat) {
    Intrinsics.g(dateFormat, "dateFormat");
        this.dateFormat = dateFormat;
        descriptor = h_2.a("Date", jv.e_2.i_2.a);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
    Intrinsics.g(encoder, "encoder");
    Intrinsics.g(value, "value");
        String format = dateFormat.format(value);
    Intrinsics.f(format, "dateFormat.format(value)");
        encoder.F(format);
    }

    @Override
    public Date deserialize(Decoder decoder) {
        try {
    Intrinsics.g(decoder, "decoder");
            // Only the start of the text has to match the pattern, and trailing characters are
            // ignored.
            Date parse = dateFormat.parse(decoder.m());
    Intrinsics.checkNotNull(parse);
            return parse;
        } catch (ParseException e) {
            // The parse failure propagates unchanged without being declared
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SimpleDateFormat createFormat(String pattern) {
            Intrinsics.g(pattern, "pattern");
            // Locale.US keeps names and digits fixed whatever the device locale. With UTC, an
            // instant formats the same in every time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat;
        }

        public final DateSerializer createSerializer(String pattern) {
            Intrinsics.g(pattern, "pattern");
            // Each serializer gets its own format object.
            return new DateSerializer(createFormat(pattern));
        }
    }
}
