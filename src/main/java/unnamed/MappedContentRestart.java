/*
 * Restarts ComposeUtils3.MappedContent: it keeps the arguments of one call and, when Compose
 * invokes it with a composer, calls MappedContent again with them.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MappedContent's restart: the same item with the caller's mask. */
public final class MappedContentRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Held unchanged, so each restart draws the same item, index and key.
     */
    private final LazyLayoutItemProvider items;
    private final Object holder;
    private final int index;
    private final Object key;
    private final int changed;

    public MappedContentRestart(LazyLayoutItemProvider items, Object holder, int index, Object key, int changed) {
        this.items = items;
        this.holder = holder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the lowest bit of the mask before updateChangedFlags rewrites it; the
        // Integer the runtime passes is not used.
        ComposeUtils3.MappedContent(items, holder, index, key, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
