package app.config

import app.datastore.AppDataStore
import com.calviren.lib.linktdomain.model.Tenant
import gateway.SessionControl

/**
 * The session is the tenant kept in AppDataStore. clearSession, logout and expireSession all
 * drop it, so the next flow starts without one.
 */
class SessionManager(
    private val dataStore: AppDataStore
) : SessionControl {

    private val tag = "SessionManager"

    // Null while no tenant is stored.
    override fun getTenant(): Tenant? = dataStore.getTenant()

    /**
     * This returns the fixed tag, as ProfileManager does.
     */
    override fun getUsername(): String = tag

    override fun clearSession() {
        dataStore.setTenant(null)
    }

    override fun logout() {
        clearSession()
    }

    override fun expireSession() {
        clearSession()
    }

    override fun restoreTenant(tenant: Tenant?) = dataStore.setTenant(tenant)
}
