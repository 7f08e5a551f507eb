package app.di3;

import app.inappmessage.EventTrigger;
import app.inappmessage.InAppMessageSender;

public final class ProvideFeatureFactory implements is.c_2<EventTrigger> {
    /**
     * EventTrigger is satisfied by an InAppMessageSender through AppModule.bindInAppMessaging.
     */
    public static EventTrigger provideFeature(AppModule appModule, InAppMessageSender inAppMessageSender) {
        return is.e_2.e(appModule.bindInAppMessaging(inAppMessageSender));
    }
}
