/*
 * View model that resolves the Navigator from the started Koin root scope, watches its state
 * through a key-set flow, and keeps a key-to-animation map exposed as its handles; clearing the
 * model disposes every stored animation.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.KoinApplication;

public final class DialogStateObserver extends ViewModel implements KeyedRegistry {
    public final LinkedHashMap stateMap;

    public DialogStateObserver() {
        KoinApplication koin = KoinHolder.getApp();
        if (koin == null) {
            Logger2.fail("KoinApplication has not been started");
            // This line runs only if fail returns; throw null then raises a NullPointerException.
            throw null;
        }
        Navigator eventSink = (Navigator) koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        this.stateMap = new LinkedHashMap();
        MutableStateFlow flow = eventSink.getState();
        // flowOn moves only the upstream key-set flow onto the IO dispatcher; the onEach step runs
        // in the launching scope, so collection ends when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(new com.dordenex.navigation.core.di.KeySetFlow(flow), Dispatchers.getIO()), new MultiStepSuspendLambda(this, null, 4)), CookieMappers.getViewModelScope(this));
    }

    /** The running animations by key, which MultiStepSuspendLambda variant 4 prunes. */
    @Override
    public final Map getHandles() {
        return this.stateMap;
    }

    @Override
    public final void onCleared() {
        LinkedHashMap states = this.stateMap;
        for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
            ((AnimationAction) entry.getValue()).dispose();
        }
        // The map is emptied only after the loop, because removing entries during iteration would
        // throw ConcurrentModificationException.
        states.clear();
    }
}
