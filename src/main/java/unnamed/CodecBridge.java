/*
 * Axis-specific hooks for measuring a line of Compose children: main and cross sizes of
 * placeables, constraints, child positions, and the final MeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface CodecBridge {
    void populatePositions(int mainSize, int[] sizes, int[] positions, MeasureScope scope);

    long createConstraints(int mainMin, int crossMin, int mainMax, boolean prioritize);

    MeasureResult encode(Placeable[] placeables, MeasureScope scope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex);

    int sizeOf(Placeable placeable);

    int alignOf(Placeable placeable);
}
