/*
 * Chip event that carries a selected page index, with value equality on the page, so two events
 * for the same page compare equal and hash alike.
 */
package unnamed;

public final class OnPageSelected implements ChipEvent {
    public final int page;

    public OnPageSelected(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object object) {
        // The instanceof test also returns false for null.
        if (!(object instanceof OnPageSelected)) {
            return false;
        }
        OnPageSelected onPageSelected = (OnPageSelected)object;
        if (this.page != onPageSelected.page) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return "OnPageSelected(page=" + this.page + ")";
    }
}
