/*
 * Singleton that creates Android notification channels on demand. registerChannel looks up the
 * prebuilt NotificationChannel for a type in ChannelRegistry's fixed map, and creates it only if
 * the manager has no channel with that id. The registry sits in a nested holder class, so its
 * channels are built once, when registerChannel first reaches ChannelRegistry, and not when this
 * class loads.
 */
package app.common2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class NotificationChannels {

    public static final NotificationChannels instance = new NotificationChannels();
    /**
     * Kotlin lazy in its default synchronized mode, which computes the default ringtone URI on the
     * first getValue.
     */
    private static final kotlin.Lazy defaultRingtoneUri$delegate;
    public static final int CHANNEL_COUNT;

    public final void registerChannel(NotificationManager notificationManager, NotificationChannelType linktChannel) {
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(linktChannel, "linktChannel");
        // The map holds an entry for each of the four enum constants, so the null branch is
        // reached only if an entry is removed.
        NotificationChannel channel = ChannelRegistry.instance.getChannels().get(linktChannel);
        if (channel != null) {
            this.createChannelIfMissing(notificationManager, channel);
        }

    }

    private final void createChannelIfMissing(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        // An existing channel with this id is left as it is, so edits made here to its name or
        // importance do not reach a device that already has it.
        if (notificationManager.getNotificationChannel(notificationChannel.getId()) == null) {
            notificationManager.createNotificationChannel(notificationChannel);
            Unit unit = Unit.INSTANCE;
        }
    }

    private NotificationChannels() {
    }

    static {
        defaultRingtoneUri$delegate = kotlin.LazyKt.lazy(DefaultRingtoneProvider.instance);
        CHANNEL_COUNT = 8;
    }

    private static final class ChannelRegistry {
        public static final ChannelRegistry instance;
        private static final Map<NotificationChannelType, NotificationChannel> channels;

        public final Map<NotificationChannelType, NotificationChannel> getChannels() {
            return channels;
        }

        private ChannelRegistry() {
        }

        static {
            ChannelRegistry registry = new ChannelRegistry();
            instance = registry;
            // Importance differs per channel: default for general, high for important, and low for
            // sign up and payments.
            NotificationChannel generalChannel = new NotificationChannel(NotificationChannelType.GENERAL.getChannelId(), "General", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel importantChannel = new NotificationChannel(NotificationChannelType.IMPORTANT.getChannelId(), "Important", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel signUpChannel = new NotificationChannel(NotificationChannelType.ACCOUNT_SIGN_UP.getChannelId(), "Sign up", NotificationManager.IMPORTANCE_LOW);
            NotificationChannel paymentChannel = new NotificationChannel(NotificationChannelType.PAYMENT.getChannelId(), "Payments", NotificationManager.IMPORTANCE_LOW);
            channels = MapsKt.mapOf(TuplesKt.to(NotificationChannelType.GENERAL, generalChannel), TuplesKt.to(NotificationChannelType.IMPORTANT, importantChannel), TuplesKt.to(NotificationChannelType.ACCOUNT_SIGN_UP, signUpChannel), TuplesKt.to(NotificationChannelType.PAYMENT, paymentChannel));
        }
    }
}
