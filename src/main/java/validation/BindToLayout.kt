@file:JvmName("BindToLayout")

package validation

import app.form.state.FieldValidationState
import app.validation.ValidationUtilsKt
import com.google.android.material.textfield.TextInputLayout

/** Shows the field's validation state (error text or none) on this layout. */
fun TextInputLayout.bindToLayout(data: FieldValidationState) = ValidationUtilsKt.bindToLayout(this, data)
