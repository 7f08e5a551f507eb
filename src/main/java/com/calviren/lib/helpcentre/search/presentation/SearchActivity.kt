/*
 * Runs a help-centre search screen around a SearchView and a SearchViewModel. Typing opens a
 * suggestions panel and sends the text to the view model, whose search-bar state refills the
 * suggestions list. A search runs when the user submits, taps a suggestion, taps retry or an
 * ACTION_SEARCH intent arrives. The results state then switches between a loading overlay, a
 * results list, a no-results footer and an error header. The binding must be inflated before
 * setupSearchView and the observers run, and a Tenant extra must be present or onCreate fails.
 */
package com.calviren.lib.helpcentre.search.presentation

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.addViewPropertyListener
import setup.ActivityConfigurator
import app.help.analytics.HelpCentreTracker
import app.helpcentre.DrawableRes
import app.helpcentre.StringRes
import app.helpcentre.showImage
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.resources3.AttrRes
import app.ui.image.loadDrawable
import app.ui.keyboard.hideKeyboard
import com.calviren.lib.helpcentre.domain.model.HelpArticle
import com.calviren.lib.helpcentre.search.presentation.SearchViewModel.SearchBarViewState
import com.calviren.lib.helpcentre.search.presentation.SearchViewModel.SearchState as SearchResultsViewState
import com.calviren.lib.linktdomain.model.Tenant
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui.binding.SearchScreenBinding
import ui2.resolveAttrColor
import ui2.resolveTypedValue
import ui2.toVisibility

@AndroidEntryPoint
internal class SearchActivity : SearchActivityBase() {

    companion object {

        /**
         * The prefill term is stored only when it is not blank, so an empty or whitespace-only
         * term opens the screen with an empty search field.
         */
        internal fun createIntent(context: Context, tenant: Tenant, prefillTerm: String): Intent =
            Intent(context, SearchActivity::class.java).apply {
                putExtra("extra_tenant", tenant)
                prefillTerm.takeIf(String::isNotBlank)?.let { putExtra("k_pst", prefillTerm) }
            }
    }

    private val viewModel by viewModels<SearchViewModel>()
    /**
     * Both theme values are resolved on first use: the colour when suggestions are first rendered,
     * the alpha when the panel is first shown.
     */
    private val accentColor by lazy { resolveAttrColor(AttrRes.highlightColor) }
    private val disabledAlpha by lazy { resolveTypedValue(android.R.attr.disabledAlpha).float }

    @Inject
    lateinit var analytics: HelpCentreTracker

