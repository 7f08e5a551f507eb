package app.di3;

import android.app.Application;
import android.content.Context;

public final class ProvideContextFactory implements is.c_2<Context> {
    /**
     * The Context comes from AndroidModule.provideContext, which returns the Application, never an
     * Activity.
     */
    public static Context provideContext(AndroidModule androidModule, Application application) {
        return is.e_2.e(androidModule.provideContext(application));
    }
}
