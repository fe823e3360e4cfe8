/*
 * Composable callback that renders a MoneyItemRow for a stored summary and content lambda, with
 * kind choosing how the composer's changed flags are handled. The three-argument constructor
 * selects kind 0 and the two-argument one selects kind 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockInvoker implements Function2 {

    public final ProfitSummary summary;
    public final Function0 content;
    public final int kind;

    public ComposableBlockInvoker(ProfitSummary headerItem, Function0 content) {
        this.kind = 1;
        this.summary = headerItem;
        this.content = content;
    }

    public ComposableBlockInvoker(int marker, ProfitSummary headerItem, Function0 content) {
        this.kind = 0;
        this.summary = headerItem;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function0 content = this.content;
        ProfitSummary headerItem = this.summary;
        Composer composer = (Composer) p1;
        Integer i = (Integer) p2;
        switch (kind) {
            case 0:
                // Throws NullPointerException on a null flags argument; otherwise the incoming
                // value is not used and updateChangedFlags(1) is passed instead.
                i.getClass();
                UiComponentsKt.MoneyItemRow(FloatUtils.updateChangedFlags(1), composer, headerItem, content);
                return Unit.INSTANCE;
            default:
                // For example i = 2 gives (2 & 3) == 2, so changed is false and changedBit is 0;
                // if shouldExecute then declines, the group is skipped without drawing the row.
                boolean changed = (i & 3) != 2;
                int changedBit = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBit, changed)) {
                    UiComponentsKt.MoneyItemRow(0, composerImpl, headerItem, content);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
