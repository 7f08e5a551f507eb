/*
 * Serializes Date values as strings using a SimpleDateFormat chosen by the caller, and parses them
 * back with the same format. The nested Factory builds US-locale, UTC formats from a pattern and
 * wraps them in a serializer, giving each serializer its own format. SimpleDateFormat keeps
 * mutable state, so one serializer should not be used by several threads at once.
 */
package app.serialization;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DateSerializer implements KSerializer<Date> {

    /**
     * Companion entry point for building formats and serializers from a pattern.
     */
    public static final Factory Companion = new Factory(null);

    private final SimpleDateFormat dateFormat;
    private final SerialDescriptor descriptor;

    public DateSerializer(SimpleDateFormat dateFormat) {
    Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.dateFormat = dateFormat;
        // Declares a STRING primitive named Date, so formats write the value as text.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
        // The text uses the format's time zone, which is UTC when the Factory built it.
        String format = dateFormat.format(value);
    Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(value)");
        encoder.encodeString(format);
    }

    @Override
    public Date deserialize(Decoder decoder) {
        try {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
            // DateFormat.parse reads from the start and ignores trailing text; SimpleDateFormat is
            // lenient by default, so with pattern yyyy-MM-dd a day 30 in February rolls over into
            // March instead of failing.
            Date parse = dateFormat.parse(decoder.decodeString());
    Intrinsics.checkNotNull(parse);
            return parse;
        } catch (ParseException e) {
            // The parse failure propagates unchanged without being declared
            throw sneakyThrow(e);
        }
    }

    /**
     * Casting to the type variable is erased at runtime, so the checked exception is thrown as is;
     * the RuntimeException return type only lets callers write throw in front of the call.
     */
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
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            // Locale.US fixes month names and digits regardless of device settings, and UTC keeps
            // round trips from shifting: pattern yyyy-MM-dd'T'HH:mm:ss formats epoch 0 as
            // 1970-01-01T00:00:00 on any device.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat;
        }

        /**
         * A new format per call, so serializers built here never share a SimpleDateFormat.
         */
        public final DateSerializer createSerializer(String pattern) {
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            return new DateSerializer(createFormat(pattern));
        }
    }
}
