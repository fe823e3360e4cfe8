package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DialogStateObserver extends CloseableViewModel {
    public final LinkedHashMap stateMap;

    public DialogStateObserver() {
        KoinContainer koin = KoinHolder.instance;
        // Koin must be started before this view model is created. Otherwise construction fails.
        if (koin == null) {
            Logger2.fail("KoinApplication has not been started");
            throw null;
        }
        EventSink eventSink = (EventSink) ((DependencyScope) koin.scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(EventSink.class), null);
        this.stateMap = new LinkedHashMap();
        MutableStateFlow flow = ((ResultStore) eventSink).resultsFlow();
        // Result keys are collected on the IO dispatcher and handled in the scope returned by
        // getViewModelScope.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(new com.dordenex.navigation.core.di.KeySetFlow(flow), Dispatchers.getIO()), new MultiStepSuspendLambda(this, null, 4)), CookieMappers.getViewModelScope(this));
    }

    @Override
    public final void onCleared() {
        // Every stored AnimationAction is disposed before the map is emptied.
        LinkedHashMap states = this.stateMap;
        for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
            ((AnimationAction) entry.getValue()).dispose();
        }
        states.clear();
    }
}
