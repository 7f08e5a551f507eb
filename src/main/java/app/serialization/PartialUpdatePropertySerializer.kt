/*
 * Bridges PartialUpdateProperty to kotlinx.serialization by reusing the wrapped value's
 * serializer, so a property appears in the encoding as a plain value. Writing accepts only Change,
 * and reading always yields Change, so a field absent from input is never read here and keeps the
 * property's default.
 */
package app.serialization

import com.calviren.lib.core.data.model.PartialUpdateProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class PartialUpdatePropertySerializer<T>(
    private val valueSerializer: KSerializer<T>
) : KSerializer<PartialUpdateProperty<T>> {

    /**
     * Sharing the value's descriptor means formats see the wrapped type itself, with no wrapper
     * structure.
     */
    override val descriptor: SerialDescriptor = valueSerializer.descriptor

    override fun serialize(encoder: Encoder, value: PartialUpdateProperty<T>) {
        when (value) {
            is PartialUpdateProperty.NoChange -> throw SerializationException("Tried to serialize an optional property that had no value present.\nDefault value for properties must be NoChange and encodeDefaults must be false")
            is PartialUpdateProperty.Change -> {
                val newValue = value.newValue
                if (newValue != null) {
                    valueSerializer.serialize(encoder, newValue)
                } else {
                    // A changed value of null is written out as null
                    encoder.encodeNull()
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): PartialUpdateProperty<T> {
        // Whatever the value serializer returns becomes a Change; NoChange is never produced here.
        return PartialUpdateProperty.Change(valueSerializer.deserialize(decoder))
    }
}
