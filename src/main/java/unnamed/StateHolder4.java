/*
 * Holds a single uv8 value, rejecting null at construction.
 */
package unnamed;

public final class StateHolder4 {
    public final uv8 holder;

    public StateHolder4(uv8 holder) {
        // getClass throws NullPointerException on a null argument, so the field is never set to
        // null.
        holder.getClass();
        this.holder = holder;
    }
}
