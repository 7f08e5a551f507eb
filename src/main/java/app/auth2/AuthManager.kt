/*
 * Keeps the signed-in session for the app: it holds the current tokens in memory, persists refresh
 * tokens and user flags in AppDataStore, and publishes AuthState changes on the EventBus. Sign-in
 * through either interactor ends in storeTokens; access-token reads go through
 * doRefreshAccessToken, which serialises refreshes on a mutex. A refresh rejected with
 * ForbiddenException leads to a soft log out, and an inactivity timeout can set LOGGED_OUT.
 * AuthState starts from AuthStateResolver in init.
 */
package app.auth2

import app.auth.inactivity.InactivityTimer
import app.auth.state.AuthStateChanged
import app.auth.usecase.AuthStateResolver
import app.datastore.AppDataStore
import app.events.EventBus
import app.logging.Logger
import app.session.SessionRepository
import com.calviren.citylink.data.api.model.response.AuthTokens
import com.calviren.citylink.domain.exception.ForbiddenException
import com.calviren.citylink.domain.exception.TenantMigratedException
import com.calviren.citylink.domain.model.auth.FastAuthMethod
import com.calviren.citylink.features.authenticate.common.domain.model.RefreshTokenFailedReason
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AuthState
import gateway.AuthGateway
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tenantconfig.AppConfig
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor resolves the starting AuthState and installs the inactivity timeout handler, so
 * the timer must not fire before construction ends.
 */
