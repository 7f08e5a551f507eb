/*
 * Writes a Bitmap as a PNG at quality 100, either into a document URI opened through a
 * ContentResolver or into a plain File, and builds the create-document intent used to obtain such
 * a URI. Each save method recycles the bitmap after compressing, so the caller must not draw or
 * reuse it afterwards. Streams and descriptors are closed with closeFinally, which rethrows the
 * first failure and records any close failure as suppressed on it.
 */
package com.calviren.lib.linktcore.data.util;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import androidx.documentfile.provider.DocumentFile;

import app.files.mime.MimeTypeResolver;

import kotlin.Unit;

public final class StorageUtils {
   public static final StorageUtils INSTANCE = new StorageUtils();

   /**
    * A null mimeType is replaced by the type MimeTypeResolver derives from the filename;
    * setTypeAndNormalize lower-cases it, and the OPENABLE category limits the picker to documents
    * that can be opened as streams.
    */
   public static Intent createDocumentIntent(String filename, String mimeType) {
      Intrinsics.checkNotNullParameter(filename, "filename");
      return (new Intent("android.intent.action.CREATE_DOCUMENT")).setTypeAndNormalize(mimeType != null ? mimeType : MimeTypeResolver.INSTANCE.getMimeTypeForFileName(filename)).putExtra("android.intent.extra.TITLE", filename).addCategory("android.intent.category.OPENABLE");
   }

   public static void saveBitmap(ContentResolver contentResolver, DocumentFile file, Bitmap bitmap) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      // Opened in write mode; a null descriptor skips the save with no error, while a URI that
      // cannot be opened throws FileNotFoundException.
      ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(file.getUri(), "w");
      if (parcelFileDescriptor != null) {
         Throwable descriptorError = null;

         try {
            FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            Throwable streamError = null;

            try {
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
               // Reached only when compress does not throw, so an exception leaves the bitmap
               // unrecycled.
               bitmap.recycle();
               Unit result = Unit.INSTANCE;
            } catch (Throwable e) {
               streamError = e;
               throw e;
            } finally {
               CloseableKt.closeFinally(fileOutputStream, streamError);
            }
         } catch (Throwable e) {
            descriptorError = e;
            throw e;
         } finally {
            // The stream wraps this descriptor, so the inner finally closes the stream first and
            // this one closes the descriptor second.
            CloseableKt.closeFinally(parcelFileDescriptor, descriptorError);
         }
      }
   }

   public static void saveBitmapToFile(File file, Bitmap bitmap) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      // Creates or truncates the file; a missing parent directory or a directory path throws
      // FileNotFoundException before any compression.
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      Throwable streamError = null;

      try {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
         bitmap.recycle();
         Unit result = Unit.INSTANCE;
      } catch (Throwable e) {
         streamError = e;
         throw e;
      } finally {
         CloseableKt.closeFinally(fileOutputStream, streamError);
      }
   }

   private StorageUtils() {
   }

   public static final class NoApplicationAvailableException extends Exception {
      public NoApplicationAvailableException() {
         super("No application available to handle this intent");
      }
   }
}
