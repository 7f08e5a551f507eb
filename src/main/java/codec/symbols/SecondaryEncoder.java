/*
 * Encodes a restricted character set, one value per character: carriage return, '*', '>', space,
 * digits and uppercase letters. Codewords are written each time the buffer holds a multiple of
 * three values. After each full group it looks ahead, and if the next run does not fill a whole
 * chunk it switches the context to mode 0. End-of-data handling then rewinds over any values still
 * buffered and may write codeword 254.
 */
package codec.symbols;

final class SecondaryEncoder extends SymbolEncoder {

    @Override
    public void encode(final EncoderContext context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            final char c = context.getCurrentChar();
            // The position advances before encoding, so the later lookahead starts at the next
            // unread character.
            context.pos++;
            encodeChar(c, buffer);

            int count = buffer.length();
            // Each character appends exactly one value, so a length divisible by three means a
            // full group is ready.
            if ((count % 3) == 0) {
                writeCodewords(context, buffer);
                count = HighLevelEncoder.lookAhead(context.getMessage(), context.pos, getChunkSize());
                // Any lookahead result other than the chunk size of 3 ends this mode right after
                // the group just written.
                if (count != getChunkSize()) {
                    context.setMode(0);
                    break;
                }
            }
        }
        handleEndOfData(context, buffer);
    }

    @Override
    int encodeChar(final char ch, final StringBuilder sb) {
        switch (ch) {
            case 13:
                sb.append((char) 0);
                break;
            case '*':
                sb.append((char) 1);
                break;
            case '>':
                sb.append((char) 2);
                break;
            case ' ':
                sb.append((char) 3);
                break;
            default:
                if (ch >= '0' && ch <= '9') {
                    sb.append((char) (ch - 48 + 4));
                } else if (ch >= 'A' && ch <= 'Z') {
                    sb.append((char) (ch - 65 + 14));
                } else {
                    // Characters outside the supported set go to throwIllegalCharacter.
                    HighLevelEncoder.throwIllegalCharacter(ch);
                }
                break;
        }
        return 1;
    }

    @Override
    public int getChunkSize() {
        return 3;
    }

    @Override
    void handleEndOfData(final EncoderContext context, final StringBuilder buffer) {
        // Symbol info is refreshed first, so the capacity check below reflects the codewords
        // written so far.
        context.updateSymbolInfo();
        final int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        final int count = buffer.length();
        // Moves the position back by the number of values still buffered, so those characters are
        // read again after this mode.
        context.pos -= count;
        // Codeword 254 is skipped only when the remaining characters and the free capacity are
        // equal and both at most 1. One example is one character left with one codeword free.
        if (context.getRemainingCount() > 1 || available > 1 ||
                context.getRemainingCount() != available) {
            context.writeCodeword('\u00fe');
        }
        // Falls back to mode 0 only when no new encoding has been chosen, which is signalled by a
        // negative value.
        if (context.getNewEncoding() < 0) {
            context.setMode(0);
        }
    }
}
