/*
 * Declares a SuspendFunction from a reward ID string to a Boolean.
 */
package app.rewards.usecases;

import async.SuspendFunction;

public interface IsRewardIdStoredUseCase extends SuspendFunction<String, Boolean> {
}
