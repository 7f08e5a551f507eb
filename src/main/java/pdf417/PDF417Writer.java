/*
 * Turns a string into a PDF417 barcode as a BitMatrix. encode reads optional hints into the
 * encoder, margin and error correction level. encodeLowLevel then builds the symbol and picks an
 * orientation and a whole-number scale for the requested size, and toMatrix adds a blank border.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final class PDF417Writer implements Writer {

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height) throws WriterException {
    // Null hints keep the defaults of margin 30 and error correction level 2.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                  BarcodeFormat format,
                                  int width,
                                  int height,
                                  Map<EncodeHintType,?> hints) throws WriterException {
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();

    int margin = 30;
    int errorCorrectionLevel = 2;

    // Each hint value is read through toString, so either a String or a boxed value works. An
    // unparsable number, unknown compaction name or unknown charset throws.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must hold a Dimensions object; the cast fails on any other type.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(),
            dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }

    return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  /**
   * Copies the set cells of the byte matrix into a {@link BitMatrix} with a blank border,
   * flipping the rows vertically.
   *
   * @param matrix byte matrix, 1 marks a set cell
   * @param margin for blank white border
   * @return BitMatrix
   */
  private static BitMatrix toMatrix(byte[][] matrix, int margin) {
    // The margin is added on each side: a 100 by 40 input with margin 30 gives 160 by 100.
    int width = matrix[0].length + 2 * margin;
    int height = matrix.length + 2 * margin;
    BitMatrix newMatrix = new BitMatrix(width, height);
    newMatrix.clear();

    // y starts just above the bottom margin and counts down, so input row 0 lands lowest and the
    // rows come out flipped.
    for (int y = newMatrix.getHeight() - margin - 1, row = 0; row < matrix.length; row++, y--) {
      byte[] inputRow = matrix[row];
      for (int x = 0; x < matrix[0].length; x++) {
        if (inputRow[x] == 1) {
          newMatrix.set(x + margin, y);
        }
      }
    }
    return newMatrix;
  }

  // This method sets the optional quiet zone and rotation
  private static BitMatrix encodeLowLevel(PDF417 encoder,
                                        String content,
                                        int errorCorrectionLevel,
                                        int width,
                                        int height,
                                        int margin) throws WriterException {

    // 1. step: Main data encoding:
    encoder.generateBarcodeLogic(content, errorCorrectionLevel);

    int aspectRatio = 4;
    // At scale 1 each module is stretched four times vertically, giving the symbol's base shape.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, aspectRatio);

    boolean rotated = false;
    // Rotates when the target and the symbol disagree on which side is longer. A target 100 wide
    // and 400 high against a 100 by 40 symbol gives true versus false, so the symbol is turned.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale); //rotated
      rotated = true;
    }

    // Integer division: a 400 by 100 target and a 100 by 40 symbol give 4 and 2, and the smaller
    // value, 2, is kept.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;

    int scale;
    if (scaleX < scaleY) {
      scale = scaleX;
    } else {
      scale = scaleY;
    }

    // At scale 2 or more the symbol is rebuilt at that scale with the same 1 to 4 ratio. At scale
    // 0 or 1 the base matrix is used. The margin is added on top in both cases.
    if (scale > 1) {
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * aspectRatio);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return toMatrix(scaledMatrix, margin);
    } else {
      return toMatrix(originalScale, margin);
    }
  }

  /**
   * Quarter turn clockwise: cell (i, j) of an r-row matrix moves to (j, r-1-i).
   */
  private static byte[][] rotate(byte[][] matrix) {
    byte[][] newMatrix = new byte[matrix[0].length][matrix.length];
    for (int i = 0; i < matrix.length; i++) {
      int offsetX = matrix.length - i - 1;
      for (int j = 0; j < matrix[0].length; j++) {
        newMatrix[j][offsetX] = matrix[i][j];
      }
    }
    return newMatrix;
  }
}
