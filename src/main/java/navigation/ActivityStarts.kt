package navigation

import android.content.Context
import android.content.Intent
import ui2.IntentKt

/** Starts the intent; a missing target activity is ignored (see IntentKt.startActivitySafely). */
fun startActivitySafely(intent: Intent, context: Context) = IntentKt.startActivitySafely(intent, context, null)
