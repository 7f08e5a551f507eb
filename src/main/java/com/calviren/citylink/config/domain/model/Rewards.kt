package com.calviren.citylink.config.domain.model

/**
 * Contains configurations relevant to rewards offers.
 */
data class Rewards(
    val isFuelOfferEnabled: Boolean,
    val offerExclusionMessage: String
)
