/*
 * Static helpers on Context that build and launch system intents (settings, home, dialer, browser,
 * Custom Tabs and sharing), read and write UTF-8 text in app-private files, turn a Textual into
 * text, and schedule deletion of shared files. Sharing runs from shareFile to a FileProvider URI,
 * then to shareUri, which starts the chooser target. If asked, scheduleFileRemoval then sets an
 * elapsed-realtime alarm whose broadcast carries the URI to FileRemoveReceiver. Some helpers log
 * and show a toast on failure; others throw NoApplicationAvailableException for the caller to
 * handle. The $default variants fill in omitted arguments from a bitmask before delegating.
 */
package com.calviren.citylink.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.StringResources;
import com.calviren.lib.core.domain.model.Textual;
import com.calviren.lib.linktcore.data.util.StorageUtils;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.files.mime.MimeTypeResolver;

import viewutil.IntentUtils;

import app.resources2.DrawableIds;

import app.util.KeyguardUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.Unit;

public final class ContextExtensionsKt {

    public static final Intent appDetailsSettingsIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent();
        // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" scheme URI naming this app tells the details screen which app to show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    public static final Intent notificationSettingsIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Both branches use the same action; only the extras differ. The platform extra key is
        // used from O on, and the legacy package and uid extras are used below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        return intent;
    }

    public static final void goHome(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final void dial(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        try {
            context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)));
        } catch (Exception e) {
            timber.log.Timber.e(e, "Opening dialer failed");
            Toast toastMakeText = Toast.makeText(context, "Call failed", Toast.LENGTH_SHORT);
            toastMakeText.show();
            Intrinsics.checkExpressionValueIsNotNull(toastMakeText, "Toast\n        .makeText(…         show()\n        }");
        }
    }

    public static final void scanMediaFile(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        // The file is always announced with the image/png type whatever its path, and no
        // completion callback is registered.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/png"}, null);
    }

    /**
     * Tries the notification settings screen first and falls back to the app details screen; the
     * exception is thrown only when neither can be started.
     */
    public static final void openAppSettings(Context context) throws StorageUtils.NoApplicationAvailableException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            context.startActivity(notificationSettingsIntent(context));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(appDetailsSettingsIntent(context));
            } catch (ActivityNotFoundException retryError) {
                throw new StorageUtils.NoApplicationAvailableException();
            }
        }
    }

    public static /* synthetic */ void openInBrowser$default(Context context, Uri uri, boolean newTask, int mask, Object marker) {
        // When bit 2 of mask is set, newTask takes its default of false; marker is not used.
        if ((mask & 2) != 0) {
            newTask = false;
        }
        openInBrowser(context, uri, newTask);
    }

    public static final void openInBrowser(Context context, Uri uri, boolean newTask) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        if (newTask) {
            IntentUtils.newTaskOrClearTask(intent);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.e(e, "Failed attempt to load URL in browser: " + uri);
            Toast.makeText(context, "No browser found", Toast.LENGTH_SHORT).show();
        }
    }

    public static /* synthetic */ void openUrl$default(Context context, String url, boolean newTask, int mask, Object marker) {
        if ((mask & 2) != 0) {
            newTask = false;
        }
        openUrl(context, url, newTask);
    }

    public static final void openUrl(Context context, String url, boolean newTask) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        // A blank URL (empty or only whitespace) returns silently, with no browser and no toast.
        if (StringsKt.isBlank(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        openInBrowser(context, uri, newTask);
    }

    public static final void openImageViewer(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The toolbar colour is read by rendering drawable idGroupT into a 1x1 bitmap and taking
        // its single pixel. Unlike openInBrowser, no exception from launching is caught here.
        new CustomTabsIntent.Builder().setToolbarColor(DrawableKt.toBitmap(ResourcesCompat.getDrawable(context.getResources(), IntResourceIds.idGroupT, context.getTheme()), 1, 1, null).getPixel(0, 0)).setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.drawableC)).setShowTitle(true).build().launchUrl(context, uri);
    }

    public static final void openImageUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        openImageViewer(context, uri);
    }

    /**
     * Returns null only when the file does not exist; other I/O errors propagate. closeFinally
     * closes the reader, and with it the stream, on both paths, attaching any close error to the
     * original failure.
     */
    public static final String readFileText(Context context, String filename) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(filename, "filename");
        try {
            FileInputStream inputStreamOpenFileInput = context.openFileInput(filename);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpenFileInput, "openFileInput(filename)");
            Charset charset = Charsets.UTF_8;
            Reader inputStreamReader = new InputStreamReader(inputStreamOpenFileInput, charset);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in an
            // 8192-char buffer.
            Reader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable error) {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, error);
                throw error;
            }
            kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
            return text;
        } catch (FileNotFoundException ex) {
            return null;
        }
    }

    /**
     * Only the Text and Res cases are handled; any other Textual subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final CharSequence resolveText(Context context, Textual textual) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(textual, "textual");
        if (textual instanceof Textual.Text) {
            return ((Textual.Text) textual).getString();
        }
        if (textual instanceof Textual.Res) {
            String string = context.getString(((Textual.Res) textual).getResId());
            Intrinsics.checkNotNullExpressionValue(string, "getString(textual.resId)");
            return string;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final void scheduleFileRemoval(Context context, Uri uri, long delayMinutes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // From S on, a PendingIntent must state its mutability. UPDATE_CURRENT makes a matching
        // existing PendingIntent take this intent's extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        long elapsedTime = SystemClock.elapsedRealtime();
        // The request code is elapsedRealtime truncated to int, so separate calls normally get
        // different codes and do not replace each other's alarms.
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(context, (int) elapsedTime, FileRemoveReceiver.Companion.createIntent(context, uri), flags);
        // A non-wakeup elapsed-realtime alarm, so it fires late if the device sleeps. Example:
        // delayMinutes 15 sets the trigger 900000 ms after now.
        KeyguardUtils.getAlarmManager(context).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(delayMinutes), pendingIntentBroadcast);
    }

    public static /* synthetic */ void shareFile$default(Context context, File file, String mimeType, boolean removeAfterShare, int mask, Object marker) throws StorageUtils.NoApplicationAvailableException {
        // Bit 2 defaults mimeType to null, which shareUri resolves from the URI. Bit 4 defaults
        // removeAfterShare to false.
        if ((mask & 2) != 0) {
            mimeType = null;
        }
        if ((mask & 4) != 0) {
            removeAfterShare = false;
        }
        shareFile(context, file, mimeType, removeAfterShare);
    }

    public static final void shareUri(Context context, Uri uri, String mimeType, boolean removeAfterShare) throws StorageUtils.NoApplicationAvailableException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.SEND");
        if (mimeType == null) {
            mimeType = MimeTypeResolver.INSTANCE.getMimeType(uri);
        }
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            // Removal is scheduled 15 minutes after startActivity returns, and only if starting
            // did not throw. The receiving app may still be reading the file at that point.
            if (removeAfterShare) {
                scheduleFileRemoval(context, uri, 15L);
            }
        } catch (ActivityNotFoundException e) {
            throw new StorageUtils.NoApplicationAvailableException();
        }
    }

    public static final void shareFile(Context context, File file, String mimeType, boolean removeAfterShare) throws StorageUtils.NoApplicationAvailableException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for that authority.
        Uri uri = FileProvider.getUriForFile(context, context.getString(StringResources.fileProviderAuthority), file);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        shareUri(context, uri, mimeType, removeAfterShare);
    }

    public static final void writeFileText(Context context, String filename, String data) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(filename, "filename");
            Intrinsics.checkNotNullParameter(data, "data");
            // MODE_PRIVATE replaces any existing content of the file instead of appending.
            FileOutputStream openFileOutput = context.openFileOutput(filename, Context.MODE_PRIVATE);
            try {
                byte[] bytes = data.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                openFileOutput.write(bytes);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(openFileOutput, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(openFileOutput, null);
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, is rethrown unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
