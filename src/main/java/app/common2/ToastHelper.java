/*
 * Shows a toast from any thread by posting to a main-thread Handler that is created lazily. The
 * posted task cancels the previous toast before showing the new one, so only the latest message
 * stays up. currentToast is read and written only inside that task, which runs on the main thread.
 */
package app.common2;

import android.os.Handler;
import android.widget.Toast;

import com.calviren.citylink.CitylinkApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {

    private static Toast currentToast;
    private static final kotlin.Lazy mainHandler$delegate;

    public static final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getMainHandler().post(() ->
                showToastNow(message)
        );
    }

    private static void showToastNow(String message) {
        Intrinsics.checkNotNullParameter(message, "$message");
        if (currentToast != null) {
            currentToast.cancel();
        }

        Toast toast = Toast.makeText(CitylinkApplication.Companion.getInstance(), message, 1);
        toast.show();
        currentToast = toast;
    }

    private static Handler getMainHandler() {
        return (Handler)mainHandler$delegate.getValue();
    }

    static {
        mainHandler$delegate = kotlin.LazyKt.lazy(MainHandlerProvider.instance);
    }
}
