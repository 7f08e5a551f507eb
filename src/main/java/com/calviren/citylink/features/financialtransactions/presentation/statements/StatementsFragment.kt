/*
 * Ties StatementsViewModel's four LiveData streams to the page's views. The list state decides
 * which of the list, the year spinner, the progress view and the info text are visible. The UI
 * state adds download progress, messages go to messagingComponent, and events either open the PDF
 * viewer or show the rating dialog. User input goes back to the view model: tapping a statement,
 * tapping the info text to retry, and choosing a year. onResume asks for the rating prompt each
 * time the page returns to the foreground.
 */
package com.calviren.citylink.features.financialtransactions.presentation.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rating.dialog.RatingDialogFragment
import com.calviren.citylink.R
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.pdfviewer.PdfViewerActivity
import javax.inject.Inject
import statements.ui.StatementsAdapter

/**
 * Statements page of the history tab: the statements of one year, the year picker, download and
 * open of a statement, and the app-rating prompt that may follow.
 */
class StatementsFragment : HiltStatementsFragment() {

    // Written by statements.ui.StatementsViewModelInjector.
    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * The view model is scoped to this fragment instance, so a new StatementsFragment created by
     * the history tab gets a new view model.
     */
    private val viewModel by viewModels<StatementsViewModel>()

    /**
     * The adapter lives in a field, so it outlives each view; onDestroyView detaches it from the
     * old list.
     */
    private val adapter = StatementsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_statements, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.statementsList)
        val years = view.requireViewById<Spinner>(R.id.statementsYear)
        val progress = view.requireViewById<View>(R.id.statementsProgress)
        val info = view.requireViewById<TextView>(R.id.statementsInfo)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.setOnStatementClick { statement -> viewModel.onStatementSelected(statement) }
        // The info text also works as the retry button in every state that shows it, such as
        // empty, error or no network.
        info.setOnClickListener { viewModel.refreshStatements() }

        // The visibility works out like this. Loading shows only the progress view.
        // ContentAvailable shows the list and the years. Empty, Error and NoNetwork show only the
        // info text. Any other state also shows the info text, with whatever text it last had.
        viewModel.getStatementsListState().observe(viewLifecycleOwner) { state ->
            progress.visibility = if (state is StatementsState.Loading) View.VISIBLE else View.GONE
            val content = state as? StatementsState.ContentAvailable
            list.visibility = if (content != null) View.VISIBLE else View.GONE
            years.visibility = if (content != null) View.VISIBLE else View.GONE
            info.visibility = if (content == null && state !is StatementsState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is StatementsState.ContentAvailable -> {
                    adapter.setStatements(state.statements)
                    showYears(years, state.years, state.selectedYear)
                }
                is StatementsState.Empty -> info.setText(R.string.statements_empty)
                is StatementsState.Error, is StatementsState.NoNetwork -> info.setText(R.string.statements_error_retry)
                else -> Unit
            }
        }
        viewModel.getUiState().observe(viewLifecycleOwner) { state ->
            val downloading = state as? StatementsUiState.Downloading
            // Progress stays visible while either a download or a list load is running, because
            // this reads the current value of the list state.
            progress.visibility = if (downloading != null || viewModel.getStatementsListState().value is StatementsState.Loading) View.VISIBLE else View.GONE
            // A download's progress message is written into the info view.
            if (downloading?.progressMessage != null) info.text = downloading.progressMessage
        }
        // Each message value is handed to messagingComponent to show.
        viewModel.getMessage().observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
        // This one stream carries both kinds of event: opening a statement PDF and the rating
        // prompt.
        viewModel.getRatingPrompt().observe(viewLifecycleOwner) { event ->
            when (event) {
                is StatementsViewModel.Event.OpenPdf -> startActivity(
                    PdfViewerActivity.intentFactory.createIntent(
                        requireContext(), event.payload, event.analyticsEvent,
                        R.string.statement_save_success, R.string.statement_save_error
                    )
                )
                is StatementsViewModel.Event.PlayStoreRatingPrompt ->
                    RatingDialogFragment.newInstance(
                        event.onRateClicked, event.onRemindLaterClicked, event.onDontShowAgainClicked
                    ).show(childFragmentManager, RATING_DIALOG_TAG)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; whether the prompt is eligible is left to the view model.
        viewModel.showRatingPromptIfEligible()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the old RecyclerView be released while the adapter field
        // lives on for the next view.
        view?.findViewById<RecyclerView>(R.id.statementsList)?.adapter = null
        super.onDestroyView()
    }

    private fun showYears(spinner: Spinner, years: List<String>, selectedYear: String) {
        // The listener is removed before the adapter and the selection are swapped, so the
        // programmatic setSelection is not reported as a pick by the user.
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years)
        // If selectedYear is not in years, indexOf gives -1 and coerceAtLeast turns it into 0, so
        // the first year is shown.
        spinner.setSelection(years.indexOf(selectedYear).coerceAtLeast(0), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val year = years[position]
                // The spinner can report its initial selection once it has been laid out;
                // comparing with selectedYear drops that report, so only a different year reaches
                // the view model.
                if (year != selectedYear) viewModel.onYearSelected(year)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private companion object {
        /**
         * This tag lets the fragment manager find the dialog again.
         */
        const val RATING_DIALOG_TAG = "rating dialog"
    }
}
