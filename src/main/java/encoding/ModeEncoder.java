/*
 * Finds the cheapest bit encoding of a byte array over five character modes by keeping a set of
 * partial encodings. At each position every EncodingState is expanded into its possible
 * successors: a latch, a shift, a binary run or a two-character pair code. States that another
 * state dominates are then pruned away. After the last byte, the state with the fewest bits is
 * turned into the output, and the static tables give each character's value per mode and the latch
 * and shift codes.
 */
package encoding;

import bits.BitWriter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

public final class ModeEncoder {

    // Symbolic names for the encoding modes supported by this encoder.
    static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    // Latch codes between modes. Each cell is 32 bits: higher 16 bits
    // hold the bit cost of the mode switch, lower 16 bits hold the value.
    static final int[][] transitionCosts = {
            {0, 327708, 327710, 327709, 656318},
            {590318, 0, 327710, 327709, 656318},
            {262158, 590300, 0, 590301, 932798},
            {327709, 327708, 656318, 0, 327710},
            {327711, 656380, 656382, 656381, 0}
    };

    // Value of each character in each mode, or 0 if the character cannot be
    // encoded in that mode.
    private static final int[][] charModes = new int[5][256];

    static {
        // Mode 0 holds space and capitals: space is 1 and 'A'..'Z' map to 2..27, so 'C' is 4. A
        // value of 0 in any table means the character cannot be encoded in that mode.
        charModes[0][' '] = 1;
        for (int i = 'A'; i <= 'Z'; i++) {
            charModes[0][i] = i - 'A' + 2;
        }

        charModes[1][' '] = 1;
        for (int i = 'a'; i <= 'z'; i++) {
            charModes[1][i] = i - 'a' + 2;
        }

        charModes[2][' '] = 1;
        // Digits '0'..'9' map to 2..11, leaving 12 and 13 for ',' and '.'.
        for (int i = '0'; i <= '9'; i++) {
            charModes[2][i] = i - '0' + 2;
        }
        charModes[2][','] = 12;
        charModes[2]['.'] = 13;

        final int[] mixedTable = {
                0, ' ', 1, 2, 3, 4, 5, 6,
                7, 8, 9, 10, 11, 12, 13, 27,
                28, 29, 30, 31, '@', '\\', '^', '_',
                '`', '|', '~', 127
        };
        for (int i = 0; i < mixedTable.length; i++) {
            charModes[3][mixedTable[i]] = i;
        }

        final int[] punctTable = {
                0, '\r', 0, 0, 0, 0, '!', '\'',
                '#', '$', '%', '&', '\'', '(', ')', '*',
                '+', ',', '-', '.', '/', ':', ';', '<',
                '=', '>', '?', '[', ']', '{', '}'
        };
        for (int i = 0; i < punctTable.length; i++) {
            // Zero slots are placeholders and are skipped, so they never write a value for
            // character 0.
            if (punctTable[i] > 0) {
                charModes[4][punctTable[i]] = i;
            }
        }
    }

    // Shift codes between modes, or -1 where no shift is possible.
    static final int[][] latchCosts = new int[6][6];

    static {
        // -1 marks no shift, and only the six pairs set below allow one.
        for (final int[] row : latchCosts) {
            Arrays.fill(row, -1);
        }
        latchCosts[0][4] = 0;
        latchCosts[1][4] = 0;
        latchCosts[1][0] = 28;
        latchCosts[3][4] = 0;
        latchCosts[2][4] = 0;
        latchCosts[2][0] = 15;
    }

    private final byte[] text;

    public ModeEncoder(byte[] bytes) {
        text = bytes;
    }

    /**
     * Removes dominated encoding states from the given collection. A state is
     * dropped when another state in the collection is at least as good.
     */
    private static Collection<EncodingState> pruneStates(Iterable<EncodingState> states) {
        // Each candidate is dropped if a kept state dominates it; otherwise, the kept states it
        // dominates are removed before it is added. The first candidate is always kept, so a
        // non-empty input never gives an empty result.
        final Collection<EncodingState> result = new LinkedList<>();
        for (final EncodingState candidate : states) {
            boolean dominated = false;
            final Iterator<EncodingState> it = result.iterator();
            while (it.hasNext()) {
                final EncodingState existing = it.next();
                if (existing.dominates(candidate)) {
                    dominated = true;
                    break;
                }
                if (candidate.dominates(existing)) {
                    it.remove();
                }
            }
            if (!dominated) {
                result.add(candidate);
            }
        }
        return result;
    }

