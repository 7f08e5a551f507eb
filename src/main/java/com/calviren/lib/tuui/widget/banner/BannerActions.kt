package com.calviren.lib.tuui.widget.banner

/**
 * Wires the banner's close button to [onClose] and its primary action to [onPrimaryAction]; the
 * secondary action is left without a callback.
 */
fun BaseBannerView.setBannerActions(onClose: () -> Unit, onPrimaryAction: () -> Unit) {
    setListeners(onClose, onPrimaryAction, null)
}
