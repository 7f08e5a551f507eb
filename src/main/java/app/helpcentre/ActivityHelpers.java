/*
 * Two Activity helpers: one opens the phone dialer prefilled with a number, the other opens a URI
 * in a Custom Tab styled from app resources.
 */
package app.helpcentre;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableKt;

import app.resources.ImageResources;
import app.resources2.DrawableIds;

public final class ActivityHelpers {

    public static final void dialPhoneNumber(Activity activity, String phoneNumber) {
        // ACTION_DIAL only prefills the dialer and starts no call; any exception, such as no app
        // handling the intent, is logged and shown as a short toast instead of propagating.
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        } catch (Exception e) {
            timber.log.Timber.e(e, "Opening dialer failed");
            Toast.makeText(activity, "Call failed", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static final void showImage(Activity activity, Uri uri) {
        // The toolbar color is the one pixel of the placeholder drawable drawn into a 1x1 bitmap.
        new androidx.browser.customtabs.CustomTabsIntent.Builder()
                .setToolbarColor(DrawableKt.toBitmap(ResourcesCompat.getDrawable(activity.getResources(), ImageResources.placeholder, activity.getTheme()), 1, 1, null).getPixel(0, 0))
                .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), DrawableIds.icon))
                .setShowTitle(true)
                .build()
                .launchUrl(activity, uri);
    }
}
