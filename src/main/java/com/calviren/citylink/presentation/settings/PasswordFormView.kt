/*
 * A custom LinearLayout holding a password field, two hints and a checklist of password rules.
 * Text edits, and values pushed through publishPassword, merge into one stream that
 * PasswordRequirementsValidator splits into per-rule streams. Each rule stream toggles its
 * checklist row, and the overall result is republished through formValidationStream. Hints are
 * read from XML styled attributes at construction and can be changed later through their setters.
 */
package com.calviren.citylink.presentation.settings

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PasswordFormViewBinding
import app.ui.focus.FocusChangeListener
import views.showValidatedView
import app.ui.keyboard.showKeyboard
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.StyleableAttributes
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PasswordFormView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: PasswordFormViewBinding
    /**
     * Declared above init so both subjects already exist when initView merges and feeds them.
     */
    private val passwordSubject: PublishSubject<CharSequence> = PublishSubject.create()
    private val validationSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Repeats are dropped, so validity values true, true, false reach subscribers as true, false.
     */
    val formValidationStream: Observable<Boolean> = validationSubject.hide().distinctUntilChanged()

    // if false, don't reset the layout error when focus changes
    var clearErrorOnFocus: Boolean = true

    var bottomHint: String? = null
        set(value) {
            field = value
            updateBottomHint()
        }

    var passwordHint: String? = null
        set(value) {
            field = value
            updatePasswordHint()
        }

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PasswordFormViewBinding.inflate(inflater, this, true)
        // Appends a 50-character limit to any existing filters rather than replacing them.
        binding.txtPassword.filters = binding.txtPassword.filters + InputFilter.LengthFilter(50)

        binding.txtPasswordLayout.setOnFocusChangeListener(FocusChangeListener { _, hasFocus ->
            if (clearErrorOnFocus && hasFocus == true) clearError()
        })

        // skipInitialValue drops the text emitted at subscription, so validation starts on the
        // first edit or publishPassword call.
        val textChanges = binding.txtPassword.textChanges()
                .skipInitialValue()
                .mergeWith(passwordSubject)

        val validationStreams = PasswordRequirementsValidator.INSTANCE.validate(textChanges)
        bindValidationRules(validationStreams)

        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(attrs, StyleableAttributes.passwordFormView, 0, 0)

            attributes?.apply {
                try {
                    bottomHint = getString(StyleableAttributes.passwordFormViewBottomHint)
                    // Falls back to a default hint when the attribute is absent; bottomHint may
                    // stay null, which hides its row.
                    passwordHint = getString(StyleableAttributes.passwordFormViewPasswordHint) ?: context.getString(StringResourceIds.passwordHintDefault)

                } finally {
                    // Inside finally so the TypedArray is recycled even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    private fun updateBottomHint() {
        // The hint is visible only when non-null and non-blank; "  " gives GONE, though the text
        // is still assigned.
        var isVis = bottomHint != null
        if (isVis) isVis = !(bottomHint ?: "").isBlank()

        binding.txtBottomHint.visibility = if (isVis) VISIBLE else GONE
        binding.txtBottomHint.text = bottomHint
    }

    private fun bindValidationRules(streams: PasswordRequirementsValidator.ValidationStreams) {
        // Each rule stream drives exactly one checklist row; only formValidStream feeds the public
        // validity stream.
        streams.lengthValidationStream.subscribe {
            binding.txtRuleLength.showValidatedView(it)
        }

        streams.capsCharValidationStream.subscribe {
                binding.txtRuleCapitalisation.showValidatedView(it)
        }

        streams.specialCharsValidationStream.subscribe {
                binding.txtRuleRequiredCharacters.showValidatedView(it)
        }

        streams.forbiddenCharsValidationStream.subscribe {
                binding.txtRuleInvalidCharacters.showValidatedView(it)
        }

        streams.formValidStream.subscribe {
            validationSubject.onNext(it)
        }
    }

    private fun updatePasswordHint()
    {
        binding.txtPasswordLayout.hint = passwordHint
    }

    fun clearError() {
        // The error is cleared by setting an empty string.
        binding.txtPasswordLayout.error = ""
    }

    fun getPasswordValue(): String =
            binding.txtPassword.text.toString()

    fun focusPasswordField() {
        binding.txtPassword.showKeyboard()
    }

    fun publishPassword() {
        // Re-runs validation on the current text without an edit, for example on pre-filled text;
        // null text is sent as "".
        passwordSubject.onNext(binding.txtPassword.text?.toString() ?: "")
    }
}
