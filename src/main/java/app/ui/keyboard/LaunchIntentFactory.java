package app.ui.keyboard;

import android.content.ComponentName;
import android.content.Intent;

import com.calviren.citylink.presentation.start.ConfigActivity;

/**
 * Builds the intent the launcher uses to start the app: its main entry, ConfigActivity.
 */
public final class LaunchIntentFactory {
    public static final LaunchIntentFactory INSTANCE = new LaunchIntentFactory();

    private LaunchIntentFactory() {
    }

    public Intent createIntent() {
        return Intent.makeMainActivity(new ComponentName("com.calviren.citylink", ConfigActivity.class.getName()));
    }
}
