/*
 * A stateless message decoration that always shows its icon and describes itself with showIcon true.
 * Every instance equals every other, and all share one hash code.
 */
package unnamed;

public final class ShowIconCheck extends MessageDecoration {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return !(object instanceof ShowIconCheck) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Check(showIcon=true)";
    }

    @Override
    public final boolean getShowIcon() {
        return true;
    }
}
