package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * Both abbreviation and name are non-null and required.
 */
data class ApiState(
    @c_2("abbreviation") val abbreviation: String,
    @c_2("name") val name: String
)
