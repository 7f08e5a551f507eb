/*
 * Hosts a Compose password form inside a classic view hierarchy. At construction it reads an
 * optional title string resource from the XML attributes. Content then renders
 * PasswordValidationView in AppTheme, feeding it the view model's state and passing each edit to
 * onPasswordInputChanged. The view model is looked up lazily from the nearest ViewModelStoreOwner
 * in the view tree, so the view has to be attached under such an owner before Content runs, or the
 * !! throws.
 */
package com.calviren.citylink.features.authenticate.password.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.calviren.citylink.StringResources
import com.calviren.citylink.StyleableAttributes
import theme.AppTheme

class CreatePasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val viewModel: PasswordFormViewModel by lazy {
        ViewModelProvider(this@CreatePasswordView.findViewTreeViewModelStoreOwner()!!)
            .get(PasswordFormViewModel::class.java)
    }

    /**
     * Stays null when inflated without attributes or without the title attribute. The default title is used then.
     */
    private var customThemeId: Int? = null

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributes.createPasswordViewAttrs, 0, 0
            )
            // getResourceId returns 0 when the attribute is absent, and takeIf turns that 0 into
            // null.
            customThemeId = typedArray.getResourceId(StyleableAttributes.createPasswordViewAttrsTitle, 0)
                .takeIf { it != 0 }
            // The typed array is recycled right after the single read.
            typedArray.recycle()
        }
    }

    @Composable
    override fun Content() {
        AppTheme {
            val state = viewModel.state.collectAsStateWithLifecycle().value
            val focusRequester = remember { FocusRequester() }
            // Focus is requested once, then the flag is cleared in the view model.
            LaunchedEffect(state.shouldRequestFocus) {
                if (state.shouldRequestFocus) {
                    focusRequester.requestFocus()
                    viewModel.setFocusRequested(false)
                }
            }
            PasswordValidationView(
                state = state,
                onPasswordChange = { viewModel.onPasswordInputChanged(it) },
                titleRes = customThemeId ?: StringResources.createPasswordDefaultTitle,
                focusRequester = focusRequester
            )
        }
    }
}
