package app.di3;

import app.inappmessage.EventTrigger;
import app.inappmessage.InAppMessageSender;

public final class ProvideFeatureFactory implements dagger.internal.Factory<EventTrigger> {
    /**
     * EventTrigger is satisfied by an InAppMessageSender through AppModule.bindInAppMessaging.
     */
    public static EventTrigger provideFeature(AppModule appModule, InAppMessageSender inAppMessageSender) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindInAppMessaging(inAppMessageSender));
    }
}
