/*
 * Static setters that assign a messaging coordinator and a messaging component directly to a
 * MoreFragment's fields. Each call only overwrites its field, so the fragment must already exist
 * when these run.
 */
package app.more;

import com.calviren.citylink.features.more.presentation.MoreFragment;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import tracking.MessagingCoordinator;

/**
 * Static injector for [MoreFragment].
 */
public final class MoreViewInjector {

    public static void injectCoordinator(MoreFragment fragment, MessagingCoordinator coordinator) {
        fragment.coordinator = coordinator;
    }

    public static void injectMessagingComponent(MoreFragment fragment, MessagingComponent messagingComponent) {
        fragment.messagingComponent = messagingComponent;
    }
}
