/*
 * Shows the articles of one category and subcategory in a list, with a toolbar, a progress bar and
 * an error view. newInstance puts the category, subcategory, optional title and analytics action
 * into the fragment arguments. onActivityCreated copies them into ArticlesViewModel, sets the
 * activity-scoped HelpCentreViewModel as its navigator and data provider, and observes its state.
 * Each state is passed to render, which sets which of the three views is visible and hands loaded
 * articles to the adapter. Tapping a row calls selectArticle on the view model, and repeat taps
 * within one second are dropped.
 */
package com.calviren.lib.helpcentre.presentation.categories

import app.help.analytics.HelpCentreTracker
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calviren.lib.faq.domain.model.FaqCategory.Article
import com.calviren.lib.helpcentre.presentation.HelpCentreViewModel
import ui.binding.RecyclerErrorBinding
import decoration.SpacingItemDecoration
import design.R as DesignR
import ui2.gone
import ui2.show
import helpcentre.R
import kotlin.properties.Delegates
import java.util.concurrent.TimeUnit

internal class ArticlesFragment : HiltBaseFragment() {

    lateinit var factory: HelpCentreTracker

    private var _binding: RecyclerErrorBinding? = null

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * window it throws NullPointerException.
     */
    private val binding: RecyclerErrorBinding
        get() = _binding!!

    private val articlesViewModel: ArticlesViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so every screen that uses it shares one instance.
     */
    private val helpCentreViewModel: HelpCentreViewModel by activityViewModels()

    private val selectedSubCategory: String by lazy {
        arguments?.getString("k_sc")
            ?: throw IllegalArgumentException("Cannot start Articles List screen without selected SubCategory")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy; any later use of
        // binding throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs after the view exists, so binding can be used here for the toolbar title and the list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arguments reach the view model before its state is observed and before it is added as a
        // lifecycle observer.
        bindArguments()
        setupRecyclerView()

        with(articlesViewModel) {
            navigator = helpCentreViewModel
            dataProvider = helpCentreViewModel

            state.observe(viewLifecycleOwner, ::render)

            // Registers the view model itself as a lifecycle observer, so it gets the lifecycle
            // events it subscribes to.
            lifecycle.addObserver(this)
        }
    }

