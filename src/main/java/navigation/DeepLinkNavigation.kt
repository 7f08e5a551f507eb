package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity

/**
 * Opens the deep link inside the app: DeepLinkActivity parses it and routes to its screen, asking
 * for sign-in first where the destination needs it.
 */
fun Uri.navigate(activity: Activity) {
    activity.startActivity(Intent(activity, DeepLinkActivity::class.java).setData(this))
}
