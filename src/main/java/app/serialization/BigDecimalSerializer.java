/*
 * Kotlin serialization adapter for BigDecimal that stores the number as a primitive double.
 * Encoding passes through doubleValue and decoding goes back through BigDecimal.valueOf, so scale
 * and digits beyond double precision do not survive a round trip.
 */
package app.serialization;

import java.math.BigDecimal;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class BigDecimalSerializer implements KSerializer<BigDecimal> {

    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();
    /**
     * Declaring the DOUBLE kind makes formats write the field as a bare number rather than a
     * string.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", kotlinx.serialization.descriptors.PrimitiveKind.DOUBLE.INSTANCE);

    private BigDecimalSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, BigDecimal value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
        // doubleValue rounds to the nearest double and drops the scale: 1.50 is written as 1.5.
        encoder.encodeDouble(value.doubleValue());
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
        // valueOf goes through Double.toString, so a decoded 0.1 becomes exactly 0.1 instead of
        // the long binary expansion that new BigDecimal(double) would give.
        BigDecimal valueOf = BigDecimal.valueOf(decoder.decodeDouble());
    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(decoder.decodeDouble())");
        return valueOf;
    }
}
