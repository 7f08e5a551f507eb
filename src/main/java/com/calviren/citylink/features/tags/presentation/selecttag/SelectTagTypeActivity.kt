/*
 * Lets the user pick a tag type from a list, then either opens an order summary or hands the
 * chosen tag back to the caller. onCreate builds the list with an adapter whose clicks go to the
 * view model, asks the view model to load tags, and then observes three streams. The state stream
 * drives a view flipper, the navigation stream picks the next screen or result, and the message
 * stream goes to messagingComponent. Callers launch the screen with createIntent and read the
 * returned tag with getSelectedTag.
 */
package com.calviren.citylink.features.tags.presentation.selecttag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding2
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity
import com.calviren.citylink.presentation.etags.ETagAdapter
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import decoration.HeaderSpacingItemDecoration
import ui2.show

class SelectTagTypeActivity : SelectTagTypeBaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, SelectTagTypeActivity::class.java)
        }

        /**
         * Throws IllegalArgumentException if the intent, its extras or the tag extra is missing;
         * the key must match the one written in navigate.
         */
        fun getSelectedTag(intent: Intent?): ETag {
            return requireNotNull(intent?.extras?.getParcelable<ETag>("RESULT_EXTRA_TAG")) {
                "Result data must include the selected tag"
            }
        }
    }

    private val viewModel: SelectTagTypeViewModel by viewModels()

    /**
     * Must be assigned before onCreate reaches observeViewModel, since the bound reference there
     * reads it and would throw UninitializedPropertyAccessException.
     */
    lateinit var messagingComponent: MessagingComponent

    /**
     * No synchronization is used; the binding is only read from lifecycle and observer callbacks
     * on the main thread.
     */
    private val viewBinding: ListScreenBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        ListScreenBinding2.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = title

        setupRecyclerView()
        viewModel.loadTagsOnce()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreenExit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.trackSecondaryTap()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow is routed through onBackPressed, so it is tracked the same way as
        // the system back action.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = ETagAdapter(
                context = context,
                onTagClick = viewModel::onTagSelected
            )

            val decoration = HeaderSpacingItemDecoration(context, 108)
            // Extra spacing is added above the first item but not below the last.
            decoration.setFirstItemSpacing(true)
            decoration.setLastItemSpacing(false)
            addItemDecoration(decoration)
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(this, ::render)
        viewModel.navigation.observe(this, ::navigate)
        viewModel.message.observe(this, messagingComponent::showMessage)
    }

    private fun render(viewState: SelectTagTypeViewModel.ViewState) = with(viewBinding) {
        // Child indices must follow the layout's order: 0 is the list, 1 is loading and 2 is
        // empty.
        viewFlipper.show()

        when (viewState) {
            SelectTagTypeViewModel.ViewState.Loading -> {
                viewFlipper.displayedChild = 1
            }
            is SelectTagTypeViewModel.ViewState.TagList -> {
                viewFlipper.displayedChild = 0
                (recyclerView.adapter as ETagAdapter).setTags(viewState.tags)
            }
            SelectTagTypeViewModel.ViewState.Empty -> {
                viewFlipper.displayedChild = 2
            }
        }
    }

    private fun navigate(navigation: SelectTagTypeViewModel.Navigation) {
        when (navigation) {
            // Closes the screen without setting any result.
            SelectTagTypeViewModel.Navigation.NoOp -> finish()
            is SelectTagTypeViewModel.Navigation.OrderSummary -> {
                startActivity(OrderSummaryActivity.createIntent(this, navigation.order))
                // An automatic choice removes this screen, so going back from the summary skips
                // it; a manual pick keeps it on the stack.
                if (navigation.wasAutoSelected) {
                    finish()
                }
            }
            is SelectTagTypeViewModel.Navigation.SwitchToReportFaultyFlow -> {
                val resultData = Intent()
                resultData.putExtra("RESULT_EXTRA_TAG", navigation.tag)
                // Result code 2 carrying the tag tells the caller to switch to the fault-reporting
                // flow; getSelectedTag reads the tag back.
                setResult(2, resultData)
                finish()
            }
        }
    }
}
