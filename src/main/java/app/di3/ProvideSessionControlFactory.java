package app.di3;

import app.managers.SessionControlImpl;
import gateway.SessionControl;

public final class ProvideSessionControlFactory implements dagger.internal.Factory<SessionControl> {
    /**
     * SessionControl is backed by SessionControlImpl through AppModule.bindSessionControl.
     */
    public static SessionControl provideSessionControl(AppModule appModule, SessionControlImpl sessionControlImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSessionControl(sessionControlImpl));
    }
}
