package theme

import com.calviren.citylink.R

/** Window animation styles for ModalSheet.Builder.setAnimationStyle, one per modal. */
object ModalSheetStyle {
    @JvmField
    val ROAD_ALERT: Int = R.style.ModalSheetAnimation_RoadAlert

    @JvmField
    val PUSH_NOTIFICATIONS: Int = R.style.ModalSheetAnimation_PushNotifications
}
