/*
 * Kotlin serialization adapter that writes a LocalTime as an ISO-8601 local time string and parses
 * it back with the same formatter. It uses one shared instance, since the formatter is immutable
 * and the object holds no other state, and it declares a STRING descriptor so formats emit the
 * value as text.
 */
package app.serialization;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTimeSerializer implements KSerializer<LocalTime> {

    public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalTime", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    private LocalTimeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LocalTime value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
        // Seconds are always written, and the fraction only when nonzero and without trailing
        // zeros: 9:30 becomes 09:30:00, and 9:30:15 with 500,000,000 nanoseconds becomes
        // 09:30:15.5.
        String format = value.format(DateTimeFormatter.ISO_LOCAL_TIME);
    Intrinsics.checkNotNullExpressionValue(format, "value.format(DateTimeFormatter.ISO_LOCAL_TIME)");
        encoder.encodeString(format);
    }

    @Override
    public LocalTime deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Parsing also accepts input without seconds, such as 09:30, while malformed text throws
        // DateTimeParseException to the caller.
        LocalTime parse = LocalTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_TIME);
    Intrinsics.checkNotNullExpressionValue(parse, "parse(decoder.decodeStri…Formatter.ISO_LOCAL_TIME)");
        return parse;
    }
}
