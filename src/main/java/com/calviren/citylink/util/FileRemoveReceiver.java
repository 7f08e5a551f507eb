/*
 * Receives the alarm broadcast set by scheduleFileRemoval and deletes the document at the intent's
 * data URI. createIntent builds the explicit intent with the URI as its data, and onReceive reads
 * it back. A missing intent, missing data, or a document that cannot be found or does not exist
 * ends without deleting. Documents that are not writable are deleted through the content resolver;
 * writable ones through DocumentFile.
 */
package com.calviren.citylink.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.documentfile.provider.DocumentFile;

public final class FileRemoveReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The explicit component limits delivery to this receiver. Putting the URI in the data
         * makes intents for different files differ under Intent.filterEquals.
         */
        public final Intent createIntent(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intent intent = new Intent(context, FileRemoveReceiver.class);
            intent.setData(uri);
            return intent;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (intent == null) {
            return;
        }
        Object data = intent.getData();
        if (data == null) {
            return;
        }
        Uri uri = (Uri) data;
        // A null DocumentFile or one that does not exist means there is nothing to remove.
        DocumentFile sourceDoc = DocumentFile.fromSingleUri(context, uri);
        if (sourceDoc == null || !sourceDoc.exists()) {
            return;
        }
        // The app's own shares are FileProvider files, which DocumentFile never finds writable: their provider deletes them.
        if (!sourceDoc.canWrite()) {
            context.getContentResolver().delete(uri, null, null);
        }
        // canWrite is asked again rather than using else, so this check sees the document's state
        // after any resolver delete above.
        if (sourceDoc.canWrite()) {
            sourceDoc.delete();
        }
    }
}
