package unnamed;

/** The tail of a generated toString: the last value, the closing character, the text. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }
}
