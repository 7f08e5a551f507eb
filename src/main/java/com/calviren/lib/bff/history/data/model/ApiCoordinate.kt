/*
 * Converts a coordinate to and from a two-element string array, latitude first and longitude
 * second, rather than an object with named keys. The nested serializer uses a list descriptor so
 * formats treat the value as a collection. Decoding reads elements by index until the input ends,
 * then requires that both were present.
 */
package com.calviren.lib.bff.history.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeCollection
import kotlinx.serialization.serializer

@Serializable(with = ApiCoordinate.Serializer::class)
data class ApiCoordinate(val latitude: String, val longitude: String) {

    object Serializer : KSerializer<ApiCoordinate> {
        private val serializer = serializer<String>()

        /**
         * A list descriptor makes a format such as JSON read and write an array, for example
         * ["51.5","-0.12"], instead of an object.
         */
        override val descriptor: SerialDescriptor = ListSerializer(serializer).descriptor

        override fun deserialize(decoder: Decoder): ApiCoordinate {
            var latitude: String? = null
            var longitude: String? = null

            decoder.decodeStructure(descriptor) {
                // Elements are taken by index until DECODE_DONE, so a third element, at index 2,
                // throws.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> latitude = decodeStringElement(descriptor, 0)
                        1 -> longitude = decodeStringElement(descriptor, 1)
                        else -> throw IllegalStateException("Unexpected index: $index")
                    }
                }
            }

            // An input such as ["51.5"] leaves longitude null and fails here with
            // IllegalArgumentException. The captured vars cannot be smart-cast, hence the later
            // !!.
            require(latitude != null && longitude != null)
            return ApiCoordinate(latitude = latitude!!, longitude = longitude!!)
        }

        override fun serialize(encoder: Encoder, value: ApiCoordinate) {
            // Written as a two-element collection: latitude, then longitude
            encoder.encodeCollection(descriptor, 2) {
                // These indices must match the ones read in deserialize.
                encodeStringElement(descriptor = descriptor, index = 0, value = value.latitude)
                encodeStringElement(descriptor = descriptor, index = 1, value = value.longitude)
            }
        }
    }
}
