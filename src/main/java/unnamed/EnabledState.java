/*
 * Single-method contract that reports whether something is currently enabled.
 */
package unnamed;

public interface EnabledState {
    boolean isEnabled();
}
