@file:JvmName("ViewExtensionsKt")

package ui2

import android.view.View

fun show(view: View) = view.show()

fun gone(view: View) = view.gone()

fun hide(view: View) = view.hide()

/** Sets the tenant's animation: the NSW one for Linkt NSW, the QLD/VIC one otherwise. */
fun setTenantAnimation(animationView: com.airbnb.lottie.LottieAnimationView, tenant: com.calviren.lib.linktdomain.model.Tenant) {
    animationView.setAnimation(
        if (tenant == com.calviren.lib.linktdomain.model.Tenant.LINKT_NSW) com.calviren.citylink.ResourceIdsGroupFour.animationNsw
        else com.calviren.citylink.ResourceIdsGroupFour.animationQldVic
    )
}

/** Sets the compound drawables by resource id (0 for none). */
fun setTextDrawable(textView: android.widget.TextView, start: Int, top: Int, end: Int, bottom: Int) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/** Default-argument form for Java callers: each set bit of [mask] leaves that side at 0. */
@Suppress("FunctionName")
fun `setTextDrawable$default`(textView: android.widget.TextView, start: Int, top: Int, end: Int, bottom: Int, mask: Int, marker: Any?) {
    setTextDrawable(
        textView,
        if (mask and 1 != 0) 0 else start,
        if (mask and 2 != 0) 0 else top,
        if (mask and 4 != 0) 0 else end,
        if (mask and 8 != 0) 0 else bottom
    )
}
