/*
 * Static checks and comparisons, plus one shared equality predicate that delegates to
 * equalObjects.
 */
package util.compare;

import io.reactivex.functions.BiPredicate;

/**
 * Utility helpers for working with objects and primitive comparisons.
 */
public final class ObjectUtil {
    /**
     * One stateless instance serves every element type through the unchecked cast in
     * equalityComparator.
     */
    static final BiPredicate<Object, Object> EQUALITY = new ObjectEquality();

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    public static int checkPositive(int i, String name) {
        if (i <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + i);
        } else {
            return i;
        }
    }

    /**
     * Uses comparisons rather than x - y, which could overflow for values far apart, for example
     * Integer.MIN_VALUE minus 1.
     */
    public static int compareInts(int x, int y) {
        return x < y ? -1 : (x > y ? 1 : 0);
    }

    public static int compareLongs(long x, long y) {
        return x < y ? -1 : (x > y ? 1 : 0);
    }

    public static boolean equalObjects(Object o1, Object o2) {
        // Two nulls are equal and a null and a non-null are not; otherwise the equals method of o1
        // decides.
        return o1 == o2 || o1 != null && o1.equals(o2);
    }

    /** Returns a reusable equality comparator. */
    public static <T> BiPredicate<T, T> equalityComparator() {
        return (BiPredicate<T, T>) EQUALITY;
    }

    static final class ObjectEquality implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object a, Object b) {
            return ObjectUtil.equalObjects(a, b);
        }
    }
}
