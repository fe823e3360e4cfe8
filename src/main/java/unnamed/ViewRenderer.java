/*
 * Compose lambda that renders ItemListSection for a held ProfitSummary, and the constructor used
 * chooses the mode. The one-argument constructor gives mode 1, which checks the incoming change
 * flags and either renders or skips to the group end. The two-argument constructor gives mode 0,
 * which ignores the incoming number and always renders with updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewRenderer implements Function2 {
    public final int mode;

    public final ProfitSummary content;

    public ViewRenderer(ProfitSummary profitSummary) {
        this.mode = 1;
        this.content = profitSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfitSummary profitSummary = this.content;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.mode) {
            case 0:
                // The incoming number is unboxed but its value is not used in this mode.
                num.intValue();
                UiComponentsKt.ItemListSection(profitSummary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                int changed = num;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Low bits equal to 2 give false and let the composer skip, e.g. changed 2 skips,
                // while 0 or 3 give true; bit 0 is passed on as the second argument.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UiComponentsKt.ItemListSection(profitSummary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is unused and serves only to select mode 0.
     */
    public ViewRenderer(ProfitSummary profitSummary, int i) {
        this.mode = 0;
        this.content = profitSummary;
    }
}
