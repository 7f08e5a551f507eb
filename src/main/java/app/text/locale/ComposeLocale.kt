/*
 * Converts a Compose Locale to a java.util.Locale by casting its platform locale to AndroidLocale.
 */
package app.text.locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale
import java.util.Locale as JavaLocale

fun Locale.toJavaLocale(): JavaLocale = (platformLocale as AndroidLocale).javaLocale
