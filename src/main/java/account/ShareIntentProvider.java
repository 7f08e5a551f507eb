/*
 * Builds send intents that share a file through a FileProvider content URI and grant the receiver
 * read access. Local files are also scheduled for removal after sharing.
 */
package account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.files.mime.MimeTypeResolver;

import app.share.ShareIntentBuilder;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.util.ContextExtensionsKt;

import java.io.File;

public final class ShareIntentProvider implements ShareIntentBuilder {

    private final Context context;

    public ShareIntentProvider(Context ctx) {
        // Holds only the application context, so the provider does not keep the caller's context
        // alive.
        this.context = ctx.getApplicationContext();
    }

    @Override
    public Intent buildShareIntent(File file, String mimeType, boolean isLocal) {
        Context context = this.context;
        Uri uri = FileProvider.getUriForFile(context, context.getString(StringResources.file_provider_authority), file);
        return buildShareIntentForUri(uri, mimeType, isLocal);
    }

    public Intent buildShareIntentForUri(Uri uri, String mimeType, boolean isLocal) {
        Intent intent = new Intent("android.intent.action.SEND");
        // A null MIME type is resolved from the URI.
        intent.setType(mimeType == null ? MimeTypeResolver.INSTANCE.getMimeType(uri) : mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isLocal) {
            Context context = this.context;
            ContextExtensionsKt.scheduleFileRemoval(context, uri, 15L);
        }
        return intent;
    }
}
