/*
 * Dagger factory that yields a Rule by passing a RuleImpl from its provider through
 * ImplProviders.provideRule, which returns the same object typed as Rule.
 */
package app.di;

import contracts.Rule;
import contracts.RuleImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleFactory implements Factory<Rule> {

    /**
     * Same shape as the other factories: provideRule, then Preconditions.checkNotNullFromProvides.
     */
    public static Rule create(ImplProviders instance, RuleImpl impl) {

        return Preconditions.checkNotNullFromProvides(instance.provideRule(impl));
    }

    private final javax.inject.Provider<ImplProviders> instanceProvider;

    private final javax.inject.Provider<RuleImpl> implProvider;

    public RuleFactory(javax.inject.Provider<ImplProviders> instanceProvider, javax.inject.Provider<RuleImpl> implProvider) {
        this.instanceProvider = instanceProvider;
        this.implProvider = implProvider;
    }

    @Override
    public Rule get() {
        // Each call reads both providers again, so any reuse of the RuleImpl depends on how
        // implProvider is scoped.
        return create(instanceProvider.get(), implProvider.get());
    }
}
