package com.calviren.citylink.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lu.k_2;
import lu.t_2;

import q3.a_2;

public final class FileRemoveReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(k_2 marker) {
            this();
        }

        /**
         * The uri travels as the intent data, which onReceive reads back. Intents for different
         * files therefore also differ.
         */
        public final Intent createIntent(Context context, Uri uri) {
            t_2.g(context, "context");
            t_2.g(uri, "uri");
            Intent intent = new Intent(context, FileRemoveReceiver.class);
            intent.setData(uri);
            return intent;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        t_2.g(context, "context");
        if (intent == null) {
            return;
        }
        Object data = intent.getData();
        if (data == null) {
            return;
        }
        Uri uri = (Uri) data;
        a_2 sourceDoc = a_2.d(context, uri);
        if (sourceDoc == null || !sourceDoc.c()) {
            return;
        }
        if (sourceDoc.a()) {
            sourceDoc.b();
        }
    }
}
