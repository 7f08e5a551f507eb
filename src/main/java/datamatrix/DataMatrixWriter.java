package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

/**
 * This can create DataMatrix codes  beginning from a String.
 */
public final class DataMatrixWriter implements Writer {

    /**
     * Scales by the largest whole factor that fits both axes, then centres the result. Example: a
     * 10x10 matrix asked for at 35x30 gives multiple min(3, 3) = 3, leftPadding (35 - 30) / 2 = 2
     * and topPadding 0.
     */
    private static BitMatrix scaleMatrix(com.google.zxing.qrcode.encoder.ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.e();
        int matrixHeight = matrix.d();
        int outputWidth  = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // A whole-number factor keeps every module the same square size, and the smaller ratio
        // keeps both axes inside the output.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output;

        // When either requested side is smaller than the matrix, multiple is exactly 1, since that
        // side's ratio is 1 and the other is at least 1.
        if (height >= matrixHeight && width >= matrixWidth) {
            output = new BitMatrix(width, height);
        } else {
            // this is an edge case, we really can't fit a proper barcode within the given dimensions
            // just give you the smallest size which is as large as the individual bits
            output = new BitMatrix(matrixWidth, matrixHeight);
            // The padding on the roomier axis can be nonzero here, so it is reset, or the shape
            // would be drawn off the smaller output.
            leftPadding = 0;
            topPadding = 0;
        }

        output.d();
        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                // Only cells equal to 1 are written, each as a multiple-by-multiple block.
                if (matrix.b(inputX, inputY) == 1) {
                    output.k(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    /**
     * Wraps the placement grid in border rows and columns, one pair per block of symbolInfo.e rows
     * and symbolInfo.d columns. The sizes given to com.google.zxing.qrcode.encoder.ByteMatrix must leave room for these, or writes run
     * past its edge.
     */
    private static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int symbolWidth = symbolInfo.h();
        int symbolHeight = symbolInfo.g();

        com.google.zxing.qrcode.encoder.ByteMatrix matrix = new com.google.zxing.qrcode.encoder.ByteMatrix(symbolInfo.j(), symbolInfo.i());

        int matrixY = 0;

        // matrixY runs ahead of y because border rows are interleaved with data rows.
        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            if ((y % symbolInfo.e) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.j(); x++) {
                    matrix.g(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.d) == 0) {
                    matrix.g(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.g(matrixX, matrixY, placement.e(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.d) == symbolInfo.d - 1) {
                    // The phase of this border follows the data row y, not matrixY.
                    matrix.g(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.e) == symbolInfo.e - 1) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.j(); x++) {
                    matrix.g(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return scaleMatrix(matrix, width, height);
    }

    /**
     * Encodes the given contents to a bit matrix.
     * The code dimensions provided are interpreted as the minimum dimensions. Depending on
     * the input string, a larger matrix might be returned.
     */
    @Override
    public BitMatrix encode(String contents,
                                               BarcodeFormat format,
                                               int width,
                                               int height,
                                               Map<EncodeHintType, ?> hints) {

        // Null contents throws NullPointerException here, before the format is checked.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is allowed; scaleMatrix then falls back to the matrix's own size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        // Hint values of the wrong type throw ClassCastException at these casts.
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint)
                    hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension)
                    hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension)
                    hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        // The symbol is chosen from the encoded length, so this must follow step 1 and use the
        // same shape and size limits.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.h(), symbolInfo.g());
        // Must run before buildMatrix reads placement.e.
        placement.h();

        //4. step: low-level encoding
        return buildMatrix(placement, symbolInfo, width, height);
    }

}
