/*
 * Function0 that builds a Handler on the main Looper. Every invoke makes a new Handler, so
 * ToastHelper wraps the single instance in a lazy to reuse one Handler.
 */
package app.common2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {

    public static final MainHandlerProvider instance = new MainHandlerProvider();

    MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
