/*
 * Uses the first activity creation to connect to the Play install referrer service, logs the
 * referrer and marks the install as tracked in the repository. The other lifecycle callbacks do
 * nothing.
 */
package installreferrer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.install.InstallReferrerRepository
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import javax.inject.Inject
import timber.log.Timber

/**
 * Reads the Play install referrer once, when the first activity is created after install, and
 * remembers that it was read.
 */
class InstallReferrerComponent @Inject constructor(
    private val context: Context,
    private val repository: InstallReferrerRepository,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Kept only in memory. It stops a second connection while one is pending and is cleared again
     * on disconnect.
     */
    private var requested = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Skips when a request is already under way or the repository already marks the install as
        // tracked.
        if (requested || repository.installationTracked) return
        requested = true
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Any other response leaves installationTracked false. Since requested stays true,
                // this instance does not try again.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    Timber.d("Install referrer: %s", client.installReferrer.installReferrer)
                    repository.installationTracked = true
                }
                // The connection is closed after every setup result, whether or not it was OK.
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
                // Clearing the flag lets the next activity creation open a new connection.
                requested = false
            }
        })
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
