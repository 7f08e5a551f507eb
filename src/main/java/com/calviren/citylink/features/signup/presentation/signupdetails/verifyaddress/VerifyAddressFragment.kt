/*
 * Shows a dialog where the user picks which primary address, and optionally which mailing address,
 * to keep from the entered address and the suggested alternatives. The options come from the
 * navigation arguments and become radio buttons: each button's tag holds its Address, and its id
 * is its position (0 for the entered address, 1 onward for suggestions). Selections, the done
 * button, resume and cancellation are forwarded to VerifyAddressViewModel, which is first
 * initialized with the activity-scoped SignUpDetailsViewModel. Its doneEnabled and
 * addressVerificationFailed LiveData then drive the done button and the footer warning.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.FragmentSignUpVerifyAddressBinding
import app.binding.RadioOptionBinding
import com.calviren.citylink.LayoutResources
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.AddressVerificationResult
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.lib.linktdomain.model.Address
import dagger.hilt.android.AndroidEntryPoint
import ui2.toVisibility
import ui2.viewBinding
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class VerifyAddressFragment : HiltVerifyAddressFragmentBase(LayoutResources.fragment_sign_up_verify_address) {

  private val binding by viewBinding(FragmentSignUpVerifyAddressBinding::bind)
  private val navArgs by navArgs<VerifyAddressFragmentArgs>()
  private val verifyAddressViewModel by viewModels<VerifyAddressViewModel>()
  private val signUpDetailsViewModel by activityViewModels<SignUpDetailsViewModel>()

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, ResourceIdsGroupFive.verify_address_dialog_theme)
  }

  /**
   * Ids restart at 0 in each group. For example, two suggestions give ids 0 (entered), 1 and 2.
   */
  private fun populateAddressOptions(radioGroup: RadioGroup, verificationResult: AddressVerificationResult) {
    addAddressOption(
      radioGroup = radioGroup,
      id = 0,
      address = verificationResult.enteredAddress,
      postfixLabel = StringResources.entered_address_postfix,
    )

    val addressOptions = verificationResult.addressOptions
    for (i in addressOptions.indices) {
      addAddressOption(
        radioGroup = radioGroup,
        id = i + 1,
        address = addressOptions[i],
        postfixLabel = StringResources.address_option_postfix,
      )
    }
  }

  private fun addAddressOption(
    radioGroup: RadioGroup,
    id: Int,
    address: Address,
    @StringRes postfixLabel: Int,
  ) {
    // The row is inflated with attachToRoot false so the group's layout params apply. It is then
    // attached explicitly below.
    val radioOptionBinding = RadioOptionBinding.inflate(layoutInflater, radioGroup, false)

    radioOptionBinding.radioButton.text = buildAddressLabel(address.addressFormattedTwoLines, postfixLabel)
    radioOptionBinding.radioButton.tag = address
    radioOptionBinding.radioButton.id = id
    radioGroup.addView(radioOptionBinding.root)
  }

  private fun buildAddressLabel(address: String, @StringRes postfixLabel: Int): CharSequence {
    val suffix = resources.getString(postfixLabel)
    // The styled span starts at address.length, so it covers the newline and the suffix. For
    // example, a 10-character address with a 9-character suffix is styled from index 10 to 20.
    val spannableString = SpannableStringBuilder(address + "\n" + suffix)
    val span = TextAppearanceSpan(context, ResourceIdsGroupFive.address_postfix_appearance)
    spannableString.setSpan(span, address.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.setNavigationOnClickListener { signUpDetailsViewModel.showLeaveDialog() }

    // The !! throws if personal options are missing. topRow is made visible only when mailing
    // options exist, and only then is the mailing group filled.
    populateAddressOptions(binding.rgpPrimaryAddress, navArgs.addressVerificationOptions.personalAddressVerificationOptions!!)

    val mailingAddressVerificationOptions = navArgs.addressVerificationOptions.mailingAddressVerificationOptions
    if (mailingAddressVerificationOptions != null) {
      binding.topRow.visibility = View.VISIBLE
      populateAddressOptions(binding.rgpMailingAddress, mailingAddressVerificationOptions)
    }

    binding.root.requestFocus()

    // This must run before verificationMessageRes is read and before the observers and listeners
    // are attached.
    verifyAddressViewModel.initialize(signUpDetailsViewModel, navArgs.addressVerificationOptions)
    setHeaderText(verifyAddressViewModel.verificationMessageRes)
    setupListeners()
    observeViewModel()
  }

  private fun setHeaderText(@StringRes stringRes: Int) {
    binding.subtitleText.setText(stringRes)
  }

  private fun observeViewModel() {
    verifyAddressViewModel.doneEnabled.observe(viewLifecycleOwner) { enable ->
      showDoneButton(enable)
    }

    verifyAddressViewModel.addressVerificationFailed.observe(viewLifecycleOwner) { failed ->
      showVerificationFailedWarning(failed)
    }
  }

  private fun setupListeners() {
    // findViewById runs on the group that fired the event. This matters because both groups reuse
    // the same ids, and the search must resolve to the button in the correct group. The tag set in
    // addAddressOption supplies the Address.
    binding.rgpPrimaryAddress.setOnCheckedChangeListener { radioGroup, i ->
      verifyAddressViewModel.setPrimaryAddress(radioGroup.findViewById<View>(i).tag as Address)
    }

    binding.rgpMailingAddress.setOnCheckedChangeListener { radioGroup, i ->
      verifyAddressViewModel.setMailingAddress(radioGroup.findViewById<View>(i).tag as Address)
    }

    // Ignores repeated clicks within one second
    var lastClickTime: Long = 0
    // lastClickTime is captured by this closure and updated only on accepted clicks. For example,
    // with clicks at 5000 ms and 5600 ms the second is ignored (600 < 1000). A click at 6100 ms
    // passes (1100 ≥ 1000).
    binding.btnDone.setOnClickListener {
      if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
        return@setOnClickListener
      }
      lastClickTime = SystemClock.elapsedRealtime()

      verifyAddressViewModel.submit()
    }
  }

  public override fun onResume() {
    super.onResume()

    // This runs on every resume, including the first one after onViewCreated, so the view model is
    // already initialized by this point.
    verifyAddressViewModel.onDoneClicked()
  }

  private fun showVerificationFailedWarning(visible: Boolean) {
    binding.footerText.visibility = visible.toVisibility()
  }

  private fun showDoneButton(enabled: Boolean) {
    binding.btnDone.isEnabled = enabled
  }

  public override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)

    // onCancel fires when the dialog is cancelled, for example by back or an outside touch. It
    // does not fire on a programmatic dismiss.
    verifyAddressViewModel.onCancelClicked()
  }
}
