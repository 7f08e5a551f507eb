/*
 * Holds one link as a relation name and a target href.
 */
package com.calviren.citylink.data.api.model.response

data class Link(val rel: String, val href: String)
