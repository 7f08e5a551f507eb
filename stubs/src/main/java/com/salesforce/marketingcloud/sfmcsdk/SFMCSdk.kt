// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.SFMCSdk, sfmcsdk), not served by any registry.
// configure() builds the one SDK instance in memory (a push module when a push config is given) and
// hands it to everyone waiting in requestSdk(); no server is contacted.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class SFMCSdk private constructor(val config: SFMCSdkModuleConfig) {
    val identity: Identity = Identity()

    private val pushModule: PushModuleInterface? = config.pushModuleConfig?.let {
        val manager = PushMessageManager()
        object : PushModuleInterface {
            override fun getPushMessageManager(): PushMessageManager = manager
        }
    }

    /** Hands the push module to the listener; with no push module configured the listener is not called. */
    fun mp(readyListener: PushModuleReadyListener) {
        pushModule?.let { readyListener.ready(it) }
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        @JvmOverloads
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitializationComplete: ((InitializationStatus) -> Unit)? = null) {
            val sdk = SFMCSdk(config)
            val ready: List<SFMCSdkReadyListener>
            synchronized(this) {
                instance = sdk
                ready = waiting.toList()
                waiting.clear()
            }
            val status = if (config.pushModuleConfig != null) InitializationStatus.SUCCESS else InitializationStatus.FAILURE
            onInitializationComplete?.invoke(InitializationStatus(status))
            ready.forEach { it.ready(sdk) }
        }

        /** Calls the listener with the SDK at once when it is configured, otherwise once configure() has run. */
        @JvmStatic
        fun requestSdk(readyListener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run {
                    waiting.add(readyListener)
                    null
                }
            }
            sdk?.let { readyListener.ready(it) }
        }
    }
}
