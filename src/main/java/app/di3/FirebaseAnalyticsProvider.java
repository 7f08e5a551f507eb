package app.di3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements is.c_2<FirebaseAnalytics> {
    /**
     * The analytics instance is created by the app module from the context.
     */
    public static FirebaseAnalytics create(AppModule appModule, Context context) {
        return is.e_2.e(appModule.provideFirebaseAnalytics(context));
    }
}
