/*
 * A one-argument function whose branch is chosen by the id given at construction. Ids 1 and 14
 * only cast their argument and return Unit, and id 17 reports whether a Resources configuration is
 * in night mode. Id 19 passes a Job to TestScopeImpl.c. Ids 27, 28 and every unlisted id read a
 * ScrollMetrics selection to build an IntPair offset, or null when none applies. All three
 * ScrollMetrics branches take the lower 32 bits of selection as the cursor offset, so they agree
 * on where the cursor is.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.test.TestScopeImpl;

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as SwitchFunction, moved out
 * of it as they stood (checked with javap against the libraries' jars; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
public final class SwitchFunctionLibrary implements Function1 {
    public final int id;

    public SwitchFunctionLibrary(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            // A Java cast lets null through, so ids 1 and 14 fail only for a non-null argument of
            // another type.
            case 1:
                LayoutPlacer layoutPlacer = (LayoutPlacer) obj;
                return Unit.INSTANCE;
            case 14:
                ValueChangeScope valueChangeScope = (ValueChangeScope) obj;
                return Unit.INSTANCE;
            case 17:
                Resources resources = (Resources) obj;
                // getClass() makes a null Resources throw NullPointerException before the
                // configuration is read.
                resources.getClass();
                boolean isNightMode = false;
                // Android's Configuration night mask is 48 (0x30) and its night value is 32
                // (0x20), so only the night setting yields true; an undefined or not-night setting
                // yields false.
                if ((resources.getConfiguration().uiMode & 48) == 32) {
                    isNightMode = true;
                }
                return Boolean.valueOf(isNightMode);
            case 19:
                return TestScopeImpl.c((Job) obj);
            case 27:
                ScrollMetrics scrollMetrics = (ScrollMetrics) obj;
                String text = scrollMetrics.buffer.text;
                long selection = scrollMetrics.selection;
                int defaultIndex = SelectionRange.defaultIndex;
                // Masking with 4294967295 keeps the lower 32 bits of the packed selection.
                int offsetFromStart = (int) (selection & 4294967295L);
                int prevOffset;
                if (offsetFromStart > 0) {
                    // With no grapheme finder, one code point is stepped back. For a letter
                    // followed by a surrogate-pair emoji, offset 3 steps back to 1, giving
                    // IntPair(2, 0). A finder is asked from offset minus 1, and a result below 0
                    // falls back to the same code-point step.
                    GraphemeBoundaryFinder finder = ComposeUiUtils.graphemeBoundaryFinder();
                    if (finder == null) {
                        if (offsetFromStart > 0) {
                            prevOffset = Character.offsetByCodePoints(text, offsetFromStart, -1);
                        } else {
                            prevOffset = -1;
                        }
                    } else {
                        prevOffset = finder.previousGraphemeBoundary(offsetFromStart - 1, text);
                        if (prevOffset < 0) {
                            // fall back to code point stepping when no boundary was found
                            if (offsetFromStart > 0) {
                                prevOffset = Character.offsetByCodePoints(text, offsetFromStart, -1);
                            } else {
                                prevOffset = -1;
                            }
                        }
                    }
                } else {
                    // At offset 0 there is nothing before the cursor, so this branch returns null.
                    prevOffset = -1;
                }
                IntPair offsetCompensation = null;
                if (prevOffset != -1) {
                    int prevDistance = (int) (scrollMetrics.selection & 4294967295L) - prevOffset;
                    offsetCompensation = new IntPair(prevDistance, 0);
                }
                return offsetCompensation;
            case 28:
                ScrollMetrics scrollMetrics2 = (ScrollMetrics) obj;
                String text2 = scrollMetrics2.buffer.text;
                long selection2 = scrollMetrics2.selection;
                int defaultIndex2 = SelectionRange.defaultIndex;
                // Id 28 looks forward instead: a next boundary of 3 from offset 1 gives IntPair(0,
                // 2), and a boundary of -1 gives null.
                int nextBoundary = ComposeUiUtils.nextGraphemeBoundary((int) (selection2 & 4294967295L), text2);
                IntPair offset = null;
                if (nextBoundary != -1) {
                    int nextDistance = nextBoundary - ((int) (scrollMetrics2.selection & 4294967295L));
                    offset = new IntPair(0, nextDistance);
                }
                return offset;
            default:
                ScrollMetrics scrollMetrics3 = (ScrollMetrics) obj;
                // Every id not listed above lands here. A null cursorIndex gives null; otherwise a
                // selection of 7 against cursor index 4 gives IntPair(3, 0).
                Number cursorIndex = scrollMetrics3.cursorIndex();
                IntPair offset2 = null;
                if (cursorIndex != null) {
                    int lastCursorIndex = cursorIndex.intValue();
                    long selection3 = scrollMetrics3.selection;
                    int defaultIndex3 = SelectionRange.defaultIndex;
                    offset2 = new IntPair((int) (selection3 & 4294967295L) - lastCursorIndex, 0);
                }
                return offset2;
        }
    }
}
