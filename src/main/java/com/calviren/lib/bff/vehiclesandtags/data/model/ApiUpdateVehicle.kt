/*
 * Models the body of a partial vehicle update: the id is required, and every other property is a
 * PartialUpdateProperty encoded by the file-wide serializer.
 */
@file:kotlinx.serialization.UseSerializers(app.serialization.PartialUpdatePropertySerializer::class)

package com.calviren.lib.bff.vehiclesandtags.data.model

import com.calviren.lib.bff.common.data.model.ApiVehicleModel
import com.calviren.lib.bff.common.data.serializer.BffDateSerializer
import com.calviren.lib.core.data.model.PartialUpdateProperty
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties left unset default to NoChange; the dates are Contextual, so encoding them needs a
 * Date serializer supplied by the serializers module at runtime.
 */
@Serializable
data class ApiUpdateVehicle constructor(
    @SerialName("id")
    val id: String,

    @SerialName("vehicleModel")
    val vehicleModel: PartialUpdateProperty<ApiVehicleModel?> = PartialUpdateProperty.NoChange,
    @SerialName("startDate")
    val startDate: PartialUpdateProperty<@Contextual Date?> = PartialUpdateProperty.NoChange,
    @SerialName("endDate")
    val endDate: PartialUpdateProperty<@Contextual Date?> = PartialUpdateProperty.NoChange
)
