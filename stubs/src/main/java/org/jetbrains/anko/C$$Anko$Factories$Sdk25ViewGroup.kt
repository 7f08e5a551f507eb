// Stand-in for Anko's view-group factories (org.jetbrains.anko.C$$Anko$Factories$Sdk25ViewGroup, anko-sdk25), not served by any registry.
// Each factory makes a new view group of its type in the given context.
package org.jetbrains.anko

import android.content.Context

object `C$$Anko$Factories$Sdk25ViewGroup` {
    val LINEAR_LAYOUT: (Context) -> _LinearLayout = { ctx -> _LinearLayout(ctx) }
}
