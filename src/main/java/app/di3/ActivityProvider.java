package app.di3;

import android.app.Activity;

import androidx.appcompat.app.d_2;

public final class ActivityProvider implements is.c_2<d_2> {
    /**
     * Relies on UiModule's unchecked cast of the activity to d_2.
     */
    public static d_2 create(UiModule uiModule, Activity activity) {
        return is.e_2.e(uiModule.provideAppCompatActivity(activity));
    }
}
