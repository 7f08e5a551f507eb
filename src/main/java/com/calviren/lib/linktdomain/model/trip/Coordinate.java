/*
 * Models a geographic point as a latitude and longitude pair of doubles and makes it serializable
 * with kotlinx.serialization. The companion returns the single $serializer, whose descriptor lists
 * latitude at index 0 and longitude at index 1, both required. serialize writes both through
 * write$Self in that index order. deserialize reads them and records each one seen in a two-bit
 * mask. It passes the mask to the serialization constructor, which throws when either value is
 * absent.
 */
package com.calviren.lib.linktdomain.model.trip;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class Coordinate {
  private final double latitude;

  private final double longitude;

  public static final com.calviren.lib.linktdomain.model.trip.Coordinate.Companion Companion = new com.calviren.lib.linktdomain.model.trip.Coordinate.Companion(null);

  /**
   * Accepts any double values; nothing here limits them to a range.
   */
  public Coordinate(double latitude, double longitude) {
    super();
    this.latitude = latitude;
    this.longitude = longitude;
  }

  // Used by the generated serializer; fails when a required field was not read.
  public Coordinate(int seenFields, double latitude, double longitude, SerializationConstructorMarker serializationConstructorMarker) {
    // Mask 3 needs both bits: value 1 for latitude, 2 for longitude. For example, input with only
    // latitude gives seenFields 1, and 1 & 3 = 1 is not 3, so the exception is thrown.
    if (3 != (seenFields & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
    }
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public final double getLatitude() {
    return this.latitude;
  }

  public final double getLongitude() {
    return this.longitude;
  }

  public static final void write$Self(com.calviren.lib.linktdomain.model.trip.Coordinate self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

    // Index order matches the descriptor, latitude first, so the two doubles land in the positions
    // readers expect.
    output.encodeDoubleElement(serialDesc, 0, self.latitude);
    output.encodeDoubleElement(serialDesc, 1, self.longitude);
  }

  public static final class $serializer implements GeneratedSerializer<Coordinate> {
    /**
     * Declared before the static block, so the descriptor receives a non-null serializer when it
     * is built.
     */
    public static final com.calviren.lib.linktdomain.model.trip.Coordinate.$serializer INSTANCE = new Coordinate.$serializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private $serializer() {
    }

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.linktdomain.model.trip.Coordinate", INSTANCE, 2);
      pluginGeneratedSerialDescriptor.addElement("latitude", false);
      pluginGeneratedSerialDescriptor.addElement("longitude", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // One serializer per element, in index order, both for doubles.
      return new KSerializer[] { DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE };
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public Coordinate deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");

      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

      int seenFields;
      double latitude;
      double longitude;

      // Sequential mode reads both elements in index order and sets mask 0x3 at once, since both
      // are known to be present.
      if (compositeDecoder.decodeSequentially()) {
        latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
        longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
        seenFields = 0x3;
      } else {
        boolean reading = true;
        // The 0.0 starting values only give the locals a value; if an element is never read, its
        // mask bit stays clear and the constructor throws instead of keeping 0.0.
        latitude = 0.0;
        longitude = 0.0;
        seenFields = 0;

        while (reading) {
          int index = compositeDecoder.decodeElementIndex(serialDescriptor);
          // -1 ends the loop. Elements may arrive in any order, and each sets its own bit. An
          // index beyond 1 aborts decoding with UnknownFieldException.
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            seenFields |= 0x1;
          } else if (index == 1) {
            longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            seenFields |= 0x2;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return (Coordinate)new Coordinate(seenFields, (double)latitude, (double)longitude, null);
    }

    @Override
    public void serialize(Encoder encoder, Coordinate value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");

      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Coordinate.write$Self((Coordinate)value, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Returns the shared INSTANCE, so every caller gets the same serializer and descriptor.
     */
    public final KSerializer<Coordinate> serializer() {
      return Coordinate.$serializer.INSTANCE;
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
