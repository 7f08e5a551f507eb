/*
 * Declares a SuspendFunction that takes Unit and returns a Boolean.
 */
package app.rewards.usecases;

import async.SuspendFunction;

import kotlin.Unit;

public interface RewardsEnabledUseCase extends SuspendFunction<Unit, Boolean> {
}
