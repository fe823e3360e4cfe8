/*
 * Computes a selection anchor each time it is invoked. It takes the word boundary around
 * startOffset and pulls both ends of that word onto the cursor row given by offsetState. It then
 * picks which end to anchor from endOffset and the selection's reversed and crossed state.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetLambda implements Function0 {
    public final ArgumentList layoutState;
    public final int startOffset;
    public final int endOffset;
    public final SelectionLayout selection;
    public final CursorAnchorsLazy offsetState;

    public SelectionOffsetLambda(ArgumentList argumentList, int startOffset, int endOffset, SelectionLayout selection, CursorAnchorsLazy cursorAnchorsLazy) {
        this.layoutState = argumentList;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.selection = selection;
        this.offsetState = cursorAnchorsLazy;
    }

    @Override
    public final Object invoke() {
        ArgumentList layoutState = this.layoutState;
        ItemHolder items = (ItemHolder) layoutState.layoutResult;
        // The row is read fresh from offsetState on every invoke.
        int cursorRow = ((Number) this.offsetState.getValue()).intValue();

        SelectionLayout selection = this.selection;
        boolean selectionReversed = selection.reversed;
        boolean wasCrossed = selection.getCrossStatus() == CrossStatus.CROSSED;

        int selectionStart = this.startOffset;

        boolean hasMultiItems;
        long wordBoundary = items.getWordBoundary(selectionStart);
        // start is packed in the high 32 bits, end in the low 32 bits
        int newStart = (int) (wordBoundary >> 32);

        ParagraphLayout textLayout = items.paragraphs;
        int lineAtStart = textLayout.getLineForOffset(newStart);
        int lineInSnapshot = textLayout.lineCount;
        if (lineAtStart != cursorRow) {
            if (cursorRow >= lineInSnapshot) {
                newStart = items.getLineStart(lineInSnapshot - 1);
            } else {
                newStart = items.getLineStart(cursorRow);
            }
        }

        int newEnd = (int) (wordBoundary & 0xffffffffL);
        int lineAtEnd = textLayout.getLineForOffset(newEnd);
        // The end is clamped the same way, using the line end with false as its second argument.
        if (lineAtEnd != cursorRow) {
            ParagraphLayout layoutForEnd = items.paragraphs;
            if (cursorRow >= lineInSnapshot) {
                newEnd = layoutForEnd.getLineEnd(lineInSnapshot - 1, false);
            } else {
                newEnd = layoutForEnd.getLineEnd(cursorRow, false);
            }
        }

        int selectionEnd = this.endOffset;
        // If one end of the word equals endOffset, the other end is returned, so the anchor does
        // not land on endOffset.
        if (newStart == selectionEnd) {
            return layoutState.anchorAt(newEnd);
        } else if (newEnd == selectionEnd) {
            return layoutState.anchorAt(newStart);
        } else {
            // When reversed and crossed differ, the end is used only if startOffset lies past
            // newEnd. Otherwise the end is used when startOffset is at or after newStart. For a
            // word spanning 10..15 with start 12, neither reversed nor crossed, 12 >= 10 holds, so
            // 15 is used.
            if (selectionReversed ^ wasCrossed) {
                hasMultiItems = selectionStart > newEnd;
            } else {
                hasMultiItems = selectionStart >= newStart;
            }
            return layoutState.anchorAt(hasMultiItems ? newEnd : newStart);
        }
    }
}