    /**
     * Assigned in onCreate; every listener and render method reads it, so any access before
     * inflation throws.
     */
    lateinit var binding: SearchScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityConfigurator.configure(this)
        super.onCreate(savedInstanceState)
        binding = SearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupSearchView reads binding, so it must come after the inflation above.
        setupSearchView()
        with(binding) {
            container.setOnClickListener(::onScrimClick)
            suggestionsList.layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.VERTICAL, false)
            resultsList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    setDrawable(resources.getDrawable(DrawableIds.searchResultsDivider, theme))
                })
                // onListTouch returns false, so the list still scrolls while the touch closes the
                // panel.
                setOnTouchListener(::onListTouch)
            }
            // The footer is the no-results view, hidden until an Empty state arrives, and it has
            // no action.
            with(footer) {
                root.visibility = View.GONE
                iconImage.loadDrawable(DrawableRes.iconAccent)
                subtitleText.setText(StringRes.noResultsSubtitle)
                titleText.setText(StringRes.noResultsTitle)
                actionButton.visibility = View.GONE
            }
            // The header is the error view, and its button retries the search.
            with(header) {
                root.visibility = View.GONE
                iconImage.loadDrawable(DrawableIds.noConnectionIcon)
                actionButton.setOnClickListener(object : View.OnClickListener {

                    private var lastClickTime = 0L

                    // Ignores repeated taps within one second
                    @Synchronized
                    override fun onClick(v: View) {
                        // With lastClickTime at 5000 ms, a tap at 5600 ms is ignored and a tap at
                        // 6000 ms retries. The first tap passes once the clock is past 1000 ms.
                        if (SystemClock.elapsedRealtime() - lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                            lastClickTime = SystemClock.elapsedRealtime()
                            retrySearch()
                        }
                    }
                })
            }
        }
        with(viewModel) {
            searchState.observe(this@SearchActivity, ::renderSearchBar)
            results.observe(this@SearchActivity, ::renderResults)
            // A missing tenant extra throws IllegalStateException here, so the screen cannot open
            // without one.
            setTenant(intent.getSerializableExtra("extra_tenant") as Tenant?
                ?: error("Tenant required to determine which collection to search"))
        }
        // The prefill is shown without submitting it. The extra is then removed, so this intent
        // cannot apply the term a second time.
        intent.getStringExtra("k_pst")
            ?.also { binding.searchView.setQuery(it, false) }
            ?.also { intent.removeExtra("k_pst") }
        binding.searchView.requestFocus()
        // Added after the tenant is set, so lifecycle callbacks reach a view model that already
        // has its tenant.
        lifecycle.addObserver(viewModel)
    }


    private fun setupSearchView() {
        // Connects the SearchView to the searchable configuration registered for this activity's
        // component.
        with((getSystemService(SEARCH_SERVICE) as SearchManager).getSearchableInfo(componentName)) {
            binding.searchView.setSearchableInfo(this)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Runs on every text change; a null text is sent as an empty string.
            override fun onQueryTextChange(text: String?): Boolean {
                showSuggestionsPanel()
                viewModel.onQueryChanged(text.orEmpty())
                return true
            }

            // Returning true marks the submission as handled, so SearchView does not launch its
            // own search intent.
            override fun onQueryTextSubmit(text: String?): Boolean {
                viewModel.searchResults(text.orEmpty())
                hideSuggestionsPanel(remainCollapsed = true)
                return true
            }
        })
        binding.searchView.setOnQueryTextFocusChangeListener(::onQueryFocusChanged)
    }

    private fun onQueryFocusChanged(v: View, hasFocus: Boolean) {
        // Losing focus does nothing. The panel closes only through the scrim, a list touch, a
        // submission or a new results state.
        if (hasFocus) showSuggestionsPanel()
    }

    private fun onScrimClick(v: View) {
        hideSuggestionsPanel()
    }

    private fun onListTouch(v: View, event: MotionEvent): Boolean {
        hideSuggestionsPanel()
        return false
    }

    /**
     * With remainCollapsed, the divider snaps to transparent and the container hides at once.
     * Otherwise the divider fades out over 100 ms and the container hides when the fade ends.
     */
    private fun hideSuggestionsPanel(remainCollapsed: Boolean = false) {
        hideKeyboard()
        with(binding) {
            suggestionsList.visibility = View.GONE
            if (remainCollapsed) {
                divider.alpha = 0f
                container.visibility = View.GONE
            } else {
                divider
                    .animate()
                    .alpha(0f)
                    .setDuration(100)
                    .addViewPropertyListener(onEnd = { container.visibility = View.GONE })
            }
            // Moving focus off the search field hides the keyboard's target. Because the focus
            // listener acts only when focus is gained, this does not reopen the panel.
            emptyContainer.requestFocus()
        }
    }

    /**
     * Every results emission, Loading included, closes the suggestions panel first.
     */
    private fun renderResults(results: SearchResultsViewState) {
        hideSuggestionsPanel()
        // The overlay is shown only when the state equals the Loading singleton; every other state
        // hides it.
        binding.loadingOverlay.visibility = (results == SearchResultsViewState.Loading.INSTANCE).toVisibility()
        when (results) {
            is SearchResultsViewState.Loading -> with(binding.header) { root.visibility = View.GONE }
            is SearchResultsViewState.Results -> {
                analytics.trackSearchResultsScreen()
                binding.resultsList.run {
                    visibility = View.VISIBLE
                    // A new adapter is built for each Results state, and article taps go to
                    // selectArticle.
                    adapter = ArticleAdapter(results.items, ::selectArticle)
                }
                with(binding.footer) { root.visibility = View.GONE }
                with(binding.header) { root.visibility = View.GONE }
            }

            is SearchResultsViewState.Empty -> {
                analytics.trackNoSearchResults()
                with(binding.footer) { root.visibility = View.VISIBLE }
                binding.resultsList.visibility = View.GONE
                with(binding.header) { root.visibility = View.GONE }
            }

            is SearchResultsViewState.Error -> {
                binding.resultsList.visibility = View.GONE
                with(binding.footer) { root.visibility = View.GONE }
                with(binding.header) {
                    root.visibility = View.VISIBLE
                    // Network errors show the connection message and are not tracked. All other
                    // errors are reported to analytics.
                    if (results.isNetworkError) {
                        iconImage.loadDrawable(DrawableIds.noConnectionIcon)
                        subtitleText.setText(StringIds.noConnectionSubtitle)
                        titleText.setText(StringIds.noConnectionTitle)
                    } else {
                        analytics.trackSearchHelpError()
                        iconImage.loadDrawable(DrawableIds.genericErrorIcon)
                        subtitleText.setText(StringIds.genericErrorSubtitle)
                        titleText.setText(StringRes.searchErrorTitle)
                    }
                }
            }
        }
    }

    /**
     * A null state is ignored and the previous suggestions adapter stays in place.
     */
    private fun renderSearchBar(model: SearchBarViewState?) {
        model?.let { vm ->
            binding.suggestionsList.adapter = SuggestionAdapter(
                items = vm.suggestions,
                query = vm.query,
                highlightColor = accentColor,
                onSuggestionClicked = { suggestion ->
                    hideKeyboard()
                    binding.emptyContainer.requestFocus()
                    with(binding.searchView) {
                        // Submitting goes through onQueryTextSubmit, which runs the search and
                        // collapses the panel.
                        setQuery(suggestion, true)
                    }
                    analytics.trackSuggestionSelected(suggestion)
                }
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == Intent.ACTION_SEARCH)
            // The query extra may be null. Submitting it takes the same path as a typed search.
            binding.searchView.setQuery(intent.getStringExtra(SearchManager.QUERY), true)
    }

    private fun retrySearch() {
        // Retries with whatever text is in the search field now, not the text of the failed
        // search.
        viewModel.searchResults(binding.searchView.query.toString())
    }

    private fun selectArticle(helpArticle: HelpArticle) {
        viewModel.trackArticleClick(helpArticle)
        showImage(Uri.parse(helpArticle.url))
    }

    private fun showSuggestionsPanel() {
        with(binding) {
            suggestionsList.visibility = View.VISIBLE
            // Fades the divider to the theme's disabled alpha over 100 ms and makes the container
            // visible as the fade starts.
            divider
                .animate()
                .alpha(disabledAlpha)
                .setDuration(100)
                .addViewPropertyListener(onStart = { container.visibility = View.VISIBLE })
        }
    }
}
