/*
 * Wraps one lazy layout item as a composable lambda that draws the provider's item at its stored
 * index and key.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MappedContent's item content (the provider's item at index under key). PromoMaterialsFilter's
 * restart is ComposeLambdaInvoker's kind 19.
 */
public final class ComposableCall implements Function2<Composer, Integer, Unit> {
    private final LazyLayoutItemProvider items;
    private final int index;
    private final Object key;

    public ComposableCall(int index, LazyLayoutItemProvider items, Object key) {
        this.items = items;
        this.index = index;
        this.key = key;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The low two bits equal to 2 mean no argument changed, and if the composer is also
        // skipping, the item is not drawn again and the call jumps to the end of its group.
        if ((changedArg & 3) != 2 || !composer.getSkipping()) {
            items.Item(index, key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
