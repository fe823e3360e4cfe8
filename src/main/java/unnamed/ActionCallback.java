/*
 * A zero-argument callback whose behaviour is fixed at construction by caseIndex. Each call reads
 * the owning ActionTarget and runs one of eight branches, which act on its controller, its
 * scheduler's flow source or its fallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int caseIndex;
    public final ActionTarget owner;

    public ActionCallback(ActionTarget owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ActionTarget owner = this.owner;
        // Cases 0 and 4 both activate the owner through LayoutUtils and return Unit. Every other
        // case returns Boolean.TRUE after its side effect, so a caller that tests the result sees
        // true.
        switch (i) {
            case 0:
                LayoutUtils.activate(owner);
                return unit;
            case 1:
                owner.controller.expand(true);
                return Boolean.TRUE;
            case 2:
                owner.controller.collapse(true);
                return Boolean.TRUE;
            case 3:
                owner.controller.refresh();
                return Boolean.TRUE;
            case 4:
                LayoutUtils.activate(owner);
                return unit;
            case 5:
                owner.controller.clear();
                return Boolean.TRUE;
            case 6:
                FlowSource flowSource = owner.scheduler.source;
                int actionCode = owner.options.actionCode;
                flowSource.target.handler.dispatch(actionCode);
                return Boolean.TRUE;
            // Any index other than 0 to 6 ends up here. While the scheduler is active, its
            // listener is fired if one is set. Otherwise the owner's fallback runs instead.
            default:
                BackoffScheduler backoffScheduler = owner.scheduler;
                FallbackAction fallback = owner.fallback;
                if (backoffScheduler.isActive()) {
                    BackoffListener backoffListener = backoffScheduler.listener;
                    if (backoffListener != null) {
                        ((Callback2) backoffListener).fire();
                    }
                } else {
                    FallbackAction.run(fallback);
                }
                return Boolean.TRUE;
        }
    }
}
