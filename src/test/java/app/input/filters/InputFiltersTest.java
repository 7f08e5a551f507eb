/*
 * Checks the text input filters. CharacterFilter and its variants strip characters they do not
 * allow, and DecimalInputFilter either accepts an edit to an amount or cancels it. The filter
 * helper runs a whole typed string through a CharacterFilter with no destination text.
 */
package app.input.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import android.text.SpannedString;

public class InputFiltersTest {
    private static String filter(CharacterFilter filter, String typed) {
        // The destination is null and its range is empty, so these filters are judged on the typed
        // text alone.
        return filter.filter(typed, 0, typed.length(), null, 0, 0).toString();
    }

    /** What DecimalInputFilter returns when typed replaces dest[start, end); null keeps the edit. */
    private static CharSequence type(String dest, int start, int end, String typed) {
        return new DecimalInputFilter().filter(typed, 0, typed.length(), new SpannedString(dest), start, end);
    }

    @Test
    public void characterFilterKeepsAsciiLettersDigitsAndSpacesOnlyWhenAllowed() {
        // With both flags off, the space, the hyphen and the accented letter are dropped; only
        // ASCII letters and digits survive.
        assertEquals("ab1", filter(new CharacterFilter(false, false), "a b-1\u00e9"));
        // The second flag keeps the space but not the tab.
        assertEquals("a b1", filter(new CharacterFilter(false, true), "a b\t1"));
        // The first flag turns on uppercasing, and the exclamation mark is still dropped.
        assertEquals("AB C", filter(new CharacterFilter(true, true), "ab c!"));
        // Only source[2, 4), the characters -c, is filtered, so the hyphen goes and the result is
        // c.
        assertEquals("c", new CharacterFilter(false, false).filter("ab-cd", 2, 4, null, 0, 0).toString());
    }

    @Test
    public void nameFiltersAlsoKeepHyphenAndApostropheAndUppercase() {
        // The factory filter uppercases and keeps apostrophes, hyphens and spaces, but drops the
        // full stop.
        assertEquals("O'NEIL-SMITH JR", filter(FilterFactory.createCharacterFilter(), "o'neil-smith jr."));
        assertEquals("ANNE-MARIE", filter(FilterFactory.createHyphenApostropheFilter(), "anne-marie;"));
        // Only the listed extra character is kept besides letters, so the underscore stays and the
        // hyphen goes.
        assertEquals("A_B", filter(new SpecialCharacterFilter(false, new Character[] {'_'}), "A_B-"));
    }

    @Test
    public void decimalFilterAcceptsAmountsWithAtMostTwoDecimals() {
        // A null result keeps the edit: a single zero, a point after digits, a second decimal, a
        // zero before a lone point, and deleting everything are all accepted.
        assertNull(type("", 0, 0, "0"));
        assertNull(type("12", 2, 2, "."));
        assertNull(type("12.4", 4, 4, "3"));
        assertNull(type(".", 0, 0, "0"));
        assertNull(type("12.50", 0, 5, ""));
    }

    @Test
    public void decimalFilterCancelsAnEditThatBreaksTheAmount() {
        // An empty result cancels the typed text: a third decimal, a zero in front of digits, a
        // minus sign, or a digit after a lone zero.
        assertEquals("", type("12.43", 5, 5, "1").toString());
        assertEquals("", type("12", 0, 0, "0").toString());
        assertEquals("", type("5", 0, 0, "-").toString());
        // Replacing the last decimal of 12.4 with 4. returns just 4, so the second point is
        // dropped while the digit is kept.
        assertEquals("4", type("12.4", 3, 4, "4.").toString());
        assertEquals("", type("0", 1, 1, "1").toString());
    }
}
