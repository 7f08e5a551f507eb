package com.calviren.lib.helpcentre.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.help.analytics.HelpCentreTracker
import app.helpcentre.di.CategoriesFragment
import app.helpcentre.di.SubCategoriesFragment
import com.calviren.citylink.R
import com.calviren.citylink.util.openUrl
import com.calviren.lib.helpcentre.presentation.HelpCentreViewModel.ViewState
import com.calviren.lib.helpcentre.presentation.categories.ArticlesFragment
import com.calviren.lib.helpcentre.search.presentation.SearchActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Hosts the help centre: the home screen, the category, subcategory and article lists, and the
 * city picker shown when the user's location cannot be found. Each screen is put on the back
 * stack, so the activity finishes once the last one is popped.
 */
class HelpCentreActivity : InjectableActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: HelpCentreTracker

    private val viewModel by viewModels<HelpCentreViewModel>()

    /**
     * True while the fragments restored from a saved state are on screen, so the view state that
     * LiveData delivers again on observing does not add them a second time.
     */
    private var restoring = false

    private var citySelection: Disposable? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_centre_screen)
        restoring = savedInstanceState != null

        supportFragmentManager.addOnBackStackChangedListener(
            FragmentCallbacks(supportFragmentManager, this)
        )

        viewModel.viewState.observe(this) { render(it) }
        viewModel.urlLiveData.observe(this) { openUrl(it) }
        viewModel.failureEvent.observe(this) { showCitySelection() }
        viewModel.fetchingUserLocation.observe(this) { fetching ->
            findViewById<View>(R.id.helpCentreLocationProgress).isVisible = fetching == true
        }

        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_SECTION)?.let { viewModel.showPreSelectedCategory(it) }
        } else {
            (supportFragmentManager.findFragmentByTag(CITY_SELECTION_TAG) as? CitySelectionDialog)
                ?.let { subscribeToCitySelection(it) }
        }
    }

    override fun onDestroy() {
        citySelection?.dispose()
        super.onDestroy()
    }

    private fun render(state: ViewState) {
        if (restoring) {
            restoring = false
            return
        }
        when (state) {
            is ViewState.InitialState -> {
                val quickSearchMode = intent.getParcelableExtra<HelpCentreEntry>(EXTRA_QUICK_SEARCH_MODE)
                    ?: DEFAULT_QUICK_SEARCH_MODE
                show(HomeFragment.newInstance(quickSearchMode))
            }
            is ViewState.HomeState -> show(CategoriesFragment.create())
            is ViewState.SubcategoriesState -> show(SubCategoriesFragment.newInstance(state.categoryName))
            is ViewState.ArticlesState -> show(
                ArticlesFragment.newInstance(
                    this,
                    state.categoryName,
                    state.subCategoryName,
                    state.customTitle,
                    state.analyticsCustomSelectionAction
                )
            )
            is ViewState.SearchState -> startActivity(
                SearchActivity.createIntent(this, state.tenant, state.prefillTerm)
            )
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.helpCentreFragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The chosen city becomes the selected tenant and the FAQs are loaded again for it.
     */
    private fun showCitySelection() {
        val dialog = CitySelectionDialog()
        subscribeToCitySelection(dialog)
        dialog.show(supportFragmentManager, CITY_SELECTION_TAG)
    }

    private fun subscribeToCitySelection(dialog: CitySelectionDialog) {
        citySelection?.dispose()
        citySelection = dialog.selections.subscribe { tenant ->
            viewModel.selectedTenant.value = tenant
            viewModel.reloadFaqs()
        }
    }

    /**
     * Builds the intents that open the help centre.
     */
    object IntentFactory {
        @JvmOverloads
        fun createIntent(
            context: Context,
            quickSearchMode: HelpCentreEntry = DEFAULT_QUICK_SEARCH_MODE,
            section: String? = null
        ): Intent = Intent(context, HelpCentreActivity::class.java).apply {
            putExtra(EXTRA_QUICK_SEARCH_MODE, quickSearchMode as android.os.Parcelable)
            section?.let { putExtra(EXTRA_SECTION, it) }
        }

        /**
         * Opens the help centre at the subcategories of the given category.
         */
        fun createIntentWithCategory(context: Context, category: String): Intent =
            createIntent(context, section = category)
    }

    /**
     * For Java callers of createIntent with Kotlin's default mask: bit 2 uses the default quick
     * search mode.
     */
    object Launcher {
        @JvmStatic
        fun createIntentDefault(
            companion: Companion,
            context: Context,
            quickSearchMode: HelpCentreEntry?,
            mask: Int,
            marker: Any?
        ): Intent = companion.createIntent(
            context,
            if (mask and 2 != 0 || quickSearchMode == null) DEFAULT_QUICK_SEARCH_MODE else quickSearchMode
        )
    }

    companion object {
        private const val EXTRA_QUICK_SEARCH_MODE = "extra_quick_search_mode"
        private const val EXTRA_SECTION = "extra_section"
        private const val CITY_SELECTION_TAG = "city_selection"

        /**
         * The home screen's own default, used when the caller names no mode.
         */
        private val DEFAULT_QUICK_SEARCH_MODE = HelpCentreEntry.UNAUTHENTICATED

        @JvmField
        val factory: IntentFactory = IntentFactory

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            quickSearchMode: HelpCentreEntry = DEFAULT_QUICK_SEARCH_MODE,
            section: String? = null
        ): Intent = IntentFactory.createIntent(context, quickSearchMode, section)

        /**
         * Called on every back stack change: with no screen left there is nothing to show.
         */
        @JvmStatic
        fun finishIfBackStackEmpty(fragmentManager: FragmentManager, activity: HelpCentreActivity) {
            if (fragmentManager.backStackEntryCount == 0) {
                activity.finish()
            }
        }
    }
}
