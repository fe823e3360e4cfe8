/*
 * Gives Java callers RowScope's weight modifier without needing a RowScope receiver.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifiers of a row's children (foundation-layout's RowScope). */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static Modifier weight(float weight) {
        // Because fill is true, the child takes its whole weighted share of the row.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
