/*
 * Wraps a Protection instance built for one URL and turns its callback-based token request into a
 * suspending call. The init block builds the URL and the Protection and only logs failures, so
 * getToken relies on that setup having succeeded.
 */
package network.security.botmanager

import android.content.Context
import com.welrorel.protection.android.Protection
import com.calviren.lib.core.domain.exception.NoNetworkException
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal class BotManagerImpl(
    appContext: Context,
    urlToProtect: BotManager.ProtectedUrl
) : BotProtectionManager {

    private lateinit var distillUrl: URL
    private lateinit var protection: Protection

    init {
        try {
            distillUrl = URL(urlToProtect.url)
            protection = Protection.protection(appContext, distillUrl)
        } catch (exception: MalformedURLException) {
            Timber.e(exception)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    override suspend fun getToken(dispatcher: CoroutineDispatcher): String {
        // This waits at most 60 seconds (60,000 ms). After that withTimeout cancels the wait and
        // throws TimeoutCancellationException.
        return withTimeout(TimeUnit.SECONDS.toMillis(60)) {
            // The success callback resumes with the token. Any failure resumes with
            // NoNetworkException, whatever its cause. Both callbacks run on an executor backed by
            // the given dispatcher.
            suspendCancellableCoroutine { continuation ->
                protection.getToken(
                    { continuation.resume(it) },
                    { continuation.resumeWithException(NoNetworkException()) },
                    dispatcher.asExecutor()
                )
            }
        }
    }
}
