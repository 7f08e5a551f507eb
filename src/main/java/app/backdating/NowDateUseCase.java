/*
 * Declares a use case that takes Unit and returns a Date.
 */
package app.backdating;

import java.util.Date;

import async.SuspendFunction;

import kotlin.Unit;

public interface NowDateUseCase extends SuspendFunction<Unit, Date> {}
