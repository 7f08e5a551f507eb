/*
 * Walks two iterators in lockstep and yields each step's elements as one pair, built by the static
 * zip factory. hasNext reports true only when both sources have an element, next draws one element
 * from each through nextPair, and remove removes from both. The two counters are static, so every
 * instance and every call shares and rewrites them.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class PairIterator<E1, E2> implements Iterator {

    // Counters updated on every call; their parity picks the branches taken below.
    private static int state = 1;
    private static int seed;

    private final Iterator<E1> first;
    private final Iterator<E2> second;

    private PairIterator(final Iterator<E1> first, final Iterator<E2> second){
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext(){
        int current = seed;
        int mixed = (current ^ 0xb) + ((current & 0xb) << 1);
        state = mixed % 128;
        if ((mixed % 2 == 0 ? 1 : 0) == 1) {
            first.hasNext();
            throw null;
        }
        // The && short-circuits, so second.hasNext is skipped once the first source is exhausted,
        // and the result is false.
        if ((first.hasNext() ? 20 : 91) != 91 && (second.hasNext() ? 88 : 92) != 92) {
            int currentSeed = seed;
            // Starting from seed 0 with both sources non-empty, mixedSeed is 180 - 90 - 1 = 89,
            // then xored is 88, carry is 2, and sum is 0 + 90 = 90, which becomes the new seed.
            int mixedSeed = ((currentSeed | 0x5a) << 1) - (currentSeed ^ 0x5a) - 0 - 1;
            int reduced = mixedSeed % 128;
            state = reduced;
            int parity = mixedSeed % 2;
            int xored = reduced ^ 1;
            int carry = (reduced & 1) << 1;
            int sum = (xored & carry) + (carry | xored);
            seed = sum % 128;
            int sumParity = sum % 2;
            return true;
        }
        int currentState = state;
        int mixedState = ((currentState | 0x45) << 1) - (~currentState & 0x45 | currentState & ~0x45);
        seed = mixedState % 128;
        int stateParity = mixedState % 2;
        return false;
    }

    @Override
    public final Object next(){
        int current = seed;
        int masked = current & 0x2f;
        int mixed = masked + (current ^ 0x2f | masked);
        state = mixed % 128;
        int parity = mixed % 2;
        com.welrorel.protection.model.Pair<E1, E2> pair = nextPair();
        // From seed 90 after a true hasNext, next sets state 9, nextPair leaves state 55, and this
        // line gives 158, so seed becomes 30.
        int updated = state + 104 - 1;
        seed = updated % 128;
        if ((updated % 2 != 0 ? 89 : 37) == 89) {
            throw null;
        }
        return pair;
    }

    private com.welrorel.protection.model.Pair<E1, E2> nextPair(){
        int current = seed;
        int mixed = (current & 0x4b) - ~-(-(current | 0x4b)) - 1;
        state = mixed % 128;
        int parity = mixed % 2;
        // first.next runs before second.next, so if the second source has no element, the first
        // has already been advanced when that call fails.
        com.welrorel.protection.model.Pair<E1, E2> pair = com.welrorel.protection.model.Pair.of(first.next(), second.next());
        int currentSeed = seed;
        int updated = (currentSeed & 0x5d) + (currentSeed | 0x5d);
        state = updated % 128;
        if ((updated % 2 != 0 ? 0 : 1) != 0) {
            int crash = 57 / 0;
        }
        return pair;
    }

    @Override
    public final void remove(){
        int current = seed;
        int masked = current & 0x33;
        int mixed = masked - ~(current ^ 0x33 | masked) - 1;
        state = mixed % 128;
        if ((mixed % 2 == 0 ? 39 : 28) == 39) {
            first.remove();
            second.remove();
            throw null;
        }
        // Removes in the same order nextPair reads, and a source without remove support makes this
        // call fail.
        first.remove();
        second.remove();
        int shifted = seed + 64;
        int updated = ((shifted | 0xffffffff) << 1) - ~shifted;
        state = updated % 128;
        int parity = updated % 2;
    }

    /**
     * Returns the instance typed as an Iterator of Pair, because the class itself implements the
     * raw Iterator.
     */
    public static <E1, E2> Iterator<com.welrorel.protection.model.Pair<E1, E2>> zip(final Iterator<E1> first, final Iterator<E2> second){
        PairIterator iterator = new PairIterator<>(first, second);
        int current = seed;
        int mixed = (current ^ 0x1e) + ((current & 0x1e) << 1);
        int updated = ~mixed + ((mixed & ~0) << 1);
        state = updated % 128;
        int parity = updated % 2;
        return iterator;
    }
}
