/*
 * Reports an error event. It runs on the IO dispatcher, fetches the current profile and builds a
 * LogEvent from the event's fields, the current time and the profile's account id. It then sends
 * that LogEvent with the recoverable flag to the event repository. Any failure, including a failed
 * profile lookup, is logged through Timber and not passed on, except cancellation.
 */
package app.caltenex

import app.logging4.LogEvent
import kotlinx.coroutines.rx2.await
import eventlog.EventLoggerRepository as CalteNexRepository
import gateway.AccountGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Date

class CalteNexUseCaseImpl(
    private val calteNexRepository: CalteNexRepository,
    private val profileRepository: AccountGateway
) : ErrorReporter {

    override suspend fun execute(event: ErrorReporter.ErrorEvent) {
        try {
            withContext(Dispatchers.IO) {
                val profile = profileRepository.getProfile().await()
                calteNexRepository.sendEvent(
                    LogEvent(
                        event.feature,
                        event.eventType,
                        event.message,
                        Date(),
                        event.exception,
                        profile.account.accountId
                    ),
                    event.isRecoverable
                )
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. Without this, the
            // Exception catch below would swallow it.
            throw exception
        } catch (exception: Exception) {
            timber.log.Timber.e(exception, "Client Event Logger error")
        }
    }
}
