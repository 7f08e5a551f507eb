/*
 * Launches the screens for a DeepLink and gates them on login state. route first builds a back
 * stack of intents for the destination, which is a Home tab, sometimes with a screen on top. It
 * then checks the destination against two lists: protected destinations need a logged-in user with
 * an active session, and auth-required ones need only a logged-in user. When login is missing, the
 * stack is wrapped in a one-shot PendingIntent and handed to ReauthActivity to fire after success.
 * AuthGateway supplies the auth state, and AccountGateway supplies the profile used in the payment
 * case.
 */
package deeplink;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.core.app.TaskStackBuilder;

import gateway.AccountGateway;
import gateway.AuthGateway;

import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;
import com.calviren.citylink.features.financialtransactions.presentation.HistoryTab;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivity;
import com.calviren.citylink.presentation.payment.PaymentActivity;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.ProductType;

import timber.log.Timber;

class DeepLinkRouter(
    private val authRepository: AuthGateway,
    private val profileRepository: AccountGateway
) {

    private companion object {
        /**
         * route checks this list before authRequiredDestinations, so a destination in both lists
         * takes the stricter protected path.
         */
        val protectedDestinations = listOf<Destination>(
        )

        /**
         * The list holds all eleven Destination values, so the unchecked else branch in route
         * applies only to a value added later and left out here.
         */
        val authRequiredDestinations = listOf(
            Destination.STATEMENTS,
            Destination.VEHICLES,
            Destination.TAGS,
            Destination.BALANCE,
            Destination.MANUAL_PAYMENT,
            Destination.REWARDS,
            Destination.TRANSACTIONS_LIST,
            Destination.TRANSACTIONS_SUMMARY,
            Destination.PAY_TOLL_INVOICE,
            Destination.ACCOUNT,
            Destination.NOTIFICATION_CENTRE
        )
    }

    fun route(activity: Activity, deepLink: DeepLink) {
        Timber.e("Routing to destination: ${deepLink.destination.name}")

        // The stack is built up front so that the same TaskStackBuilder can either be started now
        // or be wrapped into a PendingIntent for after reauth.
        val taskStackBuilder = buildTaskStack(activity, deepLink)

        if (protectedDestinations.contains(deepLink.destination)) {
            routeProtected(activity, taskStackBuilder)
        } else if (authRequiredDestinations.contains(deepLink.destination)) {
            routeWithAuth(activity, taskStackBuilder)
        } else {
            // Starts the whole stack: the last intent added is shown, and the earlier ones sit
            // behind it for Back.
            taskStackBuilder.startActivities()
        }
    }

    /**
     * Every branch adds HomeActivity first, so Back from any screen pushed on top lands on a Home
     * tab. The when covers every Destination, so a new value needs a case here.
     */
    private fun buildTaskStack(activity: Activity, deepLink: DeepLink): TaskStackBuilder {
        val taskStack = TaskStackBuilder.create(activity)

        when (deepLink.destination) {
            Destination.ACCOUNT -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.ACCOUNT,
                        tabOptions = HomeActivity.TabOptions(
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            Destination.BALANCE -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.BALANCE,
                        tabOptions = HomeActivity.TabOptions(
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            Destination.MANUAL_PAYMENT -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.BALANCE,
                        tabOptions = HomeActivity.TabOptions(
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
                // The profile may not be loaded yet. This runs for every MANUAL_PAYMENT link,
                // before any auth check.
                val profile = profileRepository.getCurrentProfile()
                // The payment screen is pushed unless the account is both RX_TGLSS and ACTIVE. A
                // null profile or account makes the first comparison true, so PaymentActivity is
                // added. An active RX_TGLSS account gets only the Balance tab.
                if (profile?.account?.productType != ProductType.LegacyProductType.RX_TGLSS ||
                    profile?.account?.status != Account.Status.ACTIVE
                ) {
                    taskStack.addNextIntent(
                        PaymentActivity.getIntent(
                            context = activity,
                            deepLinkContext = deepLink.contextData
                        )
                    )
                }
            }

            Destination.NOTIFICATION_CENTRE -> {
                // Here Home gets no tab options; the context goes only to the notification centre
                // intent.
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.BALANCE
                    )
                )
                taskStack.addNextIntent(
                    NotificationCentreActivity.Companion(null).createIntent(activity, deepLink.contextData)
                )
            }

            // Back from the pay screen returns to the More tab. The context rides on the Home
            // intent, because PayBelteRixActivity gets none.
            Destination.PAY_TOLL_INVOICE -> {
                val homeIntent = HomeActivity.getIntent(
                    context = activity,
                    selectedTab = HomeActivity.Tab.MORE,
                    tabOptions = HomeActivity.TabOptions(
                        deepLinkContext = deepLink.contextData
                    )
                )
                val payInvoiceIntent = PayBelteRixActivity.getIntent(activity)

                // Home is added first, so it sits beneath the pay screen.
                taskStack
                    .addNextIntent(homeIntent)
                    .addNextIntent(payInvoiceIntent)
            }

            Destination.REWARDS -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.REWARDS,
                        tabOptions = HomeActivity.TabOptions(
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            Destination.STATEMENTS -> {
                // STATEMENTS, TRANSACTIONS_LIST and TRANSACTIONS_SUMMARY all open the History tab
                // and differ only in the HistoryTab inside TabOptions.
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.HISTORY,
                        tabOptions = HomeActivity.TabOptions(
                            selectedTab = HistoryTab.STATEMENTS,
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            // TAGS and VEHICLES share the Account tab; highlightedFeature picks which feature is
            // marked.
            Destination.TAGS -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.ACCOUNT,
                        tabOptions = HomeActivity.TabOptions(
                            highlightedFeature = HomeActivity.Companion.HighlightedFeature.TAG_MANAGEMENT,
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            Destination.TRANSACTIONS_LIST -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.HISTORY,
                        tabOptions = HomeActivity.TabOptions(
                            selectedTab = HistoryTab.TRANSACTIONS_LIST,
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            Destination.TRANSACTIONS_SUMMARY -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.HISTORY,
                        tabOptions = HomeActivity.TabOptions(
                            selectedTab = HistoryTab.SUMMARY,
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }

            Destination.VEHICLES -> {
                taskStack.addNextIntent(
                    HomeActivity.getIntent(
                        context = activity,
                        selectedTab = HomeActivity.Tab.ACCOUNT,
                        tabOptions = HomeActivity.TabOptions(
                            highlightedFeature = HomeActivity.Companion.HighlightedFeature.VEHICLES,
                            deepLinkContext = deepLink.contextData
                        )
                    )
                )
            }
        }

        // The stack is returned unstarted; route decides whether to launch it now or defer it
        // behind reauth.
        return taskStack
    }

    /**
     * Only the auth state is checked here; unlike routeProtected, isSessionActive is not
     * consulted.
     */
    private fun routeWithAuth(activity: Activity, taskStack: TaskStackBuilder) {
        Timber.e("Destination requires authentication")
        if (authRepository.authState == AuthState.LOGGED_IN) {
            Timber.e("Logged in already, launching...")
            taskStack.startActivities()
        } else {
            Timber.e("Not logged in, showing reauth...")
            // The caller activity shows reauth, and the built stack runs only if ReauthActivity
            // sends the PendingIntent on success.
            activity.startActivity(
                ReauthActivity.getIntent(
                    context = activity,
                    onSuccessPendingIntent = taskStack.buildPendingIntent()
                )
            )
        }
    }

    private fun routeProtected(activity: Activity, taskStack: TaskStackBuilder) {
        Timber.e("Destination is protected")
        // When the state is anything other than LOGGED_IN, this method starts nothing at all.
        if (authRepository.authState == AuthState.LOGGED_IN) {
            // A user who is logged in but has an inactive session goes through reauth before the
            // stack is launched.
            if (authRepository.isSessionActive()) {
                Timber.e("Authenticated already, launching...")
                taskStack.startActivities()
            } else {
                Timber.e("Requires authentication...")
                activity.startActivity(
                    ReauthActivity.getIntent(
                        context = activity,
                        onSuccessPendingIntent = taskStack.buildPendingIntent()
                    )
                )
            }
        }
    }

    private fun TaskStackBuilder.buildPendingIntent(): PendingIntent {
        // FLAG_ONE_SHOT lets the PendingIntent be sent only once, and FLAG_IMMUTABLE stops the
        // receiver from changing its intents. If getPendingIntent returns null, requireNotNull
        // throws an IllegalArgumentException with this message.
        return requireNotNull(getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)) {
            "Generated PendingIntent should never be null"
        }
    }
}
