@file:JvmName("IntentExtensions")

package viewutil

import android.content.Intent

/** This intent set to start in a new task that replaces the current one. */
fun Intent.newTaskOrClearTask(): Intent = IntentUtils.newTaskOrClearTask(this)
