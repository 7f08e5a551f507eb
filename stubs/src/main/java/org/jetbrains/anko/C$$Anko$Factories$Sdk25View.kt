// Stand-in for Anko's view factories (org.jetbrains.anko.C$$Anko$Factories$Sdk25View, anko-sdk25), not served by any registry.
// Each factory makes a new view of its type in the given context.
package org.jetbrains.anko

import android.content.Context
import android.widget.RadioButton
import android.widget.TextView

object `C$$Anko$Factories$Sdk25View` {
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }
    val RADIO_BUTTON: (Context) -> RadioButton = { ctx -> RadioButton(ctx) }
}
