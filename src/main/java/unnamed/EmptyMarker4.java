/*
 * Stateless marker: every instance equals every other instance, and all share the hash -7.
 */
package unnamed;

public final class EmptyMarker4 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyMarker4;
    }

    @Override
    public final int hashCode() {
        return -7;
    }
}
