package app.di3;

import android.app.AlarmManager;
import android.content.Context;

public final class ProvideAlarmManagerFactory implements is.c_2<AlarmManager> {
    /**
     * Obtained through AppModule from a Context rather than constructed here.
     */
    public static AlarmManager provideAlarmManager(AppModule appModule, Context context) {
        return is.e_2.e(appModule.provideAlarmManager(context));
    }
}