    private void addCharTransitions(EncodingState from, int pos, Collection<EncodingState> result) {
        // Masking maps negative bytes to 128..255 so they index the 256-wide tables.
        final char ch = (char) (text[pos] & 0xFF);
        final int thisModeCharValue = charModes[from.getMode()][ch];
        final boolean canStayHere = thisModeCharValue > 0;
        EncodingState encoderWithCurrentCharacter = null;

        for (int toMode = 0; toMode <= 4; toMode++) {
            final int cost = charModes[toMode][ch];
            if (cost > 0) {
                if (encoderWithCurrentCharacter == null) {
                    // Any pending binary run is closed at most once per state, before the
                    // character is encoded in a mode.
                    encoderWithCurrentCharacter = from.endBinaryShift(pos);
                }
                // Latch when the current mode cannot hold the character. Staying in the current
                // mode costs no latch, and DIGIT is always tried.
                if (!canStayHere || toMode == from.getMode() || toMode == 2) {
                    result.add(encoderWithCurrentCharacter.latchTo(toMode, cost));
                }
                // A shift is only tried where latchCosts has a code for this mode pair.
                if (!canStayHere && latchCosts[from.getMode()][toMode] >= 0) {
                    result.add(encoderWithCurrentCharacter.shiftTo(toMode, cost));
                }
            }
        }
        // Extending the binary run is an option while one is pending or when the current mode
        // cannot hold the character. Together with the branches above, this gives each state at
        // least one successor.
        if (from.getBinaryCount() > 0 || charModes[from.getMode()][ch] == 0) {
            result.add(from.addCharacter(pos));
        }
    }

    private static void addBinaryShift(EncodingState from, int pos, int bytes,
                                       Collection<EncodingState> result) {
        EncodingState encoderWithBinaryShift = from.endBinaryShift(pos);
        // Pair codes 2..5 from encode are written as that value in PUNCT.
        result.add(encoderWithBinaryShift.latchTo(4, bytes)); // Pair code in PUNCT.
        if (from.getMode() != 4) {
            result.add(encoderWithBinaryShift.shiftTo(4, bytes)); // Pair code via shift to PUNCT.
        }
        if (bytes == 3 || bytes == 4) {
            // Example: bytes 3 gives DIGIT value 13, which is '.', and bytes 4 gives 12, which is
            // ','. Value 1 then adds the space.
            result.add(encoderWithBinaryShift.latchTo(2, 16 - bytes)
                    .latchTo(2, 1)); // '.' or ',' followed by a space in DIGIT.
        }
        if (from.getBinaryCount() > 0) {
            // A pending run can also absorb both characters as bytes.
            result.add(from.addCharacter(pos).addCharacter(pos + 1));
        }
    }

    private Collection<EncodingState> stepChar(Iterable<EncodingState> states, int pos) {
        final Collection<EncodingState> result = new LinkedList<>();
        for (final EncodingState state : states) {
            addCharTransitions(state, pos, result);
        }
        return pruneStates(result);
    }

    private static Collection<EncodingState> stepLatch(Iterable<EncodingState> states, int pos, int bytes) {
        final Collection<EncodingState> result = new LinkedList<>();
        for (final EncodingState state : states) {
            addBinaryShift(state, pos, bytes, result);
        }
        return pruneStates(result);
    }

    public BitWriter encode() {
        Collection<EncodingState> states =
                Collections.singletonList(EncodingState.INITIAL);
        for (int pos = 0; pos < text.length; pos++) {
            // Using 0 past the end means the last byte never starts a pair.
            final int next = pos + 1 < text.length ? text[pos + 1] : 0;
            final int newMode = switch (text[pos]) {
                case '\r' -> next == '\n' ? 2 : 0; // CR-LF pair
                case '.' -> next == ' ' ? 3 : 0;
                case ',' -> next == ' ' ? 4 : 0;
                case ':' -> next == ' ' ? 5 : 0;
                default -> 0;
            };
            if (newMode > 0) {
                // The pair's code is 2 for CR LF, and 3, 4 or 5 for '.', ',' or ':' before a
                // space. pos++ skips the second character.
                states = stepLatch(states, pos++, newMode); // Pair of characters
            } else {
                states = stepChar(states, pos); // Character

            }
        }
        final EncodingState minState = Collections.min(states, new Comparator<>() {
            @Override
            public int compare(EncodingState o1, EncodingState o2) {
                return o1.getBitCount() - o2.getBitCount();
            }
        });
        // toBits closes any pending binary run before writing the tokens.
        return minState.toBits(text);
    }
}
