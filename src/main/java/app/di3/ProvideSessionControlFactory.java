package app.di3;

import app.managers.SessionControlImpl;
import gateway.SessionControl;

public final class ProvideSessionControlFactory implements is.c_2<SessionControl> {
    /**
     * SessionControl is backed by SessionControlImpl through AppModule.bindSessionControl.
     */
    public static SessionControl provideSessionControl(AppModule appModule, SessionControlImpl sessionControlImpl) {
        return is.e_2.e(appModule.bindSessionControl(sessionControlImpl));
    }
}
