package unnamed;

/**
 * Kotlin's error(): throws an IllegalStateException with the message. Declared void so that
 * callers keep their own return after it.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The name the compiler's state-machine checks call illegalState by. */
    public static void throwIllegalState(String message) {
        illegalState(message);
    }

    /** Kotlin's require(): throws an IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /** A checked exception that can't happen, rethrown unchecked with its cause. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
