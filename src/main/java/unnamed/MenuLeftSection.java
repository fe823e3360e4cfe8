/*
 * Value object for one icon resource id. Its equality and hash depend only on that id.
 */
package unnamed;

public final class MenuLeftSection {

    public final int iconResId;

    public MenuLeftSection(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null.
        if (!(other instanceof MenuLeftSection)) {
            return false;
        }
        return ((MenuLeftSection) other).iconResId == this.iconResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(iconResId);
    }

    @Override
    public final String toString() {
        // The text form uses the label IconBack, not the class name.
        return "IconBack(iconResId=" + iconResId + ")";
    }
}
