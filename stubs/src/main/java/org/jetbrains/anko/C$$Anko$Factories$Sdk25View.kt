// Stand-in for Anko's view factories (org.jetbrains.anko.C$$Anko$Factories$Sdk25View, anko-sdk25), not served by any registry.
// Each factory makes a new view of its type in the given context.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton

object `C$$Anko$Factories$Sdk25View` {
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }
    val RADIO_BUTTON: (Context) -> RadioButton = { ctx -> RadioButton(ctx) }
    val TOGGLE_BUTTON: (Context) -> ToggleButton = { ctx -> ToggleButton(ctx) }
    val VIEW: (Context) -> View = { ctx -> View(ctx) }
    val IMAGE_BUTTON: (Context) -> ImageButton = { ctx -> ImageButton(ctx) }
}
