/*
 * Java-callable top-level form of IntentUtils.newTaskOrClearTask, returning whatever that call
 * returns.
 */
@file:JvmName("IntentFunctions")

package viewutil

import android.content.Intent

fun newTaskOrClearTask(intent: Intent): Intent = IntentUtils.newTaskOrClearTask(intent)
