/*
 * Encodes characters into symbol values, two per chunk. Space, digits and lowercase letters take a
 * single value. Other ASCII characters take a prefix of 0, 1 or 2 followed by an offset value.
 * Characters above 127 take a two-value prefix followed by the encoding of the character minus
 * 128.
 */
package codec.symbols;

final class PrimaryEncoder extends SymbolEncoder {

    @Override
    public int getChunkSize() {
        return 2;
    }

    @Override
    int encodeChar(final char ch, final StringBuilder sb) {
        if (ch == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (ch >= '0' && ch <= '9') {
            // '0' to '9' map to 4 to 13, so '5' becomes 9.
            sb.append((char) (ch - 48 + 4));
            return 1;
        }
        if (ch >= 'a' && ch <= 'z') {
            // 'a' to 'z' map to 14 to 39.
            sb.append((char) (ch - 97 + 14));
            return 1;
        }
        if (ch < ' ') {
            sb.append((char) 0);
            sb.append(ch);
            return 2;
        }
        if (ch <= '/') {
            sb.append((char) 1);
            // After prefix 1, '!' to '/' become 0 to 14. ':' to '@' continue at 15 to 21 (line
            // below), and '[' to '_' at 22 to 26.
            sb.append((char) (ch - 33));
            return 2;
        }
        if (ch <= '@') {
            sb.append((char) 1);
            sb.append((char) (ch - 58 + 15));
            return 2;
        }
        if (ch >= '[' && ch <= '_') {
            sb.append((char) 1);
            sb.append((char) (ch - 91 + 22));
            return 2;
        }
        if (ch == '`') {
            sb.append((char) 2);
            sb.append((char) (ch - 96));
            return 2;
        }
        // Only 'A' to 'Z' can reach this point, because the other characters up to '`' were
        // handled above. 'A' becomes 1 after prefix 2.
        if (ch <= 'Z') {
            sb.append((char) 2);
            sb.append((char) (ch - 65 + 1));
            return 2;
        }
        // '{' to 127 become 27 to 31 after prefix 2.
        if (ch <= 127) {
            sb.append((char) 2);
            sb.append((char) (ch - 123 + 27));
            return 2;
        }
        sb.append("\1\u001e"); // Shift 2, Upper Shift
        int len = 2;
        // The returned length adds the two prefix values to whatever the recursive call appended.
        // For example, 233 becomes the prefix plus 'i' (105), three values in all.
        len += encodeChar((char) (ch - 128), sb);
        return len;
    }
}
