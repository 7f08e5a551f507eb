/*
 * Shows PIN and password fields, filled from the SecurityInfo argument when newInstance received
 * one, and validates them only when Next is tapped. Each tap sets each error label from its own
 * check, so both errors can show at once. It emits a SecurityInfo to observeSecurityInfo
 * subscribers only when both checks pass. createPresenter only injects fields and returns no
 * presenter.
 */
package signup.securityinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import account.PasswordPolicy
import account.PinValidator
import app.di.injectors.FragmentInjector
import com.calviren.citylink.R
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo
import com.calviren.citylink.presentation.framework.fragment.ScreenFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Sign-up step for the account's security details: a PIN and a password. Next hands them on through
 * observeSecurityInfo() once the PIN passes PinValidator and the password passes every PasswordPolicy rule.
 */
class SignUpSecurityInfoFragment : ScreenFragment(R.layout.fragment_signup_security_info) {

    /**
     * A PublishSubject keeps no value, so a subscriber that attaches after a tap misses that
     * emission; each valid tap emits again.
     */
    private val securityInfoSubject = PublishSubject.create<SecurityInfo>()
    private val pinValidator = PinValidator()

    override fun createPresenter(fragmentEntryPoint: FragmentInjector): Nothing? {
        fragmentEntryPoint.injectSignUpSecurityInfoFragment(this)
        return null
    }

    fun observeSecurityInfo(): Observable<SecurityInfo> = securityInfoSubject

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pin = view.findViewById<EditText>(R.id.security_info_pin)
        val password = view.findViewById<EditText>(R.id.security_info_password)
        val pinError = view.findViewById<TextView>(R.id.security_info_pin_error)
        val passwordError = view.findViewById<TextView>(R.id.security_info_password_error)
        (arguments?.getParcelable<SecurityInfo>(ARG_SECURITY_INFO))?.let {
            pin.setText(it.pin)
            password.setText(it.password)
        }
        view.findViewById<Button>(R.id.security_info_next).setOnClickListener {
            val pinText = pin.text.toString()
            val passwordText = password.text.toString()
            val pinValid = pinValidator.isValidPin(pinText)
            // validate returns a map whose Boolean values are per-rule results. The password
            // passes only if all are true, so three true and one false gives false.
            val passwordValid = PasswordPolicy.INSTANCE.validate(passwordText).values.all { it }
            pinError.visibility = if (pinValid) View.GONE else View.VISIBLE
            passwordError.visibility = if (passwordValid) View.GONE else View.VISIBLE
            // Nothing is emitted when either check fails; the fields keep their text so the user
            // can correct it.
            if (pinValid && passwordValid) securityInfoSubject.onNext(SecurityInfo(pinText, passwordText))
        }
    }

    companion object {
        private const val ARG_SECURITY_INFO = "security_info"

        @JvmStatic
        fun newInstance(securityInfo: SecurityInfo?): SignUpSecurityInfoFragment =
            SignUpSecurityInfoFragment().apply { arguments = Bundle().apply { putParcelable(ARG_SECURITY_INFO, securityInfo) } }
    }
}