    private fun setupRecyclerView() {
        with(binding.itemsList) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(context, 16))
            // Row taps go straight to the view model; render later casts this adapter back to
            // ArticlesAdapter.
            adapter = ArticlesAdapter(articlesViewModel::selectArticle)
        }
    }

    private fun bindArguments() {
        // A missing category, subcategory or analytics action throws IllegalArgumentException and
        // stops the screen from starting; only the custom title is optional.
        articlesViewModel.selectedCategory =
            arguments?.getString("k_c")
                ?: throw IllegalArgumentException("Cannot start Articles screen without selected Category")

        articlesViewModel.selectedSubCategory =
            arguments?.getString("k_sc")
                ?: throw IllegalArgumentException("Cannot start Articles screen without selected SubCategory")

        articlesViewModel.customArticleListTitle =
            arguments?.getString("k_ct")

        // A custom title takes priority. For example, with no "k_ct" argument and subcategory
        // "Payments", the toolbar shows "Payments".
        binding.toolbar.title = articlesViewModel.customArticleListTitle ?: articlesViewModel.selectedSubCategory

        articlesViewModel.analyticsSelectionAction =
            arguments?.getString("k_asa")
            ?: throw IllegalArgumentException("Cannot start Articles screen without selection analytics action")
    }

    /**
     * Each branch sets all three views, so nothing from the previous state stays visible.
     */
    private fun render(state: ArticlesViewModel.ArticlesViewState) {
        when (state) {
            is ArticlesViewModel.ArticlesViewState.Loaded -> {
                // Only the list is shown, and the new articles go to the adapter, whose data
                // setter rebinds every row.
                binding.progressBar.gone()
                binding.errorView.gone()
                binding.itemsList.show()

                (binding.itemsList.adapter as ArticlesAdapter).data = state.articles
            }
            is ArticlesViewModel.ArticlesViewState.Hidden -> {
                // Hidden shows only the progress bar.
                binding.progressBar.show()
                binding.errorView.gone()
                binding.itemsList.gone()
            }
            is ArticlesViewModel.ArticlesViewState.Failed -> {
                binding.progressBar.gone()
                binding.itemsList.gone()
                binding.errorView.show()
                binding.errorView.iconResource = DesignR.drawable.ico_error
                binding.errorView.title = getText(DesignR.string.failed_fetch_faq_data_label)
                binding.errorView.message = getText(DesignR.string.please_check_internet_connection_label)
                binding.errorView.secondaryActionLabel = getText(DesignR.string.retry_label)
                // Retry asks the view model to refresh.
                binding.errorView.setOnSecondaryActionClicked { articlesViewModel.refresh() }
            }
            is ArticlesViewModel.ArticlesViewState.Loading -> {
                // Loading shows the error view with the empty-list icon and texts, plus a retry
                // action, instead of the progress bar.
                binding.progressBar.gone()
                binding.itemsList.gone()
                binding.errorView.show()
                binding.errorView.iconResource = DesignR.drawable.ic_list_empty
                binding.errorView.title = getText(DesignR.string.type_of_questions_empty_title)
                binding.errorView.message = getText(DesignR.string.type_of_questions_empty_message)
                binding.errorView.secondaryActionLabel = getText(DesignR.string.retry_label)
                binding.errorView.setOnSecondaryActionClicked { articlesViewModel.refresh() }
            }
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            category: String,
            subcategory: String,
            customArticleListTitle: String?,
            analyticsSelectionAction: String?
        ): ArticlesFragment {

            return ArticlesFragment().apply {
                arguments = Bundle().apply {
                    putString("k_c", category)
                    putString("k_sc", subcategory)
                    // With no action given, one is built from a string resource formatted with
                    // category and subcategory, so "k_asa" is always present when bindArguments
                    // reads it.
                    putString("k_asa",
                        analyticsSelectionAction ?: context.getString(R.string.help_centre_event_category_selected, category, subcategory)
                    )

                    // The title key is written only when a title is given, so otherwise
                    // bindArguments reads null and falls back to the subcategory.
                    customArticleListTitle?.let {
                        putString("k_ct", it)
                    }
                }
            }
        }
    }

    private class ArticlesAdapter(
        private val onItemSelected: (Article) -> Unit
    ) : RecyclerView.Adapter<ArticlesAdapter.ArticleViewHolder>() {

        /**
         * Every assignment triggers notifyDataSetChanged and a full rebind, even when the new list
         * is equal to the old one.
         */
        var data: List<Article> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(viewHolder: ArticleViewHolder, position: Int) {
            viewHolder.bind(data[position], onItemSelected)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
            val inflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.item_articles, parent, false)
            return ArticleViewHolder(view)
        }

        override fun getItemCount(): Int = data.count()

        class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val titleView: TextView = view.findViewById(R.id.itemText)

            fun bind(data: Article, onItemSelected: (Article) -> Unit) {
                titleView.text = data.title

                // Each bind creates a new listener with its own lastClickTime, so a recycled row
                // starts with a fresh debounce window.
                itemView.setOnClickListener(object : View.OnClickListener {

                    private var lastClickTime: Long = 0

                    // Ignores repeated clicks within one second.
                    @Synchronized override fun onClick(view: View) {
                        // elapsedRealtime is not affected by wall-clock changes. For example, an
                        // accepted tap at 5000 ms followed by one at 5600 ms gives 600 < 1000, so
                        // the second is dropped; a tap at 6100 ms gives 1100 and passes.
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return

                        // Only accepted clicks update the timestamp, so dropped taps do not extend
                        // the one-second window.
                        lastClickTime = SystemClock.elapsedRealtime()
                        onItemSelected(data)
                    }
                })
            }
        }
    }

}
