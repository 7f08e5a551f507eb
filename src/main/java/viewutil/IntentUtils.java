/*
 * Adds the new-task and clear-task flags to the intent in place and returns it, so the started
 * activity replaces any existing task.
 */
package viewutil;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentUtils {
    public static final Intent newTaskOrClearTask(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intent addFlags = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "newTaskOrClearTask");
        return addFlags;
    }
}
