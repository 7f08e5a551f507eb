package yt;

import kotlin.Pair;

/**
 * Builds kotlin Pairs from Java; getName and create are the same: first, then second.
 */
public final class PairFactory {
    private PairFactory() {
    }

    public static <A, B> Pair<A, B> getName(A first, B second) {
        return new Pair<>(first, second);
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<>(first, second);
    }
}
