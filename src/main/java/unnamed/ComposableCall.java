package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable calls: PromoMaterialsFilter's restart (the values, onChange and the caller's
 * mask), and MappedContent's item content (the provider's item at index under key).
 */
public final class ComposableCall implements Function2<Composer, Integer, Unit> {
    private final ButtonSizeUiState values;
    private final Function1 onChange;
    private final int changed;
    private final LazyLayoutItemProvider items;
    private final int index;
    private final Object key;

    /** The kind argument tells the merged calls apart; 19 is PromoMaterialsFilter's restart. */
    public ComposableCall(ButtonSizeUiState values, Function1 onChange, int changed, int kind) {
        this.values = values;
        this.onChange = onChange;
        this.changed = changed;
        this.items = null;
        this.index = 0;
        this.key = null;
    }

    public ComposableCall(int index, LazyLayoutItemProvider items, Object key) {
        this.values = null;
        this.onChange = null;
        this.changed = 0;
        this.items = items;
        this.index = index;
        this.key = key;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        if (items != null) {
            if ((changedArg & 3) != 2 || !composer.getSkipping()) {
                items.Item(index, key, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            ComposeUtils3.PromoMaterialsFilter(values, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
