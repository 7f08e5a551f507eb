/*
 * Turns a string into a scaled Aztec symbol through the zxing Writer interface. encode reads the
 * charset, error-correction percentage and layer count from the hints, or uses ISO-8859-1, 33 and
 * 0 when a hint is absent. encodeAztec then converts the text to bytes and calls Encoder.encode.
 * toBitMatrix enlarges each module of the resulting matrix by one whole-number factor and places
 * the symbol in the middle of the output.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import matrix.ImageMatrix;

import encoding.EncodeResult;
import encoding.Encoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders an Aztec code as an {@link ImageMatrix}.
 */
public final class AztecWriter implements Writer {

    private static ImageMatrix encodeAztec(String contents,
                                           BarcodeFormat format,
                                           int width,
                                           int height,
                                           Charset charset,
                                           int eccPercent,
                                           int layers) {
        // Any format other than AZTEC throws here before any encoding work, and so does a null
        // format.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // The text becomes bytes in the chosen charset first. String.getBytes replaces characters
        // that the charset cannot represent before the encoder sees them.
        EncodeResult aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return toBitMatrix(aztec, width, height);
    }

    // Scales the code's matrix up to the requested size and centres it.
    private static ImageMatrix toBitMatrix(EncodeResult code, int width, int height) {
        ImageMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the symbol. A requested size of 0 therefore gives
        // exactly the symbol's size at scale 1.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // Taking the smaller whole-number ratio keeps modules square. For example, a 15x15 symbol
        // in a 100x80 area gives min(100/15, 80/15) = min(6, 5) = 5.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        // Leftover pixels are split, and an odd pixel goes to the right or bottom. In the example
        // above, (100 - 75) / 2 = 12 on the left and (80 - 75) / 2 = 2 on top.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        ImageMatrix output = new ImageMatrix(outputWidth, outputHeight);

        // Each input module maps to a block of multiple by multiple pixels, starting at the padded
        // offset. Only set modules are filled in.
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public ImageMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {

        // Default charset
        Charset charset = StandardCharsets.ISO_8859_1;
        // Default error correction level
        int eccLevel = 33;
        // Default layer count
        int layers = 0;

        // A null hints map keeps all three defaults. Each hint is read through toString, so either
        // a typed value or its text form is accepted.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // An unknown charset name makes Charset.forName throw rather than fall back to
                // ISO-8859-1.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Integer.parseInt throws NumberFormatException on text that is not a number, both
                // here and for the layer hint below.
                eccLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccLevel, layers);
    }
}
