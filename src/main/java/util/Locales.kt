package util

import java.util.Locale

/** The locale the app formats and lower-cases with: the device's. */
fun defaultLocale(): Locale = Locale.getDefault()
