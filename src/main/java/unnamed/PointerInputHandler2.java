/*
 * Pointer input handler that, depending on kind, runs one of three coroutine blocks over the given
 * scope inside coroutineScope and reports either suspension or Unit. Kind 0 uses an
 * ActionCoroutine, kind 1 a GroupLauncher with true, and any other kind a GroupLauncher with
 * false, each built from the stored PromoParams.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputHandler2 implements PointerInputEventHandler {

    public final PromoParams block;
    public final int kind;

    public PointerInputHandler2(PromoParams promoParams, int kind) {
        this.kind = kind;
        this.block = promoParams;
    }

    @Override
    public final Object invoke(ReportSink scope, Continuation2 continuation) {
        int kind = this.kind;
        PromoParams block = this.block;
        switch (kind) {
            case 0:
                // Throws NullPointerException if no PromoParams was supplied.
                block.getClass();
                Object apply = CoroutineScopeKt.coroutineScope(new ActionCoroutine(block, scope, null, 4), continuation);
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A suspended result is passed back as COROUTINE_SUSPENDED so the caller resumes
                // later; any finished result is replaced by Unit, and the block's own value is
                // dropped.
                if (apply != singletons) {
                    apply = Unit.INSTANCE;
                }
                return apply == singletons ? apply : Unit.INSTANCE;
            case 1:
                block.getClass();
                Object apply2 = CoroutineScopeKt.coroutineScope(new GroupLauncher(block, scope, true, null), continuation);
                CoroutineSingletons singletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (apply2 != singletons2) {
                    apply2 = Unit.INSTANCE;
                }
                return apply2 == singletons2 ? apply2 : Unit.INSTANCE;
            default:
                block.getClass();
                Object apply3 = CoroutineScopeKt.coroutineScope(new GroupLauncher(block, scope, false, null), continuation);
                CoroutineSingletons singletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (apply3 != singletons3) {
                    apply3 = Unit.INSTANCE;
                }
                return apply3 == singletons3 ? apply3 : Unit.INSTANCE;
        }
    }
}
