/*
 * Loads the road assets a user can get alerts for, lets them switch assets on and off, and saves
 * the result into their notification preferences. A load fetches asset configs, stored preferences
 * and the profile tenant in turn, builds AssetItem lists per state, and publishes them as tabs
 * with the tenant's state first. Toggles change the loaded items in place, and a change flag
 * compares them against a snapshot taken at load time. Saving either emits an event with built
 * asset preferences or rewrites the Road group and sends the whole list.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification.GetAssetConfigsUseCase
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.exception.RegistrationFailedException
import com.calviren.citylink.features.notification.presentation.management.model.AssetItem
import com.calviren.citylink.features.notification.presentation.roadwatchlist.model.TollRoadItems
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences
import gateway.AccountGateway
import gateway.PolicyGateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import notification.NotificationPreferencesUseCase
import resources.ResourceProvider
import app.renrania.AssetItemsBuilder
import app.auth.state.NavTarget
import app.resources2.StringIds
import ui2.SingleEventLiveData

class NotificationWatchlistViewModel(
    private val assetConfigsUseCase: GetAssetConfigsUseCase,
    private val notificationPreferenceUseCase: NotificationPreferencesUseCase,
    private val getNotificationPreferenceUseCase: NotificationPreferencesUseCase,
    private val profileRepository: AccountGateway,
    private val assetItemMapper: AssetItemsBuilder,
    private val resources: ResourceProvider,
    private val installationRepository: PolicyGateway
) : ViewModel() {

    /**
     * Holds Tabs after a load, Success after a save, or a full-screen ErrorState whose retry
     * either reloads or re-saves.
     */
    private val _viewState = MutableLiveData<ViewState>()
    private val _configLoading = MutableLiveData<Boolean>()
    /**
     * Set true when a save starts and set false only when the save fails or the preference mode
     * changes; a successful save leaves it true and moves viewState to Success.
     */
    private val _saving = MutableLiveData<Boolean>()
    private val _message = SingleEventLiveData<Message>()
    private val _hasChanges = MutableLiveData<Boolean>()
    private val _events = SingleEventLiveData<PreferencesEvent>()

    val viewState: LiveData<ViewState> = _viewState
    val configLoading: LiveData<Boolean> = _configLoading
    val saving: LiveData<Boolean> = _saving
    val message: LiveData<Message> = _message
    val hasChanges: LiveData<Boolean> = _hasChanges
    val events: LiveData<PreferencesEvent> = _events

    /**
     * Current tab data; onAssetToggled flips the enabled flags of these same AssetItem objects,
     * and the Tabs state published to the view holds this same list.
     */
    private var tollRoads: List<TollRoadItems> = listOf()
    /**
     * Copy of the loaded tabs with copied AssetItems, taken only when usesDefaultDays is false;
     * while null, computeHasChanges reports only whether any asset is enabled.
     */
    private var originalTollRoads: List<TollRoadItems>? = null
    /**
     * Read while loading and while building preferences, so onPreferenceModeChanged sets it before
     * starting a load.
     */
    private var usesDefaultDays: Boolean = true
    /**
     * Assigned only by updateCurrentDays in custom-days mode; buildRoadAssetPreferences checks
     * isInitialized and falls back to defaultDays() when it was never set.
     */
    private lateinit var currentRoadAssetPreferenceDays: RoadNotificationPreferences.RoadAssetPreference.Days
    /**
     * Set by a successful load; savePreferences and custom-mode onSave read it, so calling them
     * before a load completes throws UninitializedPropertyAccessException.
     */
    private lateinit var currentNotificationPreferences: List<NotificationPreference>

    /**
     * Entry point that starts or restarts the screen: it clears the saving flag, records the mode,
     * marks the road-alert policy and reloads all data.
     */
    fun onPreferenceModeChanged(useDefaultDays: Boolean) {
        _saving.setValue(false)
        usesDefaultDays = useDefaultDays

        // Launched in its own coroutine and not awaited, so the policy update and the load run
        // independently of each other.
        markRoadAlertSetupVisited()
        loadAssetConfigs()
    }

    fun onSaveClicked() {
        // A null value, as before the first load, counts as no changes.
        if (_hasChanges.value == true) {
            savePreferences()
        } else {
            // With nothing to save, the button reloads the asset data instead.
            retryLoadAssetConfigs()
        }
    }

    fun onSave() {
        // In default-days mode nothing is sent here; the enabled assets with default days go out
        // as a ShowAssetPreferences event for the observer to handle.
        if (usesDefaultDays) {
            _events.setValue(PreferencesEvent.ShowAssetPreferences(buildRoadAssetPreferences()))
        } else {
            // In custom-days mode the Road group is rebuilt from the current toggles and saved at
            // once, the same path as savePreferences.
            saveRoadNotificationPreferences(
                applyRoadPreferences(
                    currentNotificationPreferences
                )
            )
        }
    }

    fun onAssetToggled(assetItem: AssetItem) {
        // Matches by id across every state tab, so an asset id present in more than one tab is
        // updated in all of them.
        tollRoads.forEach { roads ->
            roads.assets.forEach { asset ->
                if (asset.id == assetItem.id) {
                    // Changes the shared item in place; originalTollRoads holds separate copies,
                    // which is what lets computeHasChanges see a difference.
                    asset.enabled = assetItem.enabled
                }
            }
        }
        // Recomputed after every toggle; for example, switching an asset off and back on restores
        // equality with the snapshot and sets false.
        _hasChanges.setValue(computeHasChanges())
    }

    private fun loadAssetConfigs() {
        viewModelScope.launch {
            // Set true before any remote call and reset in finally, so it clears on success and on
            // every caught failure.
            _configLoading.setValue(true)
            try {
                // The three fetches run one after another; a failure in any of them skips mapping
                // and goes to handleLoadError.
                val roadAssets = assetConfigsUseCase.execute()
                currentNotificationPreferences =
                    getNotificationPreferenceUseCase.getNotificationPreferences().await()
                // Ends up holding the asset preferences of the last preference in the list that has them
                var preferences: List<RoadNotificationPreferences.RoadAssetPreference>? = null
                // Each preference with asset preferences overwrites the previous one; e.g. if
                // entries 1 and 3 both have non-empty lists, entry 3's list is mapped and its
                // first element's days are kept.
                currentNotificationPreferences.forEach { pref ->
                    pref.roadNotificationPreferences?.assetPreferences?.also {
                        preferences = it
                        updateCurrentDays(it)
                    }
                }
                mapLoadedAssetData(
                    roadAssets = roadAssets,
                    preferences = preferences
                )

            } catch (e: Exception) {
                // Any Exception, including one thrown while mapping or fetching the tenant, ends
                // here.
                handleLoadError(e)
            } finally {
                _configLoading.setValue(false)
            }
        }
    }

    /**
     * Runs the same builder once per state with the same stored preferences, then needs the tenant
     * to decide tab order before publishing.
     */
    private suspend fun mapLoadedAssetData(
        roadAssets: NotificationRoadAssets,
        preferences: List<RoadNotificationPreferences.RoadAssetPreference>?
    ) {
        val vicAsset = assetItemMapper.buildAssetItems(
            roadAssets.vicRoadConfigs,
            preferences
        )
        val nswAsset = assetItemMapper.buildAssetItems(
            roadAssets.nswRoadConfigs,
            preferences
        )
        val qldAsset = assetItemMapper.buildAssetItems(
            roadAssets.qldRoadConfigs,
            preferences
        )
        // Suspends until the profile arrives, so tabs are not published until the tenant is known.
        val tenant = getUserTenant()

        val tollRoad = buildTollRoadsForTenant(tenant, vicAsset, nswAsset, qldAsset)

        onTollRoadsLoaded(tollRoad)
    }

    /**
     * Puts the user's own state first: VIC gives VIC, NSW, QLD; QLD gives QLD, NSW, VIC; NSW gives
     * NSW, QLD, VIC. As a when expression it must cover every Tenant value.
     */
    private fun buildTollRoadsForTenant(
        tenant: Tenant,
        vicAssets: List<AssetItem>,
        nswAssets: List<AssetItem>,
        qldAssets: List<AssetItem>
    ): List<TollRoadItems> {
        return when (tenant) {
            Tenant.LINKT_VIC -> listOf(
                TollRoadItems(state = StringResources.roadTitleVic, assets = vicAssets),
                TollRoadItems(state = StringResources.roadTitleNsw, assets = nswAssets),
                TollRoadItems(state = StringResources.roadTitleQld, assets = qldAssets),
            )

            Tenant.LINKT_QLD -> listOf(
                TollRoadItems(state = StringResources.roadTitleQld, assets = qldAssets),
                TollRoadItems(state = StringResources.roadTitleNsw, assets = nswAssets),
                TollRoadItems(state = StringResources.roadTitleVic, assets = vicAssets),
            )

            Tenant.LINKT_NSW -> listOf(
                TollRoadItems(state = StringResources.roadTitleNsw, assets = nswAssets),
                TollRoadItems(state = StringResources.roadTitleQld, assets = qldAssets),
                TollRoadItems(state = StringResources.roadTitleVic, assets = vicAssets),
            )
        }
    }

    /**
     * Applies the ROAD_ALERT policy only when it is not already applicable, so repeated mode
     * changes do not reapply it; callers do not keep the returned Job.
     */
    private fun markRoadAlertSetupVisited(): Job = viewModelScope.launch {
        if (installationRepository.isPolicyApplicable(NavTarget.ROAD_ALERT).not()) {
            installationRepository.applyPolicy(NavTarget.ROAD_ALERT, true)
        }
    }

    /**
     * Emits one entry per enabled asset across all tabs; e.g. two enabled VIC assets and one
     * enabled NSW asset give three entries, all sharing one Days value.
     */
    private fun buildRoadAssetPreferences(): ArrayList<RoadNotificationPreferences.RoadAssetPreference> {
        // Days come from defaultDays() in default mode or when no custom days were loaded;
        // otherwise every entry reuses the days kept from the first stored asset preference.
        val roadAssetPreferences = tollRoads.flatMap { toll ->
            toll.assets.filter { asset ->
                asset.enabled
            }.map { assets ->
                RoadNotificationPreferences.RoadAssetPreference(
                    assetId = assets.id,
                    days = if (usesDefaultDays || !::currentRoadAssetPreferenceDays.isInitialized) defaultDays() else currentRoadAssetPreferenceDays
                )
            }
        }
        // Copied into an ArrayList because the event type carries ArrayList.
        return ArrayList(roadAssetPreferences)
    }

    /**
     * Always takes the Road-group rebuild route whatever usesDefaultDays is, and is also the retry
     * action of the save error screen.
     */
    fun savePreferences() {
        saveRoadNotificationPreferences(applyRoadPreferences(currentNotificationPreferences))
    }

    /**
     * Sends the whole preference list, not only the Road group; success switches viewState to
     * Success and any Exception goes to onSaveFailed.
     */
    private fun saveRoadNotificationPreferences(preferences: List<NotificationPreference>) {
        viewModelScope.launch {
            _saving.setValue(true)
            try {
                notificationPreferenceUseCase.setNotificationPreferences(preferences).await()
                onSaveSucceeded()
            } catch (e: Exception) {
                onSaveFailed(e)
            }
        }
    }

    private fun applyRoadPreferences(
        preferences: List<NotificationPreference>
    ): List<NotificationPreference> {
        // Only the Road group is rebuilt; other groups pass through unchanged. Its road
        // preferences are replaced as a whole, and isSetup is always set to true.
        return preferences.map {
            // Every Road-group entry gets the same freshly built asset list; a list with no Road
            // group comes back unchanged.
            if (it.group == NotificationPreference.NotificationGroup.Road) {
                it.copy(
                    roadNotificationPreferences = RoadNotificationPreferences(
                        isSetup = true,
                        assetPreferences = buildRoadAssetPreferences()
                    )
                )
            } else {
                it
            }
        }
    }

    /**
     * Monday to Friday each get both labels, while Saturday and Sunday get an empty label list.
     */
    private fun defaultDays(): RoadNotificationPreferences.RoadAssetPreference.Days {
        return RoadNotificationPreferences.RoadAssetPreference.Days(
            monday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(true, true)),
            tuesday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(true, true)),
            wednesday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(true, true)),
            thursday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(true, true)),
            friday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(true, true)),
            saturday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(false, false)),
            sunday = RoadNotificationPreferences.RoadAssetPreference.Day(buildDayLabels(false, false))
        )
    }

    /**
     * Labels are looked up from resources on each call, first then second; with both flags false
     * the list is empty.
     */
    private fun buildDayLabels(includeFirst: Boolean, includeSecond: Boolean): List<String> {
        return buildList {
            if (includeFirst) {
                add(resources.getString(StringResources.dayLabelFirst).toString())
            }
            if (includeSecond) {
                add(resources.getString(StringResources.dayLabelSecond).toString())
            }
        }
    }

    /**
     * The snapshot is taken before publishing so the hasChanges value set right after compares
     * against it; in default-days mode no new snapshot is taken and any earlier one is kept.
     */
    private fun onTollRoadsLoaded(tollRoads: List<TollRoadItems>) {
        this.tollRoads = tollRoads
        if (!usesDefaultDays) {
            originalTollRoads = tollRoads.map { tollRoad ->
                tollRoad.copy(assets = tollRoad.assets.map { assetItem -> assetItem.copy() })
            }
        }
        _viewState.setValue(ViewState.Tabs(this.tollRoads))
        _hasChanges.setValue(computeHasChanges())
    }

    private fun onSaveSucceeded() {
        _viewState.setValue(ViewState.Success)
    }

    /**
     * Network and registration failures share the no-network screen; anything else gets a generic
     * error screen, and both retry by reloading.
     */
    private fun handleLoadError(e: Throwable) {
        when (e) {
            is NoNetworkException -> showNetworkErrorState()
            is RegistrationFailedException -> showNetworkErrorState()
            else -> ViewState.ErrorState(
                FullScreenErrorView.ViewState(
                    iconResourceId = IntResourceIdsC.errorIconGeneric,
                    title = resources.getString(StringIds.genericErrorTitle),
                    message = resources.getString(StringIds.genericErrorMessage),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getString(StringIds.retryLabel),
                        action = {
                            retryLoadAssetConfigs()
                        }
                    )
                )
            ).also(_viewState::setValue)
        }
    }

    /**
     * Clears the saving flag first; only NoNetworkException replaces the screen with an error
     * state, while other failures keep the tabs and show a transient message.
     */
    private fun onSaveFailed(e: Throwable) {
        _saving.setValue(false)
        when (e) {
            is NoNetworkException -> showSaveErrorState()
            else -> _message.setValue(
                Message.Transient(
                    Textual.Text(resources.getString(StringIds.saveErrorMessage))
                )
            )
        }
    }

    private fun showNetworkErrorState() {
        ViewState.ErrorState(
            FullScreenErrorView.ViewState(
                iconResourceId = IntResourceIdsC.errorIconNoNetwork,
                title = resources.getString(StringIds.networkErrorTitle),
                message = resources.getString(StringIds.networkErrorMessage),
                secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                    label = resources.getString(StringIds.retryLabel),
                    action = {
                        retryLoadAssetConfigs()
                    }
                )
            )
        ).also(_viewState::setValue)
    }

    /**
     * Same layout as showNetworkErrorState, but its retry runs savePreferences instead of
     * reloading.
     */
    private fun showSaveErrorState() {
        ViewState.ErrorState(
            FullScreenErrorView.ViewState(
                iconResourceId = IntResourceIdsC.errorIconNoNetwork,
                title = resources.getString(StringIds.networkErrorTitle),
                message = resources.getString(StringIds.networkErrorMessage),
                secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                    label = resources.getString(StringIds.retryLabel),
                    action = {
                        savePreferences()
                    }
                )
            )
        ).also(_viewState::setValue)
    }

    private suspend fun getUserTenant(): Tenant =
        profileRepository.getProfile().await().tenant

    /**
     * Only custom-days mode keeps days, and only from the first entry of a non-empty list; null or
     * empty lists leave the previous value.
     */
    private fun updateCurrentDays(
        assetPreferences: List<RoadNotificationPreferences.RoadAssetPreference>?
    ) {
        if (!usesDefaultDays && !assetPreferences.isNullOrEmpty()) {
            currentRoadAssetPreferenceDays = assetPreferences[0].days
        }
    }

    /**
     * E.g. with no snapshot and one enabled asset the result is true; with a snapshot, a list that
     * differs still gives false when no asset is enabled.
     */
    private fun computeHasChanges(): Boolean {
        val hasEnabledAssets = tollRoads.any { tollRoad -> tollRoad.assets.any { it.enabled } }
        val originalTollRoads = this.originalTollRoads ?: return hasEnabledAssets
        // Compares the snapshot's copied items with the edited originals, so toggles that cancel
        // out report no change.
        return originalTollRoads != tollRoads && hasEnabledAssets
    }

    fun retryLoadAssetConfigs() {
        loadAssetConfigs()
    }

    /**
     * Tabs carries the same tollRoads list the view model edits.
     */
    sealed class ViewState {
        class ErrorState(val errorState: FullScreenErrorView.ViewState) : ViewState()
        class Tabs(val tabs: List<TollRoadItems>) : ViewState()
        object Success : ViewState()
    }

    /**
     * Single event type, carrying the asset preferences built in default-days mode.
     */
    sealed class PreferencesEvent {
        class ShowAssetPreferences(val items: ArrayList<RoadNotificationPreferences.RoadAssetPreference>) : PreferencesEvent()
    }
}
