/*
 * Writes a string as a quoted JSON string literal, escaping by lookup in a table indexed by
 * character code from 0 up to 92, the backslash.
 */
package unnamed;

public abstract class JsonEscapes {
    public static final byte[] escapeFlags;
    public static final String[] escapeTable;

    static {
        String[] table = new String[93];

        for (int escapeCode = 0; escapeCode < 32; escapeCode++) {
            // Each control character first gets a Unicode escape, so 31 gives a backslash, "u",
            // then "001f"; the short forms below replace these for tab, backspace, newline,
            // carriage return and form feed.
            table[escapeCode] = "\\u" +
                    toHexDigit(escapeCode >> 12) +
                    toHexDigit(escapeCode >> 8) +
                    toHexDigit(escapeCode >> 4) +
                    toHexDigit(escapeCode);
        }

        table['"'] = "\\\"";
        table['\\'] = "\\\\";
        table['\t'] = "\\t";
        table['\b'] = "\\b";
        table['\n'] = "\\n";
        table['\r'] = "\\r";
        table['\f'] = "\\f";

        escapeTable = table;

        byte[] flags = new byte[93];

        for (int i = 0; i < 32; i++) flags[i] = 1;

        flags['"'] = '"';
        flags['\\'] = '\\';
        flags['\t'] = 't';
        flags['\b'] = 'b';
        flags['\n'] = 'n';
        flags['\r'] = 'r';
        flags['\f'] = 'f';

        escapeFlags = flags;
    }

    public static final char toHexDigit(int code) {
        code &= 15;
        // Adding 48 maps 0..9 to '0'..'9' and adding 87 maps 10..15 to 'a'..'f'; for example, 11
        // gives 98, which is 'b'.
        return (char) (code + (code < 10 ? 48 : 87));
    }

    public static final void escapeJson(String to, StringBuilder o) {
        to.getClass();
        o.append('\"');
        // start of the text not yet copied to the output
        int start = 0;
        int length = to.length();

        for (int index = 0; index < length; ++index) {
            char current = to.charAt(index);
            // Characters without an entry, including every code from 93 up, are not copied one by
            // one but later as whole runs.
            if (current < escapeTable.length && escapeTable[current] != null) {
                o.append(to, start, index);
                o.append(escapeTable[current]);
                start = index + 1;
            }
        }

        // start stays 0 only when nothing was escaped, so the input is then appended whole.
        if (start != 0) {
            o.append(to, start, to.length());
        } else {
            o.append(to);
        }

        o.append('\"');
    }
}
