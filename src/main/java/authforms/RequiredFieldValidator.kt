package authforms

import app.form.FieldError
import app.form.FormField
import com.calviren.citylink.StringResourceIds
import resources.ResourceProvider

/**
 * A form field that must not be left blank; an empty value shows the empty-field error.
 */
class RequiredFieldValidator(
    fieldError: FieldError,
    private val resources: ResourceProvider,
) : FormField<CharSequence>("", fieldError) {

    override fun validate(): Boolean {
        val blank = isValid()
        if (blank) showError(resources.getString(StringResourceIds.emptyFieldError))
        return !blank
    }

    /** As FormField's other required fields (FormValidator, isSatisfied): true while the value is blank. */
    override fun isValid(): Boolean = value.isNullOrBlank()

    override fun isRequired(): Boolean = true
}
