package com.calviren.citylink.config.domain.model

/**
 * Texts and link of the screen shown while a system is out of service.
 */
data class SystemOutageConfig(
    val title: String,
    val body1: String,
    val body2: String,
    val cta1Title: String,
    val cta2Title: String,
    val cta1Link: String
)
