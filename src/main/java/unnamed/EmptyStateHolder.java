/*
 * Single shared CreationParams instance that declares no state of its own.
 */
package unnamed;

public final class EmptyStateHolder extends CreationParams {
   public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
