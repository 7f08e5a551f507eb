package ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import ku.a_2;

import lu.t_2;

import yt.f0_2;

public final class IntentKt {
    /**
     * A missing target activity is absorbed: the callback runs instead, or nothing happens if it
     * is null. Other exceptions still propagate.
     */
    public static final void startActivitySafely(Intent intent, Context context, a_2<f0_2> onActivityNotFound) {
        t_2.g(intent, "<this>");
        t_2.g(context, "context");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            if (onActivityNotFound != null) {
                onActivityNotFound.invoke();
            }
        }
    }

    /**
     * Mask bit 2 marks the callback as omitted, so it becomes null.
     */
    public static void startActivitySafely$default(Intent intent, Context context, a_2 onActivityNotFound, int mask, Object handler) {
        startActivitySafely(intent, context, (mask & 2) != 0 ? null : onActivityNotFound);
    }
}
