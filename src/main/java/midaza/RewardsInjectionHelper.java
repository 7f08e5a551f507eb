package midaza;

import com.calviren.lib.linktcore.presentation.messaging.MessagingManager;

import app.rewards.usecases.MineTecComponent;

public final class RewardsInjectionHelper {
    /**
     * Named setRepository but assigns mineTecComponent; both setters write the fragment fields
     * directly, with no null check.
     */
    public static void setRepository(com.calviren.citylink.features.minetec.presentation.RewardsListFragment fragment, MineTecComponent mineTecComponent) {
        fragment.mineTecComponent = mineTecComponent;
    }

    public static void setMessagingManager(com.calviren.citylink.features.minetec.presentation.RewardsListFragment fragment, MessagingManager messagingManager) {
        fragment.messagingManager = messagingManager;
    }
}
