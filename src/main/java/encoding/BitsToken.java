/*
 * Holds a fixed bit field in the token chain, the low bitCount bits of value, which is appended to
 * the writer as it is.
 */
package encoding;

import bits.BitWriter;

final class BitsToken extends Token {

    private final short value;
    private final short bitCount;

    BitsToken(Token previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public String toString() {
        // A 1 placed above the field keeps leading zeros and is then cut off. For example, value 5
        // with 5 bits gives "100101", shown as <00101>.
        final int value = ((1 << bitCount) | (1 << this.bitCount) | (this.value & ((1 << bitCount) - 1)));
        String binary = Integer.toBinaryString(value);
        return '<' + binary.substring(1) + '>';
    }

    @Override
    void writeTo(BitWriter writer, byte[] bytes) {
        writer.appendBits(value, bitCount);
    }
}
