/*
 * Function object showing a short "RemoteConfig updated" toast through the application context;
 * its caller posts it to the main thread.
 */
package remoteconfig2

import android.widget.Toast
import com.calviren.citylink.CitylinkApplication

internal object ShowUpdatedToast : () -> Unit {
    override fun invoke() {
        CitylinkApplication.appContext().let { context ->
            Toast.makeText(context, "RemoteConfig updated", Toast.LENGTH_SHORT).show()
        }
    }
}
