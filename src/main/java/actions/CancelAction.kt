package actions

import com.calviren.lib.core.domain.model.OnCancelBlock

/** The block run when a prompt is cancelled: OnCancelBlock. */
typealias CancelAction = OnCancelBlock
