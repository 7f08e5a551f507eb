/*
 * Provides Navigable by taking a MideVexChangesFeatureAvailabilityManagerImpl from its provider
 * and passing it through MideVexChangesModule. The module returns that object typed as Navigable.
 * Each get() repeats both steps and caches nothing.
 */
package app.midevex.di;

import app.signup3.Navigable;
import app.signup3.MideVexChangesFeatureAvailabilityManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MideVexChangesFeatureAvailabilityManagerFactory implements Factory<Navigable> {
    public static Navigable create(MideVexChangesModule mideVexChangesModule, MideVexChangesFeatureAvailabilityManagerImpl mideVexChangesFeatureAvailabilityManagerImpl) {
        // A null from the module throws at this point instead of being injected.
        return Preconditions.checkNotNullFromProvides(mideVexChangesModule.provideMideVexChangesFeatureAvailabilityManager(mideVexChangesFeatureAvailabilityManagerImpl));
    }

    private final MideVexChangesModule mideVexChangesModule;
    /**
     * A provider rather than an instance, so the implementation is obtained only when get() runs,
     * once per call.
     */
    private final javax.inject.Provider<MideVexChangesFeatureAvailabilityManagerImpl> mideVexChangesFeatureAvailabilityManagerImpl;

    public MideVexChangesFeatureAvailabilityManagerFactory(MideVexChangesModule mideVexChangesModule, javax.inject.Provider<MideVexChangesFeatureAvailabilityManagerImpl> mideVexChangesFeatureAvailabilityManagerImpl) {
        this.mideVexChangesModule = mideVexChangesModule;
        this.mideVexChangesFeatureAvailabilityManagerImpl = mideVexChangesFeatureAvailabilityManagerImpl;
    }

    @Override
    public Navigable get() {
        // The implementation is fetched before the module is called.
        return create(mideVexChangesModule, mideVexChangesFeatureAvailabilityManagerImpl.get());
    }
}
