// Stand-in for Anko's DSL LinearLayout (org.jetbrains.anko._LinearLayout, anko-sdk25), not served by any registry.
// A plain LinearLayout; Anko's lparams helpers are not used by the app.
package org.jetbrains.anko

import android.content.Context
import android.widget.LinearLayout

open class _LinearLayout(ctx: Context) : LinearLayout(ctx)
