/*
 * Value class for two packed colour longs, the selection handle colour and the background colour.
 * Equality, hash code and text are built from both.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Each colour goes through Color.compareRaw, and both must match for the objects to be
        // equal.
        return Color.compareRaw(this.handleColor, selectionColors.handleColor) && Color.compareRaw(this.backgroundColor, selectionColors.backgroundColor);
    }

    @Override
    public final int hashCode() {
        int colorHash = Color.defaultHash;
        SyntheticDefaultConstructor syntheticDefaultConstructor = ColorDefaults.instance;
        // Mixes the two as background hash + 31 * handle hash, so swapping the colours usually
        // changes the hash.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Output reads SelectionColors(selectionHandleColor=..., selectionBackgroundColor=...),
        // with each colour in its formatted text.
        CommonUtils3.appendFormattedLong(this.handleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) Color.toStringImpl(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
