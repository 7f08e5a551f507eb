/*
 * Shows tag help options in a modal bottom sheet whenever the view model's helpOptions state is
 * non-null; a null value composes nothing. Dismissal runs in a remembered coroutine scope because
 * hiding the sheet is a suspending call.
 */
package tagmanagement.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel
import kotlinx.coroutines.launch
import theme.AppTheme
import androidx.compose.runtime.currentComposer
import tagmanagement.compose.HelpOptionLayoutKt.HelpOptionLayout

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagHelpOptionsBottomSheet(viewModel: TagManagementViewModel) {
    val contentState by viewModel.helpOptions.collectAsState()
    contentState?.let { content ->
        AppTheme {
            // Skipping the partially expanded state means the sheet opens and hides fully, with no
            // half-height stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            ModalBottomSheet(
                onDismissRequest = {
                    // Hide the sheet first, then let the view model know it was dismissed
                    scope.launch {
                        sheetState.hide()
                        viewModel.onTagHelpOptionsBottomSheetCancelled()
                    }
                },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.background,
                dragHandle = {}
            ) {
                HelpOptionLayout(content, currentComposer, 0)
            }
        }
    }
}
