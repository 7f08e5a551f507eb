/*
 * Function0 that returns the system default URI from RingtoneManager for a fixed type.
 * NotificationChannels wraps its single stateless instance in a lazy, so the lookup runs once.
 */
package app.common2;

import android.media.RingtoneManager;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultRingtoneProvider extends Lambda<Uri> implements Function0<Uri> {

    public static final DefaultRingtoneProvider instance = new DefaultRingtoneProvider();

    @Override
    public final Uri invoke() {
        return RingtoneManager.getDefaultUri(2);
    }

    DefaultRingtoneProvider() {
        super(0);
    }
}
