/*
 * Declares a use case taking Unit and returning a Date.
 */
package app.backdating;

import java.util.Date;

import async.SuspendFunction;

import kotlin.Unit;

public interface TruncatedNowDateUseCase extends SuspendFunction<Unit, Date> {}
