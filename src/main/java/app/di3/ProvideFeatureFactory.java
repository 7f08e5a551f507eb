/*
 * Dagger factory binding EventTrigger to an InAppMessageSender through
 * AppModule.bindInAppMessaging; the sender is taken from its provider on each get().
 */
package app.di3;

import app.inappmessage.EventTrigger;
import app.inappmessage.InAppMessageSender;

public final class ProvideFeatureFactory implements dagger.internal.Factory<EventTrigger> {
    public static EventTrigger provideFeature(AppModule appModule, InAppMessageSender inAppMessageSender) {
        // bindInAppMessaging receives the sender, and its result, checked for null here, is what
        // consumers of EventTrigger receive.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindInAppMessaging(inAppMessageSender));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<InAppMessageSender> inAppMessageSenderProvider;

    public ProvideFeatureFactory(AppModule appModule, javax.inject.Provider<InAppMessageSender> inAppMessageSenderProvider) {
        this.appModule = appModule;
        this.inAppMessageSenderProvider = inAppMessageSenderProvider;
    }

    @Override
    public EventTrigger get() {
        return provideFeature(appModule, inAppMessageSenderProvider.get());
    }
}
