/*
 * View model that keeps an event channel and rejects null through getClass. It passes the base
 * class a fixed set of helpers, with the IO dispatcher given twice.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class ConfirmViewModel extends BaseViewModel {
    public final EventChannel source;

    public ConfirmViewModel(EventChannel source) {
        super(null, new LambdaFactoryOne(19), new MultiModeFunction(0), DispatcherPair.combine(Dispatchers.getIO(), Dispatchers.getIO()));
        source.getClass();
        this.source = source;
    }
}
