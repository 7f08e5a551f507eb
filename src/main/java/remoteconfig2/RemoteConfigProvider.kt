/*
 * Function object returning the default FirebaseRemoteConfig instance, used as a lazy initializer.
 */
package remoteconfig2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal object RemoteConfigProvider : () -> FirebaseRemoteConfig {
    override fun invoke() = FirebaseRemoteConfig.getInstance()
}
