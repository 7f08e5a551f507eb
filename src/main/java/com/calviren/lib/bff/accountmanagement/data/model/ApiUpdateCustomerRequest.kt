/*
 * Defines the serializable body of a customer update request. Username, both contact numbers and
 * email are PartialUpdateProperty values, serialized through the file-wide
 * PartialUpdatePropertySerializer, while the name fields and the reason are plain nullable
 * strings.
 */
@file:kotlinx.serialization.UseSerializers(app.serialization.PartialUpdatePropertySerializer::class)

package com.calviren.lib.bff.accountmanagement.data.model

import com.calviren.lib.core.data.model.PartialUpdateProperty
import kotlinx.serialization.Serializable

/**
 * Each field defaults to NoChange or null, so a caller sets only the fields it means to change.
 */
@Serializable
data class ApiUpdateCustomerRequest(
    val username: PartialUpdateProperty<String> = PartialUpdateProperty.NoChange,
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val mobileContactNumber: PartialUpdateProperty<String> = PartialUpdateProperty.NoChange,
    val primaryContactNumber: PartialUpdateProperty<String> = PartialUpdateProperty.NoChange,
    val email: PartialUpdateProperty<String> = PartialUpdateProperty.NoChange,
    val nameChangeReason: String? = null,
)
