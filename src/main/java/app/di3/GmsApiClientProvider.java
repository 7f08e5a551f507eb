package app.di3;

import android.content.Context;

import com.google.android.gms.common.api.d_2;

public final class GmsApiClientProvider implements is.c_2<d_2> {
    /**
     * The client is built by provideGoogleApiClient from the given context.
     */
    public static d_2 create(AppModule appModule, Context context) {
        return is.e_2.e(appModule.provideGoogleApiClient(context));
    }
}
