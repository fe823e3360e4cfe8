package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Modifiers of a column's children (foundation-layout's ColumnScope). */
public final class ColumnScopeModifiers {
    private ColumnScopeModifiers() {
    }

    /** The column's leftover height: weight 1, filled. */
    public static Modifier fillRemaining() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
