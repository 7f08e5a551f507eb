/*
 * Loads the active tags through an Rx chain and turns its Loading, Success and Error results into
 * a screen state, a one-shot navigation or a one-shot message. processTags chooses the outcome: an
 * empty list, a list shown for picking, or a direct jump to the order summary when there is
 * nothing to choose. A user pick goes through onTagSelected, which either prompts before switching
 * flows or goes straight to the summary. loadTagsOnce guards the first load, the error prompt's
 * retry reloads directly, and onCleared disposes the subscription.
 */
package com.calviren.citylink.features.tags.presentation.selecttag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.tag.OrderTagAnalytics
import app.etags.EtagListLoader
import app.messaging.throttleLoading
import app.resources2.StringIds
import app.rx.wrapInResultWithLoading
import app.ui.navigation.AnalyticsTracker
import prompts.PromptMessageFactory
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.core.domain.model.Textual
import ui2.SingleEventLiveData
import viewutil.CollectionUtils
import io.reactivex.disposables.Disposable

class SelectTagTypeViewModel(
    private val legacyAnalyticsService: AnalyticsTracker,
    private val analytics: OrderTagAnalytics,
    private val orderTagHolderTagData: EtagListLoader
) : ViewModel() {

    private val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    private val mutableNavigation = SingleEventLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    /**
     * Only the most recent subscription is kept here, and onCleared disposes it.
     */
    private var disposable: Disposable? = null

    private fun loadTags() {
        disposable = orderTagHolderTagData.loadActiveTags()
            .wrapInResultWithLoading()
            .throttleLoading()
            .subscribe(
                {
                    // Errors carried inside the stream and errors that end it both reach
                    // handleError, so each failure ends in the same retry prompt.
                    when (it) {
                        is Resource.Loading -> mutableState.postValue(ViewState.Loading)
                        is Resource.Success -> processTags(it.data)
                        is Resource.Error -> handleError(it.cause)
                    }
                },
                { handleError(it) }
            )
    }

    /**
     * The retry action calls loadTags directly rather than loadTagsOnce, so it reloads even though
     * the loaded flag is already set.
     */
    private fun handleError(e: Throwable) {
        mutableMessage.postValue(
            Message.Prompt.Builder()
                .title(StringIds.errorTitle)
                .actions(CallToAction.ActionBlock(
                    title = Textual.Res(StringIds.retry),
                    action = { loadTags() }
                ))
                .build()
        )
    }

    private fun processTags(tags: List<ETag>) {
        // Branch order matters: the OQFREE check runs before the auto-select check. A single
        // OQFREE tag therefore shows the list instead of jumping to the summary.
        when {
            tags.isEmpty() -> mutableState.postValue(ViewState.Empty)
            tags.any { it.type == ETag.Type.OQFREE } -> mutableState.postValue(
                ViewState.TagList(tags))
            // All tags share the same type and vehicle class, so the choice is made automatically
            CollectionUtils.allPropertiesEqual(tags, { it.type }, { it.vehicleClass }) -> {
                // The list is never empty here, because the first branch already took the empty
                // case.
                val tag = tags.first()
                mutableNavigation.postValue(
                    Navigation.OrderSummary(
                        Order.TagHolderOrder(tag.vehicleClass, tag.type),
                        wasAutoSelected = true
                    )
                )
            }
            else -> mutableState.postValue(ViewState.TagList(tags))
        }
    }

    /**
     * The flag is set before loading starts and is never reset, so later calls do nothing. Only
     * the error prompt's retry can load again.
     */
    private var loaded = false

    fun loadTagsOnce() {
        if (!loaded) {
            loaded = true
            loadTags()
        }
    }

    fun onTagSelected(tag: ETag) {
        legacyAnalyticsService.trackResourceEvent(
                StringResources.selectTagAnalyticsCategory,
                StringResources.selectTagAnalyticsAction,
                StringResources.tagSelectedLabel
        )

        if (tag.type == ETag.Type.OQFREE) {
            // value is set directly rather than posted, so this must run on the main thread.
            // Navigation happens only when the prompt calls the passed lambda.
            mutableMessage.value = PromptMessageFactory.create {
                mutableNavigation.value = Navigation.SwitchToReportFaultyFlow(tag)
            }
        } else {
            mutableNavigation.value = Navigation.OrderSummary(
                Order.TagHolderOrder(tag.vehicleClass, tag.type),
                wasAutoSelected = false
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any in-flight load from posting to LiveData after the ViewModel is
        // cleared.
        disposable?.dispose()
        disposable = null
    }

    fun trackSecondaryTap() {
        legacyAnalyticsService.trackResourceEvent(
                StringResources.selectTagAnalyticsCategory,
                StringResources.selectTagAnalyticsAction,
                StringResources.secondaryTapLabel
        )
    }

    fun logScreenExit() {
        analytics.trackSelectTag()
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class TagList(val tags: List<ETag>) : ViewState()
        object Empty : ViewState()
    }

    sealed class Navigation {
        object NoOp : Navigation()
        data class SwitchToReportFaultyFlow(val tag: ETag) : Navigation()
        data class OrderSummary(val order: Order.TagHolderOrder, val wasAutoSelected: Boolean) :
            Navigation()
    }
}
