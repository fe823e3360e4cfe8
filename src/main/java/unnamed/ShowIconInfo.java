/*
 * Message decoration whose icon flag is always true; every instance equals every other, all share
 * one hash code, and each prints as Info(showIcon=true).
 */
package unnamed;

public final class ShowIconInfo extends MessageDecoration {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowIconInfo;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Info(showIcon=true)";
    }

    @Override
    public final boolean getShowIcon() {
        return true;
    }
}
