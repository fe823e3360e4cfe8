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
}
