/*
 * Builds the balance screen view and binds it to an injected AccountBalanceViewModel. newInstance
 * stores the account status, product type, current-status flag and tenant as fragment arguments.
 * onCreateView reads them back into setAccountState, then sets the view model as the layout's
 * state. createPresenter injects the view model and must run before onCreateView.
 */
package com.calviren.citylink.presentation.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.balance.AccountBalanceViewModel
import app.binding.BaseDataBinding
import app.di.injectors.FragmentInjector
import app.messaging.LifecycleCallbacks
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.presentation.framework.fragment.ContentFragment
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant

class BalanceFragment : ContentFragment() {
    /**
     * Set only by injectBalanceFragment in createPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountBalanceViewModel

    override fun createPresenter(component: FragmentInjector): LifecycleCallbacks {
        // The injected view model also serves as this fragment's lifecycle callbacks.
        component.injectBalanceFragment(this)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the returned root is not added to container here.
        val binding = DataBindingUtil.inflate<BaseDataBinding>(
            inflater,
            ResourceIdsGroupOne.fragmentBalance,
            container,
            false
        )
        // With no arguments the view model state is left unset. Each cast below throws if its key
        // is missing, since null cannot be cast to these non-null types.
        arguments?.let { bundle ->
            val status = bundle.getSerializable(ARG_STATUS) as Account.Status
            val isCurrentStatus = bundle.getBoolean(ARG_IS_CURRENT_STATUS)
            val productType = bundle.getSerializable(EXTRA_PRODUCT_TYPE) as ProductType
            val tenant = bundle.getSerializable(EXTRA_TENANT) as Tenant
            viewModel.setAccountState(
                status = status,
                isCurrentStatus = isCurrentStatus,
                productType = productType,
                tenant = tenant
            )
        }
        binding.setState(viewModel)
        return binding.root
    }

    companion object {
        private const val ARG_STATUS = "status"
        private const val ARG_IS_CURRENT_STATUS = "is_current_status"
        private const val EXTRA_PRODUCT_TYPE = "EXTRA_PRODUCT_TYPE"
        private const val EXTRA_TENANT = "EXTRA_TENANT"

        fun newInstance(
            accountStatus: Account.Status,
            productType: ProductType,
            isCurrentStatus: Boolean,
            tenant: Tenant,
        ): BalanceFragment {
            return BalanceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STATUS, accountStatus)
                    putBoolean(ARG_IS_CURRENT_STATUS, isCurrentStatus)
                    putSerializable(EXTRA_PRODUCT_TYPE, productType)
                    putSerializable(EXTRA_TENANT, tenant)
                }
            }
        }
    }
}
