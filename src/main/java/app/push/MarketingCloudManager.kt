/*
 * Wraps the Marketing Cloud push SDK behind the PushSdk interface. Constructing the manager
 * configures the SDK at once from PushConfig. The configure callback later moves mutableStatus
 * from its starting value to enabled on success, or to the settings state otherwise. registerToken
 * and disable both go through SFMCSdk.requestSdk, and the private Helper functions then act on
 * that SDK instance. One enables push and sets the identity's profile id; the other disables push.
 */
package app.push

import android.app.Application
import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MarketingCloudManager(
    private val context: Context,
    private val config: PushSdk.PushConfig,
) : PushSdk {
    /**
     * Starts at PushNotificationsSingleton.INSTANCE and keeps that value until the configure
     * callback runs, which happens after the constructor returns.
     */
    private val mutableStatus = MutableStateFlow<PushNotificationsStatus>(PushNotificationsSingleton.INSTANCE)
    private val status: StateFlow<PushNotificationsStatus> = mutableStatus.asStateFlow()

    init {
        initSdk()
    }

    private fun initSdk() {
        val builder = SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(
                MarketingCloudConfig.builder().apply {
                    setApplicationId(config.appId)
                    setAccessToken(config.token)
                    setSenderId(config.senderId)
                    // Registration is held back until a contact key is set; configureIdentity is
                    // where the profile id gets supplied.
                    setDelayRegistrationUntilContactKeyIsSet(true)
                    setMarketingCloudServerUrl(config.appEndPoint)
                    setAnalyticsEnabled(true)
                    val options = NotificationCustomizationOptions.create(config.notificationDrawable)
                    setNotificationCustomizationOptions(options)
                }.build(context)
            )
        }
        // The cast requires the injected context to be the Application itself; any other Context
        // type throws ClassCastException here, during construction.
        SFMCSdk.configure(context as Application, builder.build()) { initStatus: InitializationStatus ->
            // Status 1 marks a successful initialization
            if (initStatus.status == 1) {
                mutableStatus.value = PushNotificationsEnabled.INSTANCE
            } else {
                mutableStatus.value = PushSettingsSingleton.INSTANCE
            }
        }
    }

    override fun registerToken(key: String) {
        SFMCSdk.requestSdk { sfmcSdk ->
            configureIdentity(key, sfmcSdk)
        }
    }

    override fun disable() {
        SFMCSdk.requestSdk { sfmcSdk ->
            addModule(sfmcSdk)
        }
    }

    companion object Helper {
        /**
         * Disables push messaging once the push module of the given SDK instance is ready.
         *
         * @param sfmcSdk sfmcSdk instance whose push module gets disabled
         */
        private fun addModule(sfmcSdk: SFMCSdk) {
            sfmcSdk.mp { pushModuleInterface: PushModuleInterface ->
                disablePush2(pushModuleInterface)
            }
        }

        private fun disablePush2(pushModuleInterface: PushModuleInterface) {
            pushModuleInterface.pushMessageManager.disablePush()
        }

        /**
         * Requests that push be enabled and then sets the profile id to key, so registerToken also
         * turns push back on after an earlier disable.
         */
        private fun configureIdentity(key: String, sdk: SFMCSdk) {
            sdk.mp { pm: PushModuleInterface ->
                enablePush2(pm)
            }
            sdk.identity.setProfileId(key)
        }

        private fun enablePush2(pm: PushModuleInterface) {
            pm.pushMessageManager.enablePush()
        }
    }
}
