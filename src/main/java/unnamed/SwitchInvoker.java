/*
 * Adapts a one-argument callback into a no-argument Kotlin function that sends one fixed UI
 * action, chosen by an integer id given at construction. Each invoke looks up the id, passes the
 * matching action object to the callback and returns Unit. One class therefore serves many buttons
 * or text fields that differ only in the action they emit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchInvoker implements Function0 {
    /**
     * Selects which action is sent. The values 0 through 28 map to specific actions, and any other
     * value, including a negative one, falls through to DefaultClickAction.
     */
    public final int id;
    /**
     * Receives the action on every invoke; whatever the callback returns is ignored.
     */
    public final Function1 callback;

    public SwitchInvoker(int i, Function1 function1) {
        this.id = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Function1 function1 = this.callback;
        // Most cases pass a shared singleton, so repeated invokes hand the callback the same
        // object. Cases 11, 13, 14, 15, 27 and 28 build a new instance each time instead.
        switch (i) {
            case 0:
                function1.invoke(BackClickAction.INSTANCE);
                break;
            case 1:
                function1.invoke(CloseClickAction.INSTANCE);
                break;
            case 2:
                function1.invoke(RetryClickAction.INSTANCE);
                break;
            case 3:
                function1.invoke(RefreshClickAction.INSTANCE);
                break;
            case 4:
                function1.invoke(CancelClickAction.INSTANCE);
                break;
            case 5:
                function1.invoke(ConfirmClickAction.INSTANCE);
                break;
            case 6:
                function1.invoke(DismissClickAction.INSTANCE);
                break;
            case 7:
                function1.invoke(SubmitClickAction.INSTANCE);
                break;
            case 8:
                function1.invoke(OpenClickAction.INSTANCE);
                break;
            case 9:
                function1.invoke(ShareClickAction.INSTANCE);
                break;
            case 10:
                function1.invoke(CopyClickAction.INSTANCE);
                break;
            case 11:
                // A new NewItemAction is created per call, so a caller that compares actions by
                // identity sees a different object on each invoke.
                function1.invoke(new NewItemAction());
                break;
            case 12:
                function1.invoke(ProfileActionNone.INSTANCE);
                break;
            case 13:
                // Text-change actions always carry an empty string: invoking id 13 delivers a
                // QueryChangeAction with an empty value and never with typed text.
                function1.invoke(new QueryChangeAction(""));
                break;
            case 14:
                function1.invoke(new FilterTextChangeAction(""));
                break;
            case 15:
                function1.invoke(new SearchValueChange2(""));
                break;
            case 16:
                function1.invoke(ApplyFilterAction.INSTANCE);
                break;
            case 17:
                function1.invoke(ResetFilterAction.INSTANCE);
                break;
            case 18:
                function1.invoke(ShowFilterAction.INSTANCE);
                break;
            case 19:
                function1.invoke(HideFilterAction.INSTANCE);
                break;
            case 20:
                function1.invoke(ClearFilterAction.INSTANCE);
                break;
            case 21:
                function1.invoke(NextClickAction.INSTANCE);
                break;
            case 22:
                function1.invoke(PreviousClickAction.INSTANCE);
                break;
            case 23:
                function1.invoke(SelectClickAction.INSTANCE);
                break;
            case 24:
                function1.invoke(ExpandClickAction.INSTANCE);
                break;
            case 25:
                function1.invoke(CollapseClickAction.INSTANCE);
                break;
            case 26:
                function1.invoke(ToggleClickAction2.INSTANCE);
                break;
            case 27:
                function1.invoke(new InputChangeAction(""));
                break;
            case 28:
                function1.invoke(new OnSearchValueChange(""));
                break;
            default:
                function1.invoke(DefaultClickAction.INSTANCE);
                break;
        }
        // Unit is returned whatever action was sent, because Function0 must give back an object.
        return Unit.INSTANCE;
    }
}
