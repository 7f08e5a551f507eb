package app.serialization;

import java.math.BigDecimal;

import jv.h_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lu.Intrinsics;

/**
 * Encodes BigDecimal as a double, so only what a double can hold (about 15 to 17 significant
 * digits) survives a round trip.
 */
public final class BigDecimalSerializer implements KSerializer<BigDecimal> {

    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();
    private static final SerialDescriptor descriptor = h_2.a("BigDecimal", jv.e_2.d_2.a);

    private BigDecimalSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, BigDecimal value) {
    Intrinsics.g(encoder, "encoder");
    Intrinsics.g(value, "value");
        encoder.h(value.doubleValue());
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
    Intrinsics.g(decoder, "decoder");
        // valueOf uses the double's shortest decimal string, so 0.1 reads back as 0.1 rather than
        // its binary expansion.
        BigDecimal valueOf = BigDecimal.valueOf(decoder.H());
    Intrinsics.f(valueOf, "valueOf(decoder.decodeDouble())");
        return valueOf;
    }
}
