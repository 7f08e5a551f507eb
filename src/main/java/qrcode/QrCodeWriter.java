package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;

import imaging.ImageMatrix;

import correction.ErrorCorrectionLevel;

import encoding.Encoder;
import encoding.ModuleMatrix;
import encoding.QrCode;

import java.util.Map;

/**
 * This object renders a QR Code as a ImageMatrix.
 *
 * This writer uses the QR Code {@link Encoder} to generate a raw
 * matrix of ones and zeroes for the code. This class translates the matrix to an image
 * and applies scaling and a margin around the image.
 */
public final class QrCodeWriter implements Writer {
  /**
   * <p>Translates a QR Code matrix into a ImageMatrix.</p>
   *
   * @param code QR code to render
   * @param width requested image width, in pixels
   * @param height requested image height, in pixels
   * @param quietZone width of the margin area in modules
   * @return image matrix representing the image
   */
  private static ImageMatrix renderMatrix(QrCode code, int width, int height, int quietZone) {

    // QR bytes
    ModuleMatrix workingImage = code.getMatrix();
    // There is no matrix to render until the encoder has filled one in.
    if (workingImage == null) {
      throw new IllegalStateException();
    }

    int inputWidth = workingImage.width();
    int inputHeight = workingImage.height();
    // The quiet zone sits on both sides, so each axis grows by twice its width. For a 21-module
    // code and a margin of 4 that is 29.
    int qrWidth = inputWidth + (quietZone << 1);
    int qrHeight = inputHeight + (quietZone << 1);
    // The output is never smaller than the code plus margins, so a requested size of 0 still
    // yields an image at scale 1.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // Only whole-pixel scaling is used, taking the smaller fit of the two axes so modules stay
    // square. For 100x100 and 29 modules this is 3.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Add padding if needed
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    // Padding is worked out from the bare code size, so the quiet zone becomes part of it. For 100
    // pixels and a 21-module code at scale 3 this is (100 - 63) / 2 = 18.
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    ImageMatrix output = new ImageMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Only set modules are drawn, and each one fills a multiple-by-multiple block. Unset
        // modules keep the image's initial value.
        if (workingImage.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

  @Override
  public ImageMatrix encode(String contents,
                            BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType,?> hints) throws WriterException {

    // A null contents fails here with a NullPointerException instead.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
          height);
    }

    // When there are no hints, level L and a four-module margin are used.
    ErrorCorrectionLevel ecLevel = ErrorCorrectionLevel.L;
    int quietZone = 4;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // Hint values are read through toString, so both an enum value and its name work. An
        // unknown name throws IllegalArgumentException.
        ecLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // A margin hint that is not an integer throws NumberFormatException.
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }

    QrCode code = Encoder.encode(contents, ecLevel, hints);
    return renderMatrix(code, width, height, quietZone);
  }

}
