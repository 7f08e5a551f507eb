/*
 * Creates a file at an absolute path and fills it with an HTTP response body: copyStreamToFile
 * creates the file, replacing any old one, then copies the body's stream into it and closes both
 * streams.
 */
package viewutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class FileUtils {

    public static final File createFile(String absolutePath, boolean deleteIfExists) throws IOException {
        Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
        File file = new File(absolutePath);
        // Without deleteIfExists an existing file stays as it is, since createNewFile then returns
        // false, which is ignored.
        if (file.exists() && deleteIfExists) {
            file.delete();
        }
        // The path needs a parent directory: getParent is null otherwise, and new File(String)
        // throws NullPointerException.
        File parent = new File(file.getParent());
        if (!parent.exists()) {
            parent.mkdirs();
        }
        file.createNewFile();
        return file;
    }

    public static final File copyStreamToFile(ResponseBody body, String fileAbsolutePath) throws IOException {
        Intrinsics.checkNotNullParameter(body, "<this>");
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        final File newFile = createFile(fileAbsolutePath, true);
        final FileOutputStream stream = new FileOutputStream(newFile);
        Throwable streamError = null;
        try {
            InputStream input = body.byteStream();
            Throwable inputError = null;
            try {
                ByteStreamsKt.copyTo(input, stream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
            } catch (Throwable th) {
                inputError = th;
                throw th;
            } finally {
                // closeFinally closes the stream and attaches any close failure as suppressed to
                // the copy error, the same as for the output stream.
                CloseableKt.closeFinally(input, inputError);
            }
        } catch (Throwable th) {
            streamError = th;
            throw th;
        } finally {
            CloseableKt.closeFinally(stream, streamError);
        }
        return newFile;
    }
}
