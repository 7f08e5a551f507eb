/*
 * Shows the terms-and-conditions Compose screen for the legacy sign-up flow and forwards each UI
 * action to the view model. It reads the tenant, product type and payment details that
 * createIntent put into the launching intent and passes them to the view model's initialize. It
 * then collects three view-model event flows: link events open a URL, errors show a snackbar, and
 * account-opened events start ExecuteSignUpActivity.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.launch
import app.resources2.StringIds
import termsandconditions.TermsAndConditionsScreen

class TermsAndConditionsActivity : TermsAndConditionsBaseActivity() {

    private val viewModel: TermsAndConditionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TermsAndConditionsScreen(
                backButtonClicked = { finish() },
                onPrivacyPolicyClicked = { viewModel.openPrivacyPolicy() },
                onTermsAndConditionsClicked = { viewModel.onTermsClicked(); viewModel.openTermsForProduct() },
                onCreditReportingPolicyClicked = { viewModel.openCreditReportingPolicy() },
                onStatementsOfNotifiableMattersClicked = { viewModel.openNotifiableMatters() },
                onScrollToBottomClicked = { viewModel.onScrolledToBottom() },
                onPayAndOpenAccountClicked = { viewModel.onPayAndOpenAccountClicked() },
            )
        }

        // API 33 and above use the typed getter, while older versions use the deprecated untyped
        // one and cast afterwards. A missing intent or extra gives null, which is passed on to
        // initialize unchanged.
        val tenant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(EXTRA_TENANT, Tenant::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getSerializable(EXTRA_TENANT)
        } as Tenant?

        val productType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(EXTRA_PRODUCT_TYPE, ProductType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getSerializable(EXTRA_PRODUCT_TYPE)
        } as ProductType?

        val paymentDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable<PaymentDetails>(
                EXTRA_PAYMENT_DETAILS,
                PaymentDetails::class.java
            )
        } else {
            // The safe cast turns a parcelable of any other type into null instead of throwing.
            @Suppress("DEPRECATION")
            intent?.extras?.getParcelable<Parcelable>(
                EXTRA_PAYMENT_DETAILS
            ) as? PaymentDetails
        } as PaymentDetails?

        viewModel.initialize(
            tenant = tenant,
            productType = productType,
            paymentDetails = paymentDetails,
        )

        // Each event stream is only collected while the activity is at least started
        lifecycleScope.launch {
            viewModel.openLinkEvents.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                openImageUrl(it)
            }
        }

        lifecycleScope.launch {
            viewModel.errors.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // The same fixed message is shown for every error emitted, and the emitted value
                // itself is not used.
                Snackbar.make(findViewById(android.R.id.content),
                    StringIds.snackbarMessage, Snackbar.LENGTH_SHORT).show()
            }
        }

        lifecycleScope.launch {
            viewModel.accountOpenedEvents.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // Each emitted event calls startActivity, and this activity is not finished here.
                startActivity(Intent(this@TermsAndConditionsActivity, ExecuteSignUpActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * The keys are private, so only createIntent writes extras under the names onCreate reads.
         */
        private const val EXTRA_TENANT = "EXTRA_TENANT"
        private const val EXTRA_PAYMENT_DETAILS = "EXTRA_PAYMENT_DETAILS"
        private const val EXTRA_PRODUCT_TYPE = "EXTRA_PRODUCT_TYPE"

        /**
         * The credit card argument is stored under the payment-details key. All three parameters
         * are non-null here, although onCreate still handles null values.
         */
        fun createIntent(
            context: Context,
            tenant: Tenant,
            productType: ProductType,
            creditCard: PaymentDetails,
        ): Intent {
            return Intent(
                context,
                TermsAndConditionsActivity::class.java,
            ).putExtras(
                Bundle().also { extras ->
                    extras.putParcelable(EXTRA_PAYMENT_DETAILS, creditCard)
                    // Tenant and product type are stored as serializables and payment details as a
                    // parcelable, which matches the getters used in onCreate.
                    extras.putSerializable(EXTRA_TENANT, tenant)
                    extras.putSerializable(EXTRA_PRODUCT_TYPE, productType)
                }
            )
        }
    }
}
