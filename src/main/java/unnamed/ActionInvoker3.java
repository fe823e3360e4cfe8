/*
 * A Function0 that sends a ResetEvent to its FeedViewModel and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {
    public final int kind;
    public final FeedViewModel owner;

    public ActionInvoker3(FeedViewModel feedViewModel, int i) {
        this.kind = i;
        this.owner = feedViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FeedViewModel feedViewModel = this.owner;
        // Kind 0 builds the event with argument 29; any other kind uses 28. Otherwise the events
        // are identical, so the kind alone selects which reset is sent.
        switch (i) {
            case 0:
                FeedEvent.ResetEvent resetEvent = new FeedEvent.ResetEvent((byte) 0, 29);
                feedViewModel.onEvent(resetEvent);

                return Unit.INSTANCE;
            default:
                FeedEvent.ResetEvent resetEvent2 = new FeedEvent.ResetEvent((byte) 0, 28);
                feedViewModel.onEvent(resetEvent2);

                return Unit.INSTANCE;
        }
    }
}
