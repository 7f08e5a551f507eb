package dialogs

import com.calviren.lib.core.domain.model.OnDismissBlock

/** The block run when a prompt shown during device authentication is dismissed: OnDismissBlock. */
typealias FinishDeviceAuthAction = OnDismissBlock
