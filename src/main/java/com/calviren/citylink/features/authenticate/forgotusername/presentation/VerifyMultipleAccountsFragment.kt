/*
 * Shows the account choices passed in through the fragment arguments and lets the user pick one
 * and confirm it. It then opens the screen that matches the search state reported by
 * SelectAccountViewModel. SelectAccountViewModel is scoped to this fragment, while
 * VerifyIdentityViewModel is shared across the activity. onViewCreated links the two models first.
 * onActivityCreated, which runs after it, fills the list, wires the confirm button and starts
 * observing.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import databinding.FragmentVerifyMultipleAccountBinding
import java.util.concurrent.TimeUnit
import ui.forgotusername.FindUsernameAdapter
import ui2.toVisibility
import ui2.viewBinding

class VerifyMultipleAccountsFragment : BaseFragment(ResourceIdsGroupOne.fragmentVerifyMultipleAccount) {

    private val binding by viewBinding(FragmentVerifyMultipleAccountBinding::bind)

    private val selectAccountViewModel: SelectAccountViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity, unlike the fragment-scoped model above.
     */
    private val verifyIdentityViewModel: VerifyIdentityViewModel by activityViewModels()

    lateinit var gson: Gson

    lateinit var messagingComponent: MessagingComponent

    companion object {
        fun newInstance(
            accountsList: List<FindUsernameResult.MultipleAccountsFound.AccountChoice>
        ): VerifyMultipleAccountsFragment {
            val fragment = VerifyMultipleAccountsFragment()
            val args = Bundle()
            // onActivityCreated reads the list back under this exact key, so the two strings must
            // match.
            args.putParcelableArrayList("multipleAccounts", ArrayList(accountsList))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Maps each search state to a destination: a delivery request opens RequestInformationActivity
     * with the criteria and contact details, missing contact details shows a dialog, and Idle
     * returns to login.
     */
    private fun navigate(event: SelectAccountViewModel.SearchState) {
        when (event) {
            is SelectAccountViewModel.SearchState.RequestUsernameDelivery -> {
                startActivity(
                    RequestInformationActivity.Companion.createIntent(
                        requireContext(), event.searchCriteria, event.contactDetails, gson
                    )
                )
            }

            is SelectAccountViewModel.SearchState.NoContactDetails -> RecoverUsernameDialogFragment().show(
                parentFragmentManager, "no contact details dialog fragment"
            )

            SelectAccountViewModel.SearchState.Idle -> {
                startActivity(LoginActivity.createIntent(requireActivity()).apply {
                    // If a LoginActivity is already in the task, CLEAR_TOP finishes the activities
                    // above it instead of stacking a new copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }
        }
    }

    /**
     * The toolbar back action doesn't pop anything itself; any navigation comes from the state the
     * searchState observer then receives.
     */
    private fun onBackPressed() = selectAccountViewModel.resetSearchState()

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and don't
     * pile up if it is recreated.
     */
    private fun observeViewModel() = selectAccountViewModel.run {
        loading.observe(viewLifecycleOwner) {
            renderLoading(it)
        }

        errorMessage.observe(viewLifecycleOwner, messagingComponent::showMessage)

        searchState.observe(viewLifecycleOwner) {
            navigate(it)
        }

        selecting.observe(viewLifecycleOwner) {
            showConfirmButton(it)
        }
    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            @Synchronized // prevent button from being clicked twice when double clicked
            override fun onClick(v: View) {
                // Ignores a click within 1000 ms of the last accepted one; for taps at 5000 and
                // 5600 ms the second is dropped (600 < 1000), while one at 6100 ms goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                } else {
                    lastClickTime = SystemClock.elapsedRealtime()
                }

                selectAccountViewModel.searchSelectedAccount()
            }
        })
    }

    /**
     * The adapter only reports the tapped account; the selection itself is kept in the view model.
     */
    private fun setupRecyclerView() = binding.recyclerView.run {
        layoutManager = LinearLayoutManager(context)
        adapter =
            FindUsernameAdapter(context) { selectedAccount ->
                selectAccountViewModel.selectAccount(selectedAccount)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) = super.onActivityCreated(savedInstanceState).run {
        setupRecyclerView()

        // With no arguments or no list under the key, the adapter gets an empty list instead of
        // null. The cast depends on setupRecyclerView having already set the adapter.
        arguments?.getParcelableArrayList<FindUsernameResult.MultipleAccountsFound.AccountChoice>(
            "multipleAccounts"
        ).let { accountChoices ->
            (binding.recyclerView.adapter as FindUsernameAdapter)
                .accountChoices = accountChoices?.toList() ?: emptyList()
        }
        // Observers start only after the list is filled and the button is wired.
        setupConfirmButton()
        observeViewModel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).apply {
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            setupToolbar(0, 0)

            // Runs before onActivityCreated, so the shared model is linked before any observer
            // fires.
            selectAccountViewModel.attachSharedViewModel(verifyIdentityViewModel)
        }

    private fun renderLoading(visible: Boolean) {
        binding.loadingOverlay.visibility = visible.toVisibility()
    }

    private fun showConfirmButton(visible: Boolean) {
        binding.btnConfirm.visibility = visible.toVisibility()
    }

    override fun getTheme() = ResourceIdsGroupFive.verifyMultipleAccount
}
