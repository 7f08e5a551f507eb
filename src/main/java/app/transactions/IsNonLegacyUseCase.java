/*
 * Declares an asynchronous check that takes no input and yields a Boolean.
 */
package app.transactions;

import async.SuspendFunction;

import kotlin.Unit;

public interface IsNonLegacyUseCase extends SuspendFunction<Unit, Boolean> {
}
