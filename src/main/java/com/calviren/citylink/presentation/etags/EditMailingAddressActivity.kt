/*
 * Lets the user edit a mailing address passed in the "address" extra and returns the edited
 * address as an OK result. The injected presenter holds the address and validation state. The
 * embedded AddressDetailsFragment streams form validity and edits into it, while the switch and
 * the debounced action button drive validation and submission. The presenter answers through
 * setSubmitEnabled, setValidationEnabled, submitValidated and showAddress. When validation yields
 * candidates, a VerifyAddressFragment dialog opens and its chosen result goes back to the
 * presenter.
 */
package com.calviren.citylink.presentation.etags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsFragment
import com.calviren.citylink.presentation.etags.model.ValidatedAddresses
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.lib.linktdomain.model.Address
import app.binding.ToolbarPanelBinding
import app.di.injectors.ActivityInjector
import fragments.FragmentListener
import io.reactivex.rxkotlin.addTo
import app.messaging.LifecycleCallbacks
import app.resources2.DrawableIds
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Activity to edit a mailing address.
 */
class EditMailingAddressActivity :
    ScreenActivity(),
    EditMailingAddressPresenter.ViewSurface {

    @Inject
    lateinit var presenter: EditMailingAddressPresenter

    private lateinit var binding: ToolbarPanelBinding

    private var disposable: io.reactivex.disposables.Disposable? = null

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The first callback subscribes to a fragment's streams and the second drops those
     * subscriptions, so a fragment feeds the presenter only between the two calls. Verify-dialog
     * results are held in the single disposable, and address-form streams in the composite.
     */
    private val fragmentListener = FragmentListener(
        { fragment ->
            when (fragment) {
                is VerifyAddressFragment -> disposable = fragment.results
                    .subscribe {
                        fragment.dismiss()
                        presenter.onAddressesVerified(it)
                    }

                is AddressDetailsFragment -> {
                    fragment.addressValidStream.subscribe {
                        presenter.setValidationAddressForm(it)
                    }.addTo(disposables)
                    fragment.addressStream.subscribe {
                        presenter.setAddress(it)
                    }.addTo(disposables)
                }
            }
        },
        { fragment ->
            when (fragment) {
                is VerifyAddressFragment -> disposable?.dispose()
                is AddressDetailsFragment -> disposables.clear()
            }
        }
    )

    /**
     * The presenter calls this with the final address. It becomes the OK result under
     * "extra_updated_address" and the screen closes, so the caller reads it from the result
     * Intent.
     */
    override fun showAddress(address: Address) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("extra_updated_address", address)
        )
        finish()
    }

    override fun submitValidated(validatedAddresses: ValidatedAddresses) {
        VerifyAddressFragment.newInstance(validatedAddresses).show(supportFragmentManager, "verify addresses fragment")
    }

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks {
        component.injectEditMailingAddressActivity(this)
        presenter.setViewSurface(this)

        // requireNotNull throws IllegalArgumentException with "Address required" when the extra is
        // absent; otherwise the address seeds the presenter.
        requireNotNull(intent.getParcelableExtra<Address>("address")) {
            "Address required"
        }.let(presenter::setAddress)

        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ToolbarPanelBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.homeAsUpIcon)
        }

        // This is paired with unregister in onDestroy, so the callbacks stop with the activity.
        fragmentListener.register(supportFragmentManager)

        (supportFragmentManager.findFragmentById(ResourceIds.addressDetailsFragment) as AddressDetailsFragment)
            .fillAddress(presenter.address)

        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setValidationRequired(isChecked)
        }

        // Clicks are debounced: a click within one second of the last accepted click is ignored.
        // For example, with a click accepted at 5000 ms elapsed, a tap at 5600 ms gives 600 < 1000
        // and returns, while a tap at 6100 ms gives 1100 and submits. elapsedRealtime is
        // monotonic, so wall-clock changes do not affect this.
        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                presenter.sendValidatedAddress()
            }
        })

        // The observer is added last, after the views and listeners exist, so the presenter then
        // receives this activity's lifecycle events.
        lifecycle.addObserver(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentListener.unregister(supportFragmentManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // The overlay's visibility follows the negated flag, so the overlay covers the form while
        // submission is disabled.
        binding.overlayLayout.visibility = enabled.not().toVisibility()
    }

    override fun setValidationEnabled(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }

    companion object
}
