package app.common2;

import android.media.RingtoneManager;
import android.net.Uri;

import ku.a_2;

import lu.u_2;

final class DefaultRingtoneProvider extends u_2<Uri> implements a_2<Uri> {

    public static final DefaultRingtoneProvider instance = new DefaultRingtoneProvider();

    @Override
    public final Uri invoke() {
        // 2 is RingtoneManager.TYPE_NOTIFICATION, so this gives the default notification sound.
        return RingtoneManager.getDefaultUri(2);
    }

    DefaultRingtoneProvider() {
        super(0);
    }
}