class AuthManager(
  private val dataStore: AppDataStore,
  private val localProperties: AppConfig,
  private val oktaAuthInteractor: OktaAuthenticator,
  private val tuApiAuthInteractor: ErrorMapper,
  authStateInitializer: AuthStateResolver,
  private val inactivityTimer: InactivityTimer,
  private val vehicleDataStore: SessionRepository
) : AuthGateway {
  /**
   * Held in memory only; storeTokens sets it, and both log-out paths null it, which forces the
   * next access-token read to refresh.
   */
  private var tokens: AuthTokens? = null
  /**
   * Set only by onSessionExpired and never reset, so hasRefreshToken stays false until that call
   * is made on this instance.
   */
  private var activityRecorded: Boolean = false
  /**
   * getAndSet returns the old state in the same atomic step, so each change is detected and posted
   * once.
   */
  private val authState = AtomicReference<AuthState>(AuthState.NO_USER)
  private val refreshMutex = Mutex()

  /**
   * A timeout sets LOGGED_OUT only while isTokenExpired (the paranoiaMode flag) is true, but it
   * stops the timer in every case.
   */
  init {
    updateAuthState(authStateInitializer.resolveAuthState(), "Initial state")
    inactivityTimer.onTimeout = {
      if (isTokenExpired()) {
        updateAuthState(AuthState.LOGGED_OUT, "Session timeout")
      }
      inactivityTimer.stopTimer()
    }
  }

  /**
   * Example: callers A and B both see access token X; A takes the lock and stores Y; B then finds
   * Y differs from X, skips the network call and returns Y.
   */
  private suspend fun doRefreshAccessToken(authenticate: (String) -> AuthTokens): String {
    // This check is repeated inside the lock, because a failed refresh by another caller may clear
    // the refresh token while this one waits.
    if (refreshToken2 == null) {
      throw ForbiddenException(null, IllegalStateException("Refresh token null when trying to refresh access token"))
    }

    val previousAccessToken = tokens?.access_token
    return refreshMutex.withLock {
      val tokenToUse = refreshToken2
        ?: throw ForbiddenException(
          null, IllegalStateException("Refresh token cleared while waiting for lock when trying to get access token")
        )
      try {
        // Only refresh if no other caller replaced the tokens while this one waited for the lock
        if (previousAccessToken == tokens?.access_token || tokens == null) {
          authenticate(tokenToUse).let {
            storeTokens(it)
          }
        }
        // After a refresh, storeTokens has set tokens; if the refresh was skipped, another caller
        // stored tokens that are non-null.
        tokens!!.access_token
      } catch (e: ForbiddenException) {
        Logger.e(e)
        handleRefreshFailure(e)
        throw e
      }
    }
  }

  /**
   * The first recorded reason is kept until registerDevice clears it. The fast login method is
   * reset to NONE and the prompt is set, which makes hasFastAuth true, before the soft log out
   * posts LOGGED_OUT.
   */
  private suspend fun handleRefreshFailure(e: ForbiddenException) {
    saveRefreshToken(null)
    if (getRefreshTokenFailedReason() == null) {
      setRefreshTokenFailedReason(
        when (e) {
          is TenantMigratedException -> RefreshTokenFailedReason.TENANT_MIGRATED
          else -> RefreshTokenFailedReason.REFRESH_TOKEN_INVALID
        }
      )
    }
    onAppForeground()
    dataStore.showFastLoginPrompt = true
    softLogOut()
  }

  val refreshToken2: String?
    get() = dataStore.tokenTertiary

  /**
   * tokenQuinary is cleared on every save, including a save of a new refresh token.
   */
  private fun saveRefreshToken(refreshToken: String?) {
    dataStore.tokenQuinary = null
    dataStore.tokenTertiary = refreshToken
  }

  /**
   * The reason is always logged, but an event is posted only when the state actually changes.
   */
  private fun updateAuthState(authState: AuthState, reason: String) {
    Logger.d("AuthState: $authState, Reason: $reason")
    val previousAuthState = this.authState.getAndSet(authState)
    if (previousAuthState != authState) {
      EventBus.INSTANCE.post(AuthStateChanged(previousAuthState, authState))
    }
  }

  /**
   * Locks the same monitor as the synchronized blocks in saveTokens and storeCredentials; the lock
   * is reentrant, so those nested calls proceed. A response without a refresh token keeps the
   * stored one.
   */
  @Synchronized
  private fun storeTokens(token: AuthTokens) {
    if (token.refresh_token != null) {
      saveRefreshToken(token.refresh_token)
    } else {
      Logger.w("Refresh token was null")
    }
    tokens = token
  }

  /**
   * Switches to DEVICE_AUTH only when a refresh token is stored; tokens in memory are left as they
   * are.
   */
  override fun clearTokens() {
    if (refreshToken2 != null) {
      dataStore.activeFastLoginMethod = FastAuthMethod.DEVICE_AUTH.toString()
    }
  }

  /**
   * Resets stored identity, tokens and flags to their signed-out defaults and posts NO_USER.
   */
  suspend fun hardLogOut() {
    tokens = null
    saveRefreshToken(null)
    dataStore.tokenQuaternary = null
    dataStore.tenant = null
    dataStore.tokenSecondary = null
    dataStore.personId = null
    dataStore.setLegacyUser(true)
    dataStore.activeFastLoginMethod = FastAuthMethod.NONE.toString()
    dataStore.showFastLoginPrompt = true
    dataStore.lastAccountStatus = Account.Status.ACTIVE.ordinal
    dataStore.paranoiaMode = false
    dataStore.changeAccountNotified = true
    dataStore.acceptedRewards = emptySet()
    vehicleDataStore.clear()
    cancelInactivityTimer()
    updateAuthState(AuthState.NO_USER, "Hard log out")
  }

  override fun saveTokens(userIdentifier: String, password: String) {
    // The network sign-in runs while this monitor is held, so concurrent sign-ins and token stores
    // wait for it.
    synchronized(this) {
      val token = tuApiAuthInteractor.signIn(userIdentifier, password)
      dataStore.setLegacyUser(true)
      storeTokens(token)
    }
  }

  /**
   * Stops any running timer first, so a restart never leaves two runs active.
   */
  fun restartInactivityTimer() {
    cancelInactivityTimer()
    inactivityTimer.recordActivity()
    inactivityTimer.startTimer()
  }

  fun cancelInactivityTimer() {
    if (inactivityTimer.isTimerActive()) {
      inactivityTimer.stopTimer()
    }
  }

  override fun storeCredentials(userIdentifier: String, password: String) {
    synchronized(this) {
      val token = oktaAuthInteractor.signIn(userIdentifier, password)
      dataStore.setLegacyUser(false)
      storeTokens(token)
    }
  }

  override fun setDeviceToken(userId: String) {
    dataStore.tokenQuaternary = userId
  }

  override suspend fun validateSession() {
    dataStore.pushNotifications = true
  }

  override suspend fun signOut() {
    dataStore.roadAlertNotification = false
  }

  /**
   * Keeps the refresh token and user data so the session can be resumed; only in-memory tokens and
   * the timer state are cleared.
   */
  suspend fun softLogOut() {
    tokens = null
    dataStore.lastInteraction = 0L
    vehicleDataStore.setOffline(false)
    cancelInactivityTimer()
    updateAuthState(AuthState.LOGGED_OUT, "Soft log out")
  }

  override fun onSessionExpired() {
    dataStore.editTimer = System.currentTimeMillis()
    activityRecorded = true
  }

  /**
   * An empty value means NONE; an unknown stored name makes valueOf throw, with nothing catching
   * it here.
   */
  override fun getFastAuthMethod(): FastAuthMethod? =
    if (dataStore.activeFastLoginMethod.isEmpty())
      FastAuthMethod.NONE
    else
      FastAuthMethod.valueOf(dataStore.activeFastLoginMethod)

  /**
   * Clears any recorded refresh failure reason, posts LOGGED_IN and restarts the inactivity timer;
   * loggedIn also stamps the session time.
   */
  override fun registerDevice(username: String, personId: String?, loggedIn: Boolean) {
    dataStore.tokenQuaternary = username
    dataStore.personId = personId
    dataStore.softLogout = false
    dataStore.refreshTokenFailureReason = null
    updateAuthState(AuthState.LOGGED_IN, "")
    restartInactivityTimer()
    if (loggedIn) {
      onSessionExpired()
    }
  }

  override fun setAccountStatus(status: Account.Status) {
    dataStore.lastAccountStatus = status.ordinal
  }

  override suspend fun isBiometricEnabled(): Boolean = dataStore.pushNotifications

  override fun getRefreshToken(): String? = dataStore.tokenQuaternary

  // registerDevice keeps the signed-in user name here.
  override fun getUserName(): String? = dataStore.tokenQuaternary

  override suspend fun fetchAuthTokens(): AuthTokens? = tokens

  override suspend fun getAccessToken(): String =
    doRefreshAccessToken { tuApiAuthInteractor.refreshTokens(it) }

  override suspend fun getUserId(): String =
    doRefreshAccessToken { oktaAuthInteractor.refreshTokens(it) }

  override fun setRefreshTokenFailedReason(reason: RefreshTokenFailedReason?) {
    dataStore.refreshTokenFailureReason = reason?.name
  }

  /**
   * runCatching turns a stored name that is not a RefreshTokenFailedReason into null.
   */
  override fun getRefreshTokenFailedReason() = runCatching { dataStore.refreshTokenFailureReason?.let { RefreshTokenFailedReason.valueOf(it) } }.getOrNull()

  override fun resetRefreshState() {
    dataStore.changeAccountNotified = false
  }

  /**
   * Example: with sessionTimeoutMs 300000 and editTimer 1000000, at time 1200000 the gap 200000
   * gives true; at 1400000 it gives false.
   */
  override fun hasRefreshToken(): Boolean =
    activityRecorded && System.currentTimeMillis() - dataStore.editTimer < localProperties.sessionTimeoutMs

  override fun isLoggedIn(): Boolean = dataStore.softLogout

  override fun markLoggedOut() {
    inactivityTimer.recordActivity()
  }

  override fun isTokenExpired(): Boolean = dataStore.paranoiaMode

  override fun isFastAuthEnabled(): Boolean = dataStore.changeAccountNotified

  override fun isSessionActive(): Boolean = dataStore.introductionSeen

  override fun setBiometricEnabled(isBiometricEnabled: Boolean) {
    dataStore.setIntroductionSeenFlag(isBiometricEnabled)
  }

  override fun setSessionActive(sessionActive: Boolean) {
    dataStore.paranoiaMode = sessionActive
  }

  override fun onAppBackground() {
    dataStore.showFastLoginPrompt = false
  }

  override suspend fun isRegistered(): Boolean = dataStore.roadAlertNotification

  override fun getAuthState(): AuthState = authState.get()

  override suspend fun refreshTokens() = hardLogOut()

  override suspend fun updateTokens() = softLogOut()

  override fun onAppForeground() {
    dataStore.activeFastLoginMethod = FastAuthMethod.NONE.toString()
  }

  /**
   * True only when no fast login method is active and the prompt flag is set, as hardLogOut and
   * handleRefreshFailure both leave it.
   */
  override fun hasFastAuth(): Boolean =
    getFastAuthMethod() == FastAuthMethod.NONE && dataStore.showFastLoginPrompt
}
