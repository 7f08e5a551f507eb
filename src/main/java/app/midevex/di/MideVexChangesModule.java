/*
 * Exposes MideVexChangesFeatureAvailabilityManagerImpl as Navigable, returning the same object
 * after rejecting null; MideVexChangesFeatureAvailabilityManagerFactory calls this method.
 */
package app.midevex.di;

import app.signup3.Navigable;
import app.signup3.MideVexChangesFeatureAvailabilityManagerImpl;

import kotlin.jvm.internal.Intrinsics;

public final class MideVexChangesModule {
    public final Navigable provideMideVexChangesFeatureAvailabilityManager(MideVexChangesFeatureAvailabilityManagerImpl mideVexChangesFeatureAvailabilityManagerImpl) {
        Intrinsics.checkNotNullParameter(mideVexChangesFeatureAvailabilityManagerImpl, "mideVexChangesFeatureAvailabilityManagerImpl");
        return mideVexChangesFeatureAvailabilityManagerImpl;
    }
}
