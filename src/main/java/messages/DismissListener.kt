package messages

import com.calviren.lib.core.domain.model.OnDismissBlock

/** The block run when a prompt is dismissed: OnDismissBlock. */
typealias DismissListener = OnDismissBlock
