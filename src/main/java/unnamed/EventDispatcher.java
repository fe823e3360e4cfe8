/*
 * Acts as a no-argument function that sends a new DefinitionDispatcher event to a PinCodeViewModel
 * on each invoke and then returns Unit. The event is built with 27 when kind is 0 and with 28 for
 * any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Function0 {
    public final int kind;
    public final PinCodeViewModel viewModel;

    public EventDispatcher(PinCodeViewModel pinCodeViewModel, int i) {
        this.kind = i;
        this.viewModel = pinCodeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefinitionDispatcher definition = new DefinitionDispatcher(27);
                viewModel.onEvent(definition);
                break;
            default:
                DefinitionDispatcher definition2 = new DefinitionDispatcher(28);
                viewModel.onEvent(definition2);
                break;
        }
        return Unit.INSTANCE;
    }
}
