/*
 * Renders views into bitmaps and saves them, plus small view helpers. Saving goes from
 * saveView(s)ToTempFile or saveView(s)ToFile to stackViewBitmaps, which lays out unsized views,
 * finds the widest one, and draws each view, captured by captureViewBitmap, below the previous one
 * on a single bitmap; the merged bitmap is then written out and recycled. The other methods enable
 * or disable a view tree recursively, set a checked state without firing the listener, and set
 * accessibility importance on a root view.
 */
package viewutil;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.linktcore.data.util.StorageUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import androidx.documentfile.provider.DocumentFile;

public final class ViewUtils {

    /**
     * Capture the entire view bounds and save it as a Bitmap.
     * */
    public static final Bitmap captureViewBitmap(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The bitmap takes the view's current size; with a width or height of 0,
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
        view.draw(new Canvas(bitmap));
        // BitmapDrawable returns the bitmap it wraps, so the result is the bitmap just drawn on.
        Bitmap it = new BitmapDrawable(view.getResources(), bitmap).getBitmap();
        Intrinsics.checkNotNullExpressionValue(it, "BitmapDrawable(resources, b).bitmap");
        return it;
    }

    /** Stack array of views vertically onto a single bitmap. */
    public static final Bitmap stackViewBitmaps(View[] views) {
        Intrinsics.checkNotNullParameter(views, "<this>");
        // An empty array is rejected up front, so the widest-view search below always finds a
        // view.
        if (views.length == 0) {
            throw new IllegalArgumentException("cannot merge empty list of views".toString());
        }
        for (View it : views) {
            // Views with zero width or height are measured and laid out before their sizes are read.
            if (it.getHeight() == 0 || it.getWidth() == 0) {
                // UNSPECIFIED specs let the view choose its own size; layout then places it at the
                // origin so getWidth and getHeight return the measured size.
                it.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                it.layout(0, 0, it.getMeasuredWidth(), it.getMeasuredHeight());
            }
        }
        // The widest view decides the width of the stacked bitmap.
        View max;
        if (views.length == 0) {
            max = null;
        } else {
            max = views[0];
            // Only a strictly wider view replaces the current one, so among equal widths the first
            // wins; e.g. widths 100, 300, 300 pick the second view.
            int lastIndex = ArraysKt.getLastIndex(views);
            if (lastIndex != 0) {
                int maxWidth = max.getWidth();
                IntIterator indices = new IntRange(1, lastIndex).iterator();
                while (indices.hasNext()) {
                    View candidate = views[indices.nextInt()];
                    int candidateWidth = candidate.getWidth();
                    if (maxWidth < candidateWidth) {
                        max = candidate;
                        maxWidth = candidateWidth;
                    }
                }
            }
        }
        Intrinsics.checkNotNull(max);
        // Narrower views are drawn at the left edge, leaving the rest of their band transparent;
        // the height sums all the views, e.g. 200 and 150 give 350.
        int totalWidth = max.getWidth();
        int totalHeight = 0;
        for (View view : views) {
            totalHeight += view.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(totalWidth,\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        float currentHeight = 0.0f;
        for (View view : views) {
            // Each captured bitmap is drawn at the running height and recycled at once, so only
            // one per-view bitmap is alive at a time.
            Bitmap b = captureViewBitmap(view);
            canvas.drawBitmap(b, 0.0f, currentHeight, paint);
            currentHeight += b.getHeight();
            b.recycle();
        }
        // Detaching the bitmap from the canvas before returning leaves it to the caller.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Save the view as a temporary file on the app's private storage.
     * */
    public static final File saveViewToTempFile(View view, String filename) throws Throwable {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(filename, "filename");
        // A single view goes through the same stacking path as an array of one.
        return saveViewsToTempFile(new View[]{view}, filename);
    }

    /** Save the views as a temporary file on the app's private storage. */
    public static final File saveViewsToTempFile(View[] views, String filename) throws Throwable {
        Intrinsics.checkNotNullParameter(views, "<this>");
        Intrinsics.checkNotNullParameter(filename, "filename");
        // The first view's context gives the files directory; an empty array makes ArraysKt.first
        // throw NoSuchElementException before any file is created.
        Context context = ArraysKt.first(views).getContext();
        // createTempFile adds a unique part between filename and .png, so saves do not overwrite
        // each other; filename needs at least three characters.
        File file = File.createTempFile(filename, ".png", context.getFilesDir());
        Bitmap mergedBitmap = stackViewBitmaps(views);
        StorageUtils storageUtils = StorageUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(file, "file");
        storageUtils.saveBitmapToFile(file, mergedBitmap);
        // The merged bitmap is recycled only after it has been written.
        mergedBitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        ContextExtensionsKt.scanMediaFile(context, absolutePath);
        return file;
    }

    /**
     * Save the view to the given file.
     * */
    public static final void saveViewToFile(View view, DocumentFile file) throws Throwable {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");
        saveViewsToFile(new View[]{view}, file);
    }

    /**
     * Save the views, stacked vertically, to the given file.
     * */
    public static final void saveViewsToFile(View[] views, DocumentFile file) throws Throwable {
        Intrinsics.checkNotNullParameter(views, "<this>");
        Intrinsics.checkNotNullParameter(file, "file");
        // Here the target is a DocumentFile written through the content resolver, with no media
        // scan afterwards.
        Context context = ArraysKt.first(views).getContext();
        Bitmap mergedBitmap = stackViewBitmaps(views);
        StorageUtils storageUtils = StorageUtils.INSTANCE;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        storageUtils.saveBitmap(contentResolver, file, mergedBitmap);
        mergedBitmap.recycle();
    }

    /** Set the given view's hierarchy as enabled or disabled. */
    public static final void setViewTreeEnabled(View view, boolean viewTreeEnabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Children are updated before the view itself, recursing through nested groups.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount >= 0) {
                int index = 0;
                while (true) {
                    // The loop also visits index childCount, one past the last child; getChildAt
                    // returns null there and the null check skips it.
                    View child = viewGroup.getChildAt(index);
                    if (child != null) {
                        setViewTreeEnabled(child, viewTreeEnabled);
                    }
                    if (index == childCount) {
                        break;
                    }
                    index++;
                }
            }
        }
        view.setEnabled(viewTreeEnabled);
    }

    /** Safely set the view's checked state, given a listener that is called on checked change. */
    public static final void setCheckedListener(CompoundButton button, boolean checked, final Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Clearing the listener first keeps setChecked from firing the old listener; the new one
        // is attached afterwards, so it only reacts to later changes.
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ViewUtils.invokeCheckedListener(listener, compoundButton, isChecked);
            }
        });
    }

    private static final void invokeCheckedListener(Function2 listener, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        // The Boolean is boxed because the Function2 listener takes object arguments.
        listener.invoke(button, Boolean.valueOf(checked));
    }

    /** Sets the accessibility importance of the view's root view. */
    public static final void setImportantForAccessibility2(View view, int mode) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The mode is set on the root view, not on the view passed in.
        view.getRootView().setImportantForAccessibility(mode);
    }
}
