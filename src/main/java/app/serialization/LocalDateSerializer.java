/*
 * Kotlin serialization adapter that writes a LocalDate as an ISO-8601 local date string, with a
 * four-digit year and two-digit month and day separated by hyphens, and reads the same form back.
 * A single stateless instance serves every caller, because DateTimeFormatter is immutable.
 */
package app.serialization;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateSerializer implements KSerializer<LocalDate> {

    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDate", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    private LocalDateSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LocalDate value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
        // ISO_LOCAL_DATE adds a leading plus sign to years above 9999, and parsing accepts that
        // form.
        String format = value.format(DateTimeFormatter.ISO_LOCAL_DATE);
    Intrinsics.checkNotNullExpressionValue(format, "value.format(DateTimeFormatter.ISO_LOCAL_DATE)");
        encoder.encodeString(format);
    }

    @Override
    public LocalDate deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Text without zero padding or with a time part fails with DateTimeParseException, which
        // is not caught here and reaches the decoder's caller.
        LocalDate parse = LocalDate.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE);
    Intrinsics.checkNotNullExpressionValue(parse, "parse(decoder.decodeStri…Formatter.ISO_LOCAL_DATE)");
        return parse;
    }
}
