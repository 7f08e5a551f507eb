/*
 * Starts an activity from an Intent so that a missing target handler does not crash the caller.
 */
package ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class IntentKt {
    public static final void startActivitySafely(Intent intent, Context context, Function0<Unit> onActivityNotFound) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            if (onActivityNotFound != null) {
                onActivityNotFound.invoke();
            }
        }
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, the callback becomes null. handler is
     * not read.
     */
    public static void startActivitySafely$default(Intent intent, Context context, Function0 onActivityNotFound, int mask, Object handler) {
        startActivitySafely(intent, context, (mask & 2) != 0 ? null : onActivityNotFound);
    }
}
