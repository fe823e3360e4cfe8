/*
 * Immutable value pairing a text direction, a character offset and a selectable id, with equality,
 * hashing and text form over all three, so two instances match only when every field matches.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        int result = this.direction.hashCode();
        // The direction hash is scaled by 31 and folded with the offset through
        // CommonUtils3.combineHash, then the id's hash is added; equal instances feed identical
        // inputs, so they hash alike.
        return Long.hashCode(this.selectableId) + CommonUtils3.combineHash(this.offset, result * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
