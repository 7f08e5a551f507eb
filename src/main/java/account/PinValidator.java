/*
 * Accepts a PIN only if every character is a digit and it has 6 to 8 characters.
 */
package account;

public final class PinValidator {
    public final boolean isValidPin(String value) {
        boolean allNumeric = true;
        for (int index = 0; index < value.length(); index++) {
            if (!Character.isDigit(value.charAt(index))) {
                allNumeric = false;
                break;
            }
        }
        int length = value.length();
        return allNumeric && 6 <= length && length < 9;
    }
}
