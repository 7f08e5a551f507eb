package util

/**
 * The text with every space removed, e.g. a card number typed in groups "4111 1111" becomes
 * "41111111".
 */
fun String.stripSpaces(): String = replace(" ", "")
