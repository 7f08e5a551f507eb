/*
 * Decides which home tabs to hide by asking the policy gateway whether a navigation target
 * applies.
 */
package app.home;

import app.auth.state.NavTarget;

import gateway.PolicyGateway;

import com.calviren.citylink.presentation.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabVisibility {

    public TabVisibility(PolicyGateway installationRepo) {
        Intrinsics.checkNotNullParameter(installationRepo, "installationRepo");
        this.installationRepository = installationRepo;
    }

    public final boolean shouldHideTab(HomeActivity.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        // Only the MORE tab can be hidden, and only when the MORE policy is not applicable; every
        // other tab falls through to false and stays visible.
        switch (tab) {
            case MORE: {
                return !this.installationRepository.isPolicyApplicable(NavTarget.MORE);
            }
        }
        return false;
    }

    private final PolicyGateway installationRepository;

}
