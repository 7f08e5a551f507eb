/*
 * Shows FAQ categories in a two-column grid and switches between a progress bar, the list and an
 * error view according to the UiState values that CategoriesViewModel publishes through faqData.
 * The fragment-scoped CategoriesViewModel gets the activity-scoped HelpCentreViewModel as both
 * navigator and data provider, so category clicks and data go through state shared with the host
 * activity. The view binding exists only between onCreateView and onDestroyView. onActivityCreated
 * builds the adapter before it starts observing, because render casts the list's adapter to
 * FaqCategoriesAdapter.
 */
package app.helpcentre.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.squareup.picasso.Picasso
import com.calviren.lib.faq.domain.model.FaqCategory
import com.calviren.lib.helpcentre.presentation.HelpCentreViewModel
import com.calviren.lib.helpcentre.presentation.UiState
import com.calviren.lib.helpcentre.presentation.categories.CategoriesViewModel
import javax.inject.Inject
import ui.binding.RecyclerErrorAltBinding
import ui2.gone
import ui2.show

class CategoriesFragment : CategoriesBaseFragment() {

    companion object {
        fun create() = CategoriesFragment()
    }

    @Inject
    lateinit var picasso: Picasso

    private var _binding: RecyclerErrorAltBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val categoriesViewModel: CategoriesViewModel by viewModels()
    /**
     * Shared with the host activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val helpCentreViewModel: HelpCentreViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RecyclerErrorAltBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must come before the observer is attached, since a render call casts the adapter and
        // would fail if none were set.
        setupRecyclerView()

        with(categoriesViewModel) {
            setNavigator(helpCentreViewModel)
            setDataProvider(helpCentreViewModel)
            // Tied to the view lifecycle, so render only runs while binding holds a view.
            faqData.observe(viewLifecycleOwner, ::render)
                // Registers categoriesViewModel as an observer of this lifecycle, so it gets
                // lifecycle callbacks.
                lifecycle.addObserver(categoriesViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setupRecyclerView() {
        binding.itemsList.apply {
            layoutManager = GridLayoutManager(context, 2)
            // A tap on a category goes straight to the view model, which navigates through the
            // HelpCentreViewModel set as its navigator.
            adapter = FaqCategoriesAdapter(picasso, categoriesViewModel::onCategoryClicked)
        }
    }

    private fun render(uiState: UiState) {
        when (uiState) {
            is UiState.Data<*> -> {
                binding.progressBar.gone()
                binding.errorView.gone()
                binding.itemsList.apply {
                    show()

                    (adapter as FaqCategoriesAdapter).run {
                        // Every element of the data has to be a FaqCategory
                        val categories = (uiState.data as? List<*>)?.let { items ->
                            items.filterIsInstance<FaqCategory>().takeIf { it.size == items.size }
                        }
                        // The data is accepted only if every element is a FaqCategory. With three
                        // items of which two are FaqCategory, the filtered size of 2 does not
                        // match 3, so categories becomes null and requireNotNull throws
                        // IllegalArgumentException. An empty list passes (0 equals 0) and clears
                        // the grid. Non-list data also throws.
                        data = (
                            requireNotNull(categories) { "All list elements must be of the specified type" }
                        )
                    }
                }
            }
            is UiState.Loading -> {
                binding.run {
                    progressBar.show()
                    itemsList.gone()
                    errorView.gone()
                }
            }
            is UiState.ErrorState -> {
                binding.run {
                    progressBar.gone()
                    itemsList.gone()
                    errorView.apply {
                        show()

                        // A null icon or title leaves whatever the error view showed before, while
                        // the message is always overwritten.
                        uiState.errorIcon?.apply { iconResource = toInt() }
                        uiState.title?.apply { title = this }
                        message = uiState.message
                        uiState.action?.apply {
                            secondaryActionLabel = label
                            // The action is re-read from this uiState on each click, so it runs
                            // the action of the error being shown.
                            setOnSecondaryActionClicked { action.invoke() }
                        }
                    }
                }
            }
        }
    }
}
