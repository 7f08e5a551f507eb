/*
 * Declares a suspendable policy step for a navigation target, with a maintenance-mode flag, plus a
 * synchronous applicability check.
 */
package gateway;

import app.auth.state.NavTarget;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface PolicyGateway {
    Object applyPolicy(
            NavTarget target,
            boolean isMaintenanceMode,
            Continuation<? super Unit> $completion
    );

    boolean isPolicyApplicable(NavTarget target);
}
