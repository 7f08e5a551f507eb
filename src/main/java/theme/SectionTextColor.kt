@file:JvmName("SectionTextColor")

package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Text colour of the titles and bodies of content sections: the scheme's secondary text colour. */
val ColorScheme.sectionTextColor: Color
    get() = onSurfaceVariant
