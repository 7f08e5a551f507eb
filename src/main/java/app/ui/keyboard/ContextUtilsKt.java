/*
 * Two Context helpers: one launches an email composer through an intent, the other loads a
 * drawable that a theme attribute points to.
 */
package app.ui.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtilsKt {
    /**
     * Opens the mail client with the given address, subject and text. Returns true
     * if the mail client was opened, false otherwise.
     */
    public static final boolean sendEmail(Context context, String email, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        // SENDTO with a bare "mailto:" uri limits the target to apps that handle mailto links. The
        // EMAIL extra expects a String array, hence the one-element array below.
        Intent sendIntent = new Intent("android.intent.action.SENDTO");
        sendIntent.setData(Uri.parse("mailto:"));
        boolean hasText = true;
        String[] recipients = {email};
        sendIntent.putExtra("android.intent.extra.EMAIL", recipients);
        // An empty subject or text is left out instead of being sent as an empty extra.
        if (subject.length() > 0) {
            sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (text.length() <= 0) {
            hasText = false;
        }
        if (hasText) {
            sendIntent.putExtra("android.intent.extra.TEXT", text);
        }
        try {
            context.startActivity(sendIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Looks up attrId in the context's theme to get a drawable resource id, then loads it with
     * that theme applied. If the theme does not set the attribute, getResourceId returns its
     * default 0, and loading id 0 throws Resources.NotFoundException.
     */
    public static final Drawable getThemeDrawable(Context context, int attrId) throws Resources.NotFoundException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        Intrinsics.checkNotNullExpressionValue(a, "theme.obtainStyledAttributes(intArrayOf(attrId))");
        int resId = a.getResourceId(0, 0);
        // The TypedArray is recycled as soon as its one value is read, and it must not be touched
        // after this call.
        a.recycle();
        return ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
    }
}
