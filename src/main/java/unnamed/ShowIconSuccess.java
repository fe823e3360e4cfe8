/*
 * Success message decoration that always shows an icon. All instances are equal, hash to
 * Boolean.hashCode(true) and print as Success(showIcon=true).
 */
package unnamed;

public final class ShowIconSuccess extends MessageDecoration {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowIconSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Success(showIcon=true)";
    }

    @Override
    public final boolean getShowIcon() {
        return true;
    }
}
