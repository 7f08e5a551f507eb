/*
 * Models a trip asset identified by a single required name and makes it serializable with
 * kotlinx.serialization. The companion's serializer() hands out one shared $serializer, which
 * describes the class as one required element "name" at index 0. serialize opens a structure and
 * delegates to write$Self. deserialize reads the element back and builds the object through the
 * bitmask constructor, which rejects input that lacks the name.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Asset {
  private final String name;

  public static final com.calviren.lib.linktdomain.model.trip.Asset.Companion Companion = new com.calviren.lib.linktdomain.model.trip.Asset.Companion(null);

  // Used by the generated serializer; fails when the required field was not read.
  public Asset(int seenFields, String name, SerializationConstructorMarker serializationConstructorMarker) {
    // Bit value 1 of seenFields marks name as read. For example, seenFields 0 gives 0 & 1 = 0,
    // which is not 1, so the missing-field exception is thrown with the required mask 1.
    if (1 != (seenFields & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
    }
    this.name = name;
  }

  public Asset(String name) {
    // Direct callers must pass a non-null name; null is rejected before the field is set.
    Intrinsics.checkNotNullParameter(name, "name");

    this.name = name;
  }

  public final String getName() {
    return this.name;
  }

  public static final void write$Self(com.calviren.lib.linktdomain.model.trip.Asset self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

    // Index 0 must match the position where the descriptor added "name", or decoders would map the
    // value to the wrong element.
    output.encodeStringElement(serialDesc, 0, self.name);
  }

  public static final class $serializer implements GeneratedSerializer<Asset> {
    /**
     * INSTANCE is declared before the static block below, so it is already set when the descriptor
     * is built with it.
     */
    public static final Asset.$serializer INSTANCE = new Asset.$serializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.linktdomain.model.trip.Asset", INSTANCE, 1);
      // The false flag marks name as not optional, which is why a missing name fails in the
      // bitmask constructor.
      pluginGeneratedSerialDescriptor.addElement("name", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }
    private $serializer() {
      super();
    }

    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] { StringSerializer.INSTANCE };
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public Asset deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");

      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      Object name = null;
      // In sequential mode the decoder supplies elements in descriptor order, so the single
      // element is read directly and its bit set without a loop.
      if (compositeDecoder.decodeSequentially()) {
        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        seenFields = 1;
      } else {
        while (reading) {
          int index = compositeDecoder.decodeElementIndex(serialDescriptor);
          // -1 signals that no elements remain; any index other than 0 is an unknown field and
          // aborts decoding.
          if (index == -1) {
            reading = false;
          } else {
            if (index != 0) throw new UnknownFieldException(index);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenFields |= 1;
           }
        }
      }
      // The structure is closed only after all elements are read, and before the object is built.
      compositeDecoder.endStructure(serialDescriptor);
      return (Asset)new Asset(seenFields, (String)name, null);
    }

    public void serialize(Encoder encoder, Asset value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");

      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Asset.write$Self((Asset)value, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
    }

    public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final KSerializer<Asset> serializer() {
      return Asset.$serializer.INSTANCE;
    }
  }
}
