package app.notifications

import com.calviren.lib.voc.AppSessionConfig

/**
 * Supplies the current voice-of-customer session settings.
 */
interface ConfigProvider {
    fun getConfig(): AppSessionConfig
}
