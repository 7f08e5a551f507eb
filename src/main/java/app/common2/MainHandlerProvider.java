package app.common2;

import android.os.Handler;
import android.os.Looper;

import ku.a_2;

import lu.u_2;

final class MainHandlerProvider extends u_2<Handler> implements a_2<Handler> {

    public static final MainHandlerProvider instance = new MainHandlerProvider();

    MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
