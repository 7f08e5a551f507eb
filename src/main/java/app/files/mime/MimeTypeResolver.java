package app.files.mime;

import android.net.Uri;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeResolver {
    public static final MimeTypeResolver INSTANCE = new MimeTypeResolver();

    private MimeTypeResolver() {}

    public final String getMimeType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return getMimeTypeForFileName(uri.getLastPathSegment());
    }

    public final String getMimeTypeForFileName(String fileName) {
        // Only the extensions "png" and "pdf" map to a type; every other name, and null, gives
        // this wildcard.
        String mimeType = "*/*";
        if (fileName != null && !StringsKt.isBlank(fileName)) {
            String extension = StringsKt.substringAfterLast(fileName, ".", fileName);
            if (Intrinsics.areEqual(extension, "png")) {
                // A png maps to the image wildcard, not to image/png.
                mimeType = "image/*";
            } else if (Intrinsics.areEqual(extension, "pdf")) {
                mimeType = "application/pdf";
            }
        }
        return mimeType;
    }
}
