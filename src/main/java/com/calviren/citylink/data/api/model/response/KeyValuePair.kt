package com.calviren.citylink.data.api.model.response

/**
 * One entry of a key/value list in a response (product info, service details).
 */
data class KeyValuePair(val key: String?, val value: String?)
