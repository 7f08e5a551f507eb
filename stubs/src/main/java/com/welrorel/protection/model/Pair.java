// Stand-in for the bot-protection SDK (com.welrorel.protection.model.Pair), not served by any registry.
// Used by the in-tree com.welrorel.protection.functional.PairIterator.
package com.welrorel.protection.model;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    private Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
