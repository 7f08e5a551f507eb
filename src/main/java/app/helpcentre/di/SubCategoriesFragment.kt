/*
 * Shows the sub-categories of one FAQ category, whose name arrives as the "k_sc" argument set by
 * newInstance and becomes the toolbar title. Once the activity is created, the fragment links its
 * SubCategoriesViewModel to the activity-scoped HelpCentreViewModel as navigator and data
 * provider, observes faqData and registers the view model as a lifecycle observer. render maps
 * each UiState onto the progress bar, the list contents or a prompt with a Retry action. Tapping a
 * row passes its string to onSubcategoryClicked, with repeated taps within a second dropped.
 */
package app.helpcentre.di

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
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.helpcentre.presentation.HelpCentreViewModel
import com.calviren.lib.helpcentre.presentation.UiState
import com.calviren.lib.helpcentre.presentation.categories.SubCategoriesViewModel
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import ui.binding.RecyclerProgressBinding
import decoration.SpacingItemDecoration
import ui2.gone
import ui2.show
import app.helpcentre.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

class SubCategoriesFragment : ArticlesBaseFragment() {

  private val subCategoriesViewModel: SubCategoriesViewModel by viewModels()
  private val helpCentreViewModel: HelpCentreViewModel by activityViewModels()

  @Inject
  lateinit var messagingComponent: MessagingComponent

  private var binding: RecyclerProgressBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading b outside that window throws.
   */
  private val b get() = binding!!


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Both calls read b, so they depend on onCreateView having already inflated the binding.
    readArguments(); setupRecyclerView()
    val viewModel = subCategoriesViewModel
    viewModel.setNavigator(helpCentreViewModel)
    viewModel.setDataProvider(helpCentreViewModel)
    // Observing with viewLifecycleOwner stops render calls after onDestroyView, when b would
    // throw.
    viewModel.faqData.observe(viewLifecycleOwner, ::render)
    lifecycle.addObserver(subCategoriesViewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RecyclerProgressBinding.inflate(inflater, container, false)
    return b.root
  }

  override fun onDestroyView() {
    // Cleared before super so the fragment holds no views after they are destroyed.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    b.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
  }

  private fun setupRecyclerView() {
    b.itemsList.run {
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(SpacingItemDecoration(context, 16))
      val clickListener = subCategoriesViewModel::onSubcategoryClicked
      adapter = SubCategoriesAdapter(clickListener)
    }
  }

  private fun readArguments() = subCategoriesViewModel.run {
    // A missing "k_sc" argument throws IllegalArgumentException with this message.
    setSelectedCategory(requireNotNull(arguments?.getString("k_sc")) {
      "Cannot start SubCategories screen without selected SubCategory"
    })
    b.toolbar.title = selectedCategory
  }

  private fun render(state: UiState) {
    when (state) {
      is UiState.Data<*> -> {
        b.progressBar.gone()
        val adapter = b.itemsList.adapter as SubCategoriesAdapter
        val items = state.data as? List<*>
        // Accepted only when every element is a String
        val subCategories = items?.filterIsInstance<String>()?.takeIf { it.size == items.size }
        // For example, a list of three Strings passes, while a list of two Strings and a null
        // filters to size 2 against 3, so takeIf gives null and this throws; non-list data also
        // ends up null here.
        adapter.data = requireNotNull(subCategories) {
          "All list elements must be of the specified type"
        }
      }
      is UiState.Loading -> b.progressBar.show()
      is UiState.ErrorState -> {
        b.progressBar.gone()
        // The prompt has an empty title, and its Retry action asks the view model to reload.
        Message.Prompt(
            title = Textual.Text(""),
            message = Textual.Text(state.message),
            actions = listOf(CallToAction.ActionBlock(Textual.Text("Retry")) { subCategoriesViewModel.refreshData() })
        ).let(messagingComponent::showMessage)
      }
    }
  }

  private class SubCategoriesAdapter(
    private val onItemSelected: (String) -> Unit
  ) : RecyclerView.Adapter<SubCategoriesAdapter.SubCategoryViewHolder>() {

    /**
     * Any assignment triggers a full list refresh.
     */
    var data: List<String> by Delegates.observable(emptyList()) { _, _, _ ->
      notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: SubCategoryViewHolder, position: Int) {
      viewHolder.bind(data[position], onItemSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
      val view =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
          .inflate(R.layout.item_sub_category, parent, false)
      return SubCategoryViewHolder(view)
    }

    override fun getItemCount() = data.count()

    class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      private val label: TextView = view.findViewById(R.id.label)

      fun bind(data: String, onItemSelected: (String) -> Unit) {
        itemView.run {
          label.text = data
          // Ignores repeated taps within one second
          setOnClickListener(object : View.OnClickListener {
            // Resets on every bind because a new listener replaces the old one.
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
              if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
              lastClickTime = SystemClock.elapsedRealtime()
              onItemSelected(data)
            }
          })
        }
      }
    }
  }

  companion object {
    fun newInstance(categoryName: String): SubCategoriesFragment {
      // The key must match the one that readArguments reads.
      val arguments: Bundle? = Bundle().apply { putString("k_sc", categoryName) }
      return SubCategoriesFragment().apply { setArguments(arguments) }
    }
  }
}
