/*
 * Extends CharacterFilter so that spaces are always allowed and a caller-given array of extra
 * characters is accepted. The overridden getter feeds that array to the base class's character
 * check.
 */
package app.input.filters;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialCharacterFilter extends CharacterFilter {

    private final Character[] specialCharacters;

    public SpecialCharacterFilter(boolean uppercase, Character[] specialValidCharacters) {
        super(uppercase, true);
        Intrinsics.checkNotNullParameter(specialValidCharacters, "specialValidCharacters");
        this.specialCharacters = specialValidCharacters;
    }

    @Override 
    protected Character[] getSpecialCharacters() {
        return this.specialCharacters;
    }
}
