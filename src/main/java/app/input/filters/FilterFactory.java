/*
 * Both factories return an upper-casing, space-allowing SpecialCharacterFilter that also accepts
 * hyphen and apostrophe. Each call builds a new instance.
 */
package app.input.filters;

public final class FilterFactory {
    public static final SpecialCharacterFilter createCharacterFilter() {
        return new SpecialCharacterFilter(true, new Character[]{'-', '\''});
    }

    public static final SpecialCharacterFilter createHyphenApostropheFilter() {
        return new SpecialCharacterFilter(true, new Character[]{'-', '\''});
    }
}
