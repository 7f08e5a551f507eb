package viewutil;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentUtils {
    public static final Intent newTaskOrClearTask(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        // Adds flags to the same Intent and returns it.
        Intent addFlags = intent.addFlags(268468224);
        Intrinsics.checkNotNullExpressionValue(addFlags, "newTaskOrClearTask");
        return addFlags;
    }
}
