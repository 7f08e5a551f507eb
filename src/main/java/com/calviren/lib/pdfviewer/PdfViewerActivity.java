/*
 * Shows a local PDF under a toolbar title and subtitle, and lets the user share it or save a copy.
 * IntentFactory.createIntent packs the file path, the titles, the save message resource ids and an
 * optional analytics event into extras, and the activity reads them back under the same keys. The
 * file is resolved lazily from the path extra and reused for viewing, sharing and saving. Saving
 * is a round trip: launchFileSaver starts a create-document picker with request code 100. On
 * success, onActivityResult passes the chosen URI to saveFileToUri, which copies the bytes and
 * shows a snackbar. AndroidInjection in onCreate must set the injected fields before any getter
 * reads them.
 */
package com.calviren.lib.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.analytics2.AnalyticsTracker;
import app.analytics3.AnalyticsEvent;
import app.analytics3.AnalyticsEventBuilder;
import app.share.ShareIntentBuilder;
import ui2.IntentKt;
import dagger.android.AndroidInjection;
import timber.log.Timber;
import pdf.PdfPayload;
import viewer.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Textual;
import com.calviren.lib.linktcore.data.util.StorageUtils;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class PdfViewerActivity extends AppCompatActivity {
    public static final IntentFactory intentFactory = new IntentFactory(null);

    /**
     * Holds the File for the path extra; it is computed on the first getFile() call and cached
     * after that.
     */
    private final Lazy file;
    /**
     * Set by injection; its getter throws if it is read before then.
     */
    public AnalyticsTracker analyticsComponent;
    public MessagingComponent messagingComponent;
    public ShareIntentBuilder shareUseCase;

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Extra keys written here must match the keys the activity reads. saveSuccessMessage and
         * saveFailureMessage are resource ids later shown as snackbar text. A null
         * analyticsPayload leaves that extra out, and sharing then tracks nothing.
         */
        public final Intent createIntent(Context context, PdfPayload payload, AnalyticsEvent.TextEvent analyticsPayload, int saveSuccessMessage, int saveFailureMessage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            Intent intent = new Intent(context, (Class<?>) PdfViewerActivity.class);
            intent.putExtra("file path", payload.getFilePath());
            intent.putExtra("title", payload.getTitle());
            intent.putExtra("subtitle", payload.getSubtitle());
            intent.putExtra("EXTRA_SAVE_SUCCESS_MESSAGE", saveSuccessMessage);
            intent.putExtra("EXTRA_SAVE_FAILURE_MESSAGE", saveFailureMessage);
            if (analyticsPayload != null) {
                intent.putExtra("analytics share payload", analyticsPayload);
            }
            return intent;
        }
    }

    public PdfViewerActivity() {
        // Resolves the PDF file lazily from the "file path" extra of the launching intent.
        final class FileFromIntent extends Lambda<File> implements Function0<File> {
            FileFromIntent() {
                super(0);
            }

            @Override
            public final File invoke() {
                String stringExtra = PdfViewerActivity.this.getIntent().getStringExtra("file path");
                // A missing path extra throws here on first access, which is the PDF load in
                // onCreate.
                Intrinsics.checkNotNull(stringExtra);
                return new File(stringExtra);
            }
        }
        Lazy lazyLazy;
        lazyLazy = LazyKt.lazy(new FileFromIntent());
        this.file = lazyLazy;
    }

    // Copies the PDF into the document chosen by the user and shows the success or failure message.
    private final void saveFileToUri(Uri uri) {
        int i;
        try {
            // Any failure from here on, including a null DocumentFile or an I/O error, falls to
            // the catch below and selects the failure message.
            androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.fromSingleUri(this, uri);
            Intrinsics.checkNotNull(document);
            ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = getContentResolver().openFileDescriptor(document.getUri(), "w");
            if (parcelFileDescriptorOpenFileDescriptor != null) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(getFile());
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor());
                        try {
                            // Copies in 8192-byte chunks. Each nested closeFinally closes its own
                            // stream or descriptor, innermost first, and an exception from the
                            // body is the one rethrown.
                            ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileInputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor, th);
                    throw th;
                }
                CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor, null);
            }
            // Bundle.getInt returns 0 when this extra is absent.
            i = getIntent().getExtras().getInt("EXTRA_SAVE_SUCCESS_MESSAGE");
        } catch (Throwable th) {
            // The exception is logged here and not rethrown.
            Timber.e(th, "Exception whilst trying to save receipt details");
            i = getIntent().getExtras().getInt("EXTRA_SAVE_FAILURE_MESSAGE");
        }
        // Shown as a transient message in this layout's snackbar container.
        getMessagingComponent().showMessage(new Message.Transient(new Textual.Res(i, null), 0), null, theme.R.id.snackbar_container, null);
    }

    public final AnalyticsTracker getAnalyticsComponent() {
        AnalyticsTracker analyticsTracker = this.analyticsComponent;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        // This call throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsComponent");
        return null;
    }

    private final File getFile() {
        return (File) this.file.getValue();
    }

    public final MessagingComponent getMessagingComponent() {
        MessagingComponent component = this.messagingComponent;
        if (component != null) {
            return component;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
        return null;
    }

    public final ShareIntentBuilder getShareUseCase() {
        ShareIntentBuilder useCase = this.shareUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareUseCase");
        return null;
    }

    /**
     * Request code 100 pairs this launch with the check in onActivityResult.
     */
    private final void launchFileSaver(String fileName) {
        Intent documentIntent = StorageUtils.INSTANCE.createDocumentIntent(fileName, "application/pdf");
        startActivityForResult(documentIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. A cancelled picker, another request code or a result without a URI does
        // nothing.
        if (resultCode == -1 && requestCode == 100 && (data != null ? data.getData() : null) != null) {
            Uri data2 = data.getData();
            Intrinsics.checkNotNull(data2);
            saveFileToUri(data2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // callback reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
        // A missing title or subtitle extra is read as null.
        setTitle(getIntent().getStringExtra("title"));
        toolbar.setSubtitle(getIntent().getStringExtra("subtitle"));
        ((PDFView) findViewById(R.id.pdf_view)).fromFile(getFile()).load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_pdf_viewer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Home closes the screen. Every item, including ids not matched here, is reported as
        // handled by returning true.
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_share) {
            // The event is tracked only when the launching intent supplied one; its category,
            // action and label are passed as strings.
            AnalyticsEvent.TextEvent textEvent = (AnalyticsEvent.TextEvent) getIntent().getParcelableExtra("analytics share payload");
            if (textEvent != null) {
                getAnalyticsComponent().trackEvent(new AnalyticsEventBuilder(textEvent.getCategory().toString(), textEvent.getAction().toString(), textEvent.getLabel().toString(), null, null, 24, null).build());
            }
            // The share intent is built around the same lazily resolved file that is shown on
            // screen.
            Intent shareIntent = ShareIntentBuilder.ShareIntentDefaults.buildShareIntent$default(getShareUseCase(), getFile(), null, false, 6, null);
            IntentKt.startActivitySafely$default(shareIntent, this, null, 2, null);
        } else if (itemId == R.id.action_save) {
            // Suggests the file's name without its extension as the new document's name, e.g.
            // statement.pdf gives statement.
            launchFileSaver(FilesKt.getNameWithoutExtension(getFile()));
        }
        return true;
    }
}
