/*
 * Drives the notification centre screen by feeding a paged notification history to the view and
 * mapping each loading state to view calls and analytics. On start it shows the intro or not,
 * tracks the screen, subscribes, then fires an in-app messaging event. The factory's source stream
 * yields data sources; fetchState holds the newest one and the subscription to its loading state,
 * so retry always targets that source. Errors become a full-screen view on the initial load and a
 * short message afterwards, with texts chosen by cause. The view must be assigned before onStart
 * runs.
 */
package com.calviren.citylink.presentation.notifications

import app.analytics.AnalyticsTracker
import app.inappmessage.EventTrigger
import app.messaging.LifecycleCallbacks
import app.notifications.ui.RequestConfigProvider
import resources.ResourceProvider
import app.resources2.DrawableIds
import app.resources2.StringIds
import analytics.AnalyticsService
import app.ui.navigation.MessageDisplay
import app.ui.navigation.Navigator
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.Feature
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.notifications.Notification
import deeplink.DeepLink.DeepLinkContext
import gateway.AccountGateway
import gateway.ConfigGateway
import gateway.NotificationGateway
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notification.NotificationHistoryUseCase
import io.reactivex.Observable

class NotificationCentrePresenter(
    private val navigationService: Navigator,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
    private val notificationsRepository: NotificationGateway,
    private val uiService: MessageDisplay,
    private val resourcesService: ResourceProvider,
    private val analyticsService: AnalyticsService,
    private val configRepository: ConfigGateway,
    private val inAppMessagingComponent: EventTrigger,
    private val screenAnalytics: AnalyticsTracker,
    private val profileRepository: AccountGateway
) : LifecycleCallbacks {

    /**
     * Holds the settings, source-stream and paged-list subscriptions; clear() keeps the composite
     * reusable, unlike dispose().
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Kept apart from disposables because its contents are swapped each time the factory emits a
     * new data source.
     */
    private val fetchState = PresenterState()

    private var screenContext: DeepLinkContext? = null

    /**
     * Read by fetchNotifications and stateObserver, so using it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: NotificationCentreView

    interface NotificationCentreView {

        fun showIntro()
        fun showError(message: String)
        fun showLoading()
        fun hideContent()
        fun clearNotifications()
        fun showFullScreenError(viewState: FullScreenErrorView.ViewState)
        fun setLoading(loading: Boolean)
        fun showNotifications(notifications: PagedList<Notification>)
        fun setEmptyStateVisible(visible: Boolean)
    }

    /**
     * Built once per presenter; the paged list and the source stream in fetchNotifications both
     * use this same factory.
     */
    private val pagingSource by lazy {
        NotificationHistoryDataSource.NotificationHistoryDataSourceFactory(notificationHistoryUseCase)
    }

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    /**
     * share() lets concurrent subscribers use one build; once every subscriber disposes it
     * disconnects, and the next subscribe starts a fresh one.
     */
    private val pagedList: Observable<PagedList<Notification>> by lazy {
        RxPagedListBuilder(
            pagingSource,
            RequestConfigProvider.INSTANCE.createConfig()
        ).buildObservable().share()
    }

    fun setContextData(contextData: DeepLinkContext) {
        this.screenContext = contextData
    }

    fun onSeeAllClick() {
        navigationService.navigateToHome()
        analyticsService.trackEvent(
            StringResourceIds.notificationCentreCategory,
            StringResourceIds.seeAllAction,
            StringResourceIds.homeLabel
        )
    }

    /**
     * Retries the data source recorded in fetchState, and does nothing while none is recorded, as
     * after clearSubscriptions.
     */
    fun cancelPending() {
        fetchState.pagingSource?.retry()
    }

    /**
     * An enabled feature opens help and a disabled one goes back. On error, doOnError opens help
     * and the empty consumer swallows the error, so RxJava raises no unhandled-error exception.
     */
    fun onSettingButtonClick() {
        val settingsDisposable = configRepository
            .observeFeature(Feature.TOGGLE_ROAD_ALERTS_ENABLED)
            .doOnError { navigationService.navigateToHelp() }
            .subscribe({ featureEnabled ->
                if (featureEnabled) {
                    navigationService.navigateToHelp()
                } else {
                    navigationService.navigateBack()
                }
            }, { })
        disposables.add(settingsDisposable)
    }

    private fun clearSubscriptions() {
        disposables.clear()
        // Disposes the state subscription and drops the stored source, so retry has no target
        // until a new source arrives.
        fetchState.clear()
    }

    private fun fetchNotifications() {
        // Clearing first stops a repeated onStart from stacking duplicate source and paged-list
        // subscriptions.
        clearSubscriptions()

        // Each new data source replaces the previous one and its state subscription
        val sourceDisposable = pagingSource.sourceFlow
            .subscribe { newDataSource ->
                fetchState.disposable?.dispose()
                fetchState.pagingSource = newDataSource
                fetchState.disposable =
                    newDataSource.loadingState.compose(uiService.observableTransformer())
                        .subscribe { stateObserver(it) }
            }
        disposables.add(sourceDisposable)

        val pagedListDisposable = pagedList.subscribe(
            { pagedList ->
                view.showNotifications(pagedList)
            },
            {
                // The error ends this subscription, so no further lists arrive until
                // fetchNotifications subscribes again.
                uiService.showMessage("Error loading notifications")
            }
        )
        disposables.add(pagedListDisposable)
    }

    fun onHelpClick() {
        analyticsService.trackScreenById(StringResourceIds.notificationHelpScreen)
    }

    /**
     * Loading clears the list and shows the spinner. Loaded with isInitial clears the list; loaded
     * otherwise hides content and tracks the no-content screen. Errors stop the spinner and go to
     * handleError.
     */
    private val stateObserver: (NotificationsState) -> Unit = { state ->
        when (state) {
            is NotificationsState.LoadingState -> {
                view.clearNotifications()
                view.setLoading(true)
            }
            is NotificationsState.LoadedState -> {
                view.setLoading(false)
                if (state.isInitial) {
                    view.clearNotifications()
                } else {
                    view.hideContent()
                    analyticsService.trackScreenById(
                        StringResourceIds.notificationCentreNoContentScreen
                    )
                }
            }
            is NotificationsState.ErrorState -> {
                view.setLoading(false)
                handleError(state)
            }
        }
    }

    private fun handleError(state: NotificationsState.ErrorState) {
        // The cause and isInitial pick one of four outcomes. For example, TimeOutException with
        // isInitial false shows the short no-network text, while an IllegalStateException with
        // isInitial true shows the generic full-screen error and tracks the error screen.
        when (state.cause) {
            is NoNetworkException,
            is TimeOutException -> {
                if (state.isInitial) {
                    // The retry button calls onRetryFromFullScreenError, which retries through the
                    // stored data source.
                    view.showFullScreenError(
                        FullScreenErrorView.ViewState(
                            iconResourceId = DrawableIds.noNetworkIllustration,
                            title = resourcesService.getText(StringIds.noNetworkTitle),
                            message = resourcesService.getText(
                                StringIds.noNetworkMessage
                            ),
                            primaryAction = FullScreenErrorView.ViewState.CallToAction(
                                label = resourcesService.getText(
                                    StringIds.retry
                                ),
                                action = ::onRetryFromFullScreenError
                            )
                        )
                    )
                    analyticsService.trackScreenById(
                        StringResourceIds.notificationCentreNoNetworkScreen
                    )
                } else {
                    view.showError(resourcesService.getText(StringIds.noNetworkShortMessage).toString())
                }
            }
            else -> {
                if (state.isInitial) {
                    view.showFullScreenError(
                        FullScreenErrorView.ViewState(
                            iconResourceId = DrawableIds.errorIllustration,
                            title = resourcesService.getText(StringIds.errorTitle),
                            message = resourcesService.getText(
                                StringResourceIds.notificationCentreErrorMessage
                            ),
                            primaryAction = FullScreenErrorView.ViewState.CallToAction(
                                label = resourcesService.getText(
                                    StringIds.retry
                                ),
                                action = ::onRetryFromFullScreenError
                            )
                        )
                    )
                    analyticsService.trackScreenById(
                        StringResourceIds.notificationCentreErrorScreen
                    )
                } else {
                    view.showError(resourcesService.getText(StringIds.errorShortMessage).toString())
                }
            }
        }
    }

    /**
     * Retries the current source, shows loading and records the retry; the state stream then
     * reports the outcome.
     */
    private fun onRetryFromFullScreenError() {
        cancelPending()
        view.showLoading()
        analyticsService.trackEvent(
            StringResourceIds.notificationCentreCategory,
            StringResourceIds.retryAction,
            StringResourceIds.retryLabel
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Starts each creation with no subscriptions and no stored source.
        clearSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        scope.coroutineContext.cancel()
    }

    override fun onStart() {
        super.onStart()
        // A missing profile, account, product type or flag at any step yields false.
        val currentUserAccount = profileRepository.getCurrentProfile()
        val isTaxi = currentUserAccount?.account?.productType?.isTaxi
            ?: false

        // The empty state is shown exactly when notifications are disabled in the repository.
        view.setEmptyStateVisible(!notificationsRepository.isNotificationsEnabled())
        // When supported, the intro is shown, notifications are turned on and the welcome variant
        // is tracked; otherwise only the plain screen is tracked.
        if (notificationsRepository.isNotificationsSupported()) {
            view.showIntro()
            notificationsRepository.setNotificationsEnabled(true)
            screenAnalytics.trackWelcomeNotificationCentre(screenContext, isTaxi)
        } else {
            screenAnalytics.trackNotificationCentre(screenContext, isTaxi)
        }
        fetchNotifications()
        // The scope uses Dispatchers.Main.immediate, so when onStart is called on the main thread
        // the launch starts without waiting for a dispatch.
        scope.launch {
            inAppMessagingComponent.triggerEvent("NOTIFICATION_HISTORY_SCREEN", true)
        }
    }

    /**
     * Mutable pair replaced together in fetchNotifications whenever the factory emits a data
     * source.
     */
    private class PresenterState {
        var pagingSource: NotificationHistoryDataSource? = null
        var disposable: io.reactivex.disposables.Disposable? = null

        fun clear() {
            pagingSource = null
            // Only the state subscription is disposed; the data source reference is simply
            // dropped.
            disposable?.dispose()
            disposable = null
        }
    }
}
