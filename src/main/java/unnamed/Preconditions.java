package unnamed;

/**
 * Utility functions for runtime precondition checks.
 */
public abstract class Preconditions {

    /**
     * Throws an [IllegalStateException] with the given [ message ].
     *
     * @param message description of the error
     *
     * @throws IllegalStateException always
     */
    public static final void throwIllegalState(String message) {
        // Never returns normally.
        throw new IllegalStateException(message);
    }

    /**
     * Throws an [IllegalArgumentException] with the given [ message ].
     *
     * @param message description of the error
     *
     * @throws IllegalArgumentException always
     */
    public static final void throwIllegalArgument(String message) {
        // Never returns normally.
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws an [IllegalStateException] with the given [ message ].
     * Use when code should be unreachable if contracts are not broken.
     *
     * @param message description of the error
     *
     * @throws IllegalStateException always
     */
    public static final Void throwIllegalStateAsVoid(String message) {
        // The Void return type lets a caller use this call in return position; it always throws
        // instead of returning.
        throw new IllegalStateException(message);
    }
}
