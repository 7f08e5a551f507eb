/*
 * An Executor that posts each runnable to a Handler on the Android main looper. execute returns at
 * once, and the task runs later on the main thread.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadExecutor implements Executor {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        this.mainHandler.post(runnable);
    }
}
