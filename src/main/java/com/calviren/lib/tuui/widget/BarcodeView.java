/*
 * Shows a string as a CODE_128 barcode drawn by ZXing. The text comes from the layout attribute or
 * from setData. onDraw encodes it once at the view's current size into a black-and-white bitmap
 * and caches that bitmap. setData and any change in measured size clear the cache, so the next
 * draw encodes again at the new size.
 */
package com.calviren.lib.tuui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tr.Styleables;

public final class BarcodeView extends View {
    private static final AccessToken accessToken = new AccessToken(null);
    public static final int QUIET_ZONE = 8;
    /**
     * Cached barcode. Null means it must be encoded on the next draw.
     */
    private Bitmap barcodeBitmap;
    /**
     * Text to encode. When it is null, nothing is drawn.
     */
    private String data;

    public BarcodeView(Context context, AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8 but not bit 2. The attribute set is kept, and defStyleAttr and
        // defStyleRes both become 0.
        this(context, attributeSet, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    /**
     * Returns "UTF-8" as soon as any char is above 255. For example, "Ab€" gives "UTF-8" because
     * '€' is 8364. Text made only of chars up to 255 gives null, and then the writer gets no
     * charset hint.
     */
    private String pickEncoding(CharSequence text) {
        int length = text.length();
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) > 255) {
                return "UTF-8";
            }
        }
        return null;
    }

    public final Bitmap encodeBitmap(String contents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        if (contents == null) {
            return null;
        }
        String encoding = pickEncoding(contents);
        // A hints map is built only when a charset is needed. Otherwise null hints are passed.
        EnumMap hints = encoding != null ? new EnumMap(EncodeHintType.class) : null;
        if (!(encoding == null || hints == null)) {
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        BitMatrix bitMatrix;
        try {
            // The requested width and height are passed through, but the bitmap takes its size
            // from the returned matrix.
            bitMatrix = new MultiFormatWriter().encode(contents, barcodeFormat, width, height, hints);
        } catch (IllegalArgumentException unused) {
            // When the writer rejects the contents with IllegalArgumentException, null is
            // returned, so onDraw draws nothing instead of crashing.
            return null;
        }
        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        // Pixels are stored row by row, with index y * width + x. In a 200-wide matrix, cell (3,
        // 2) lands at index 403.
        int[] pixels = new int[(matrixWidth * matrixHeight)];
        for (int y = 0; y < matrixHeight; y++) {
            int rowOffset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[rowOffset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The bitmap takes the matrix dimensions, so it is drawn unscaled from the top-left
        // corner.
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Encoding happens here because the real width and height are only known once the view
            // is laid out. If encoding returns null, the cache stays null and encoding is tried
            // again on every draw.
            if (this.barcodeBitmap == null) {
                String data = this.data;
                if (data != null) {
                    this.barcodeBitmap = encodeBitmap(data, BarcodeFormat.CODE_128, getWidth(), getHeight());
                }
            }
            Bitmap bitmap = this.barcodeBitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            }
        } catch (WriterException e) {
            // onDraw cannot declare WriterException, so it is rethrown unchecked and reaches the
            // caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The old size is read before super.onMeasure sets the new one. The cache is dropped only
        // when the width or the height actually changed.
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() != measuredWidth || getMeasuredHeight() != measuredHeight) {
            this.barcodeBitmap = null;
        }
    }

    public final void setData(String data) {
        // The null-safe comparison means setting the same text again keeps the cached bitmap and
        // skips the redraw.
        if (!Intrinsics.areEqual(this.data, data)) {
            this.barcodeBitmap = null;
            this.data = data;
            invalidate();
        }
    }

    public BarcodeView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public BarcodeView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (attributeSet != null) {
            // Only the data attribute is read. The TypedArray is recycled straight after.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleables.BARCODE_VIEW, 0, 0);
            this.data = attributes.getString(Styleables.BARCODE_VIEW_DATA);
            attributes.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The cast is erased at runtime, so the original exception is thrown unchanged.
        throw (T) thrown;
    }

    private static final class AccessToken {
        public AccessToken(DefaultConstructorMarker marker) {
            this();
        }

        private AccessToken() {
        }
    }
}
