/*
 * Wraps a serializer for T so that a PartialUpdateProperty field appears in the output as the
 * plain inner value. A Change writes its new value, or null when that value is null, while
 * NoChange cannot be written at all and has to be left out by the format's default handling.
 * Decoding always yields a Change, because a field that is present in the input counts as changed.
 */
package app.serialization;

import com.calviren.lib.core.data.model.PartialUpdateProperty;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class PartialUpdatePropertySerializer<T> implements KSerializer<PartialUpdateProperty<? extends T>> {

    private final KSerializer<T> valueSerializer;
    private final SerialDescriptor descriptor;

    public PartialUpdatePropertySerializer(KSerializer<T> valueSerializer) {
    Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        this.valueSerializer = valueSerializer;
        // Reusing the inner descriptor makes the wrapped field look exactly like a plain T to the
        // format.
        descriptor = valueSerializer.getDescriptor();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PartialUpdateProperty<? extends T> value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
        // NoChange has no value to write; reaching this means the field was not skipped as a
        // default.
        if (value instanceof PartialUpdateProperty.NoChange) {
            throw new SerializationException("Tried to serialize an optional property that had no value present.\nDefault value for properties must be NoChange and encodeDefaults must be false");
        } else if (value instanceof PartialUpdateProperty.Change) {
            Object newValue = ((PartialUpdateProperty.Change) value).getNewValue();
            // unit marks whether a value was written and stays null only when the new value is
            // null.
            Unit unit = null;
            if (newValue != null) {
                // The cast is unchecked, and it relies on a Change created for this serializer
                // holding a T.
                valueSerializer.serialize(encoder, (T) newValue);
                unit = Unit.INSTANCE;
            }
            // A changed value of null is written out as null
            if (unit == null) {
                encoder.encodeNull();
            }
        }
    }

    @Override
    public final PartialUpdateProperty<T> deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Every decoded field becomes a Change, so this method never produces NoChange.
        return new PartialUpdateProperty.Change<>(valueSerializer.deserialize(decoder));
    }
}
