package encoding;

import bits.BitWriter;

import java.util.Deque;
import java.util.LinkedList;

/**
 * A state in the encoding process. The output so far is kept as a linked
 * list of tokens (see {@link Token}) which is written out into a
 * {@link BitWriter} at the end.
 */
final class EncodingState {

    /**
     * Starts in UPPER with no output, nothing pending and zero bits.
     */
    static final EncodingState INITIAL = new EncodingState(Token.EMPTY, 0, 0, 0);

    /**
     * Last token of the output so far, or {@link Token#EMPTY}.
     */
    private final Token previous;

    /**
     * Current encoding mode.
     */
    private final int mode;

    /** Number of binary characters pending. */
    private final int binaryCount;

    /**
     * Total number of bits spent so far.
     */
    private final int bitCount;

    private EncodingState(Token previous, int mode, int binaryCount, int bitCount) {
        this.previous = previous;
        this.mode = mode;
        this.binaryCount = binaryCount;
        this.bitCount = bitCount;
    }

    /**
     * Adds the character at pos to a binary shift sequence, starting one if
     * none is pending.
     */
    EncodingState addCharacter(int pos) {
        // Works on local copies. States are never changed; a new one is returned instead.
        Token token = previous;
        int mode = this.mode;
        int bitCount = this.bitCount;

        // PUNCT and DIGIT latch to UPPER first.
        if (mode == 4 || mode == 2) {
            // The upper 16 bits give the width and the lower 16 bits the code to write.
            int latch = ModeEncoder.transitionCosts[mode][0];
            int latchSize = latch >> 16;
            int latchValue = latch & 0xFFFF;
            token = token.append(latchValue, latchSize);
            bitCount += latchSize;
            mode = 0;
        }

        int binaryDelta;
        // These are the bits for the next binary byte. The first and 32nd bytes carry 10 extra
        // bits and the 63rd carries 1. Three bytes cost 18 + 8 + 8 = 34 bits, which matches
        // binaryShiftCost 10 plus 8 per byte.
        binaryDelta = switch (binaryCount) {
            case 0, 31 -> 18;
            case 62 -> 9;
            default -> 8;
        };

        EncodingState appended = new EncodingState(token, mode, this.binaryCount + 1, bitCount + binaryDelta);
        // A binary shift holds at most 2078 bytes.
        if (appended.binaryCount == 2078) {
            // It ends at pos + 1 because the byte at pos already belongs to the run.
            return appended.endBinaryShift(pos + 1);
        }

        return appended;
    }

    /**
     * pos is the index just after the last pending byte, and the run covers the binaryCount bytes
     * before it. No bits are added here, because addCharacter already charged them.
     */
    EncodingState endBinaryShift(int pos) {
        if (binaryCount == 0) {
            return this;
        }
        Token token = previous.appendBinary(pos - binaryCount, binaryCount);
        return new EncodingState(token, mode, 0, this.bitCount);
    }

    boolean dominates(EncodingState that) {
        // This state is at least as good if its bits still do not exceed that.bitCount after
        // paying to switch to that.mode and for the difference in binary overhead. For example, 0
        // pending against 40 pending adds 20 - 0 = 20.
        int cost = bitCount + (ModeEncoder.transitionCosts[mode][that.mode] >> 16);
        if (binaryCount < that.binaryCount) {
            cost += binaryShiftCost(that) - binaryShiftCost(this);
        } else if (binaryCount > that.binaryCount && that.binaryCount > 0) {
            cost += 10;
        }
        return cost <= that.bitCount;
    }

    /**
     * The result has no pending binary, so callers close any run with endBinaryShift first. The
     * value takes 4 bits in DIGIT and 5 bits otherwise.
     */
    EncodingState latchTo(int toMode, int value) {
        Token token = previous;
        int mode = this.mode;
        int bitCount = this.bitCount;

        // Switch to the new mode.
        if (toMode != mode) {
            int latch = ModeEncoder.transitionCosts[mode][toMode];
            int latchSize = latch >> 16;
            int latchValue = latch & 0xFFFF;
            token = token.append(latchValue, latchSize);
            bitCount += latchSize;
        }

        // Output the data
        int latchModeBitCount = toMode == 2 ? 4 : 5;
        token = token.append(value, latchModeBitCount);
        return new EncodingState(token, toMode, 0, bitCount + latchModeBitCount);
    }

    /**
     * The mode stays the same after a shift. The shift code uses the current mode's width, and the
     * value always takes 5 bits.
     */
    EncodingState shiftTo(int toMode, int value) {
        Token token = previous;
        int shiftMode = mode;
        int latch = ModeEncoder.latchCosts[shiftMode][toMode];
        int latchSize = mode == 2 ? 4 : 5;
        int shiftSize = 5;
        token = token.append(latch, latchSize);
        token = token.append(value, shiftSize);
        return new EncodingState(token, mode, 0, bitCount + shiftSize + latchSize);
    }

    BitWriter toBits(byte[] bytes) {
        // End any pending binary shift.
        final EncodingState endState = endBinaryShift(bytes.length);

        // First, reverse the list of tokens (originally the chaining is backwards)
        final Deque<Token> stack = new LinkedList<>();
        // Tokens are chained backwards, so this walks to null and prepends each one to get output
        // order.
        for (Token t = endState.previous; t != null; t = t.previous()) {
            stack.addFirst(t);
        }

        final BitWriter writer = new BitWriter();
        for (final Token st : stack) {
            st.writeTo(writer, bytes);
        }
        return writer;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", ModeEncoder.modeNames[mode], bitCount, binaryCount);
    }

    /**
     * Header bits for a binary run of this length, which are the bits addCharacter charges beyond
     * 8 per byte.
     */
    private static int binaryShiftCost(EncodingState state) {
        if (state.binaryCount > 62) {
            return 21;
        }
        if (state.binaryCount > 31) {
            return 20;
        }
        if (state.binaryCount > 0) {
            return 10;
        }
        return 0;
    }

    int getBinaryCount() {
        return binaryCount;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }
}
