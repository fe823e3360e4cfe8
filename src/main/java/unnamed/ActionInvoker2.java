/*
 * Adapts a one-argument callback into a no-argument function. When invoked, it passes a fixed
 * action object, chosen by kind, to the stored callback and returns Unit. Each instance is built
 * once with a kind and a callback, so every call sends the same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function0 {
    /**
     * Selects which action object invoke sends: values 0 to 8 each map to one action, and any
     * other value sends ValidState.
     */
    public final int kind;
    public final Function1 action;

    public ActionInvoker2(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ValidState validState = ValidState.INSTANCE;
        Function1 function1 = this.action;
        switch (i) {
            case 0:
                function1.invoke(BannerImageAction.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(CancelAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(NextAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(PreviousAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Only kind 5 and the default branch check the callback for null; the other kinds
                // call it directly and need a non-null callback.
                if (function1 != null) {
                    function1.invoke(validState);
                }
                return Unit.INSTANCE;
            case 6:
                function1.invoke(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(MarketingInstrumentsAction.RefreshAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(ExpandAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                if (function1 != null) {
                    function1.invoke(validState);
                }
                return Unit.INSTANCE;
        }
    }
}
