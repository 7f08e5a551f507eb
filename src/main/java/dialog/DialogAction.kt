package dialog

import com.calviren.lib.core.domain.model.OnCancelBlock

/** The dismiss action of a prompt: OnCancelBlock, which runs its block when the prompt closes. */
typealias DialogAction = OnCancelBlock
