/*
 * Immutable value holding one expanded flag. Equality and hash depend only on that flag, and
 * toString pairs it with a fixed enabled=true.
 */
package unnamed;

public final class PrimaryExpandedState {
    public final boolean expanded;

    public PrimaryExpandedState(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryExpandedState h)) {
            return false;
        }
        return this.expanded == h.expanded;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so expanded=false hashes to
        // 1237*31+1231 = 39578.
        return (Boolean.hashCode(expanded) * 31)
                + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return ProviderUtils.concatWithFlag(
                "Primary(expanded=",
                ", enabled=true)",
                expanded);
    }
}
