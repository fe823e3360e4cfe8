/*
 * Keeps a named queue of deferred effects in a deque that is created lazily, next to a state flow
 * holding the effect currently being shown. dispatchNext moves the head of the queue into
 * currentEffect, but only when the queue is not empty and no effect is current. pendingEffectNames
 * lists the simple class names of the queued effects, and describeEffect gives a printable name
 * for the log.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EffectQueue {
    public final String name;
    public final Lazy pendingEffects;
    public final MutableStateFlow currentEffect;

    public EffectQueue(String name) {
        name.getClass();
        this.name = name;
        // The deque is created on the first call to getValue, so a queue that is never used
        // allocates none.
        this.pendingEffects = LazyKt.lazy(new RouteProvider(14));
        this.currentEffect = StateFlowKt.MutableStateFlow(null);
    }

    public final ArrayList pendingEffectNames() {
        Iterable effects = (LinkedBlockingDeque)this.pendingEffects.getValue();
        ArrayList names = new ArrayList();
        for(Object entry: effects) {
            Object effect = ((PendingEffect)entry).effect;
            KClass effectClass = effect == null ? null : Reflection.getOrCreateKotlinClass(effect.getClass());
            String simpleName = effectClass == null ? null : effectClass.getSimpleName();
            // Entries whose effect is null, or whose class has no simple name, are left out. The
            // list can therefore be shorter than the queue.
            if(simpleName != null) {
                names.add(simpleName);
            }
        }
        return names;
    }

    public static String describeEffect(Object effect) {
        String simpleName = effect == null ? null : effect.getClass().getSimpleName();
        // A null effect, or a class with an empty simple name, falls back to the fixed text
        // "Unknown effect". Anonymous Java classes have an empty simple name.
        if(simpleName != null && simpleName.length() != 0) {
            return simpleName;
        }
        return "Unknown effect";
    }

    public final void dispatchNext() {
        // Nothing is dispatched while an effect is still current, which keeps the order of the
        // queue.
        if(((LinkedBlockingDeque)this.pendingEffects.getValue()).isEmpty() || this.currentEffect.getValue() != null) {
            return;
        }
        Object next = ((LinkedBlockingDeque)this.pendingEffects.getValue()).pollFirst();
        // Logs, in Russian, that the deferred effect was sent and removed from the queue.
        TaggedLogger.log(this.name, "postPending", "✅ + \uD83D\uDDD1\uFE0F Отложенный эффект " + EffectQueue.describeEffect((PendingEffect)next == null ? null : ((PendingEffect)next).effect) + " отправлен и удален из очереди!");
        Object current;
        // The compare-and-set loop retries until the flow holds the polled PendingEffect wrapper,
        // not its inner effect.
        do {
            current = this.currentEffect.getValue();
        }
        while(!this.currentEffect.compareAndSet(current, ((PendingEffect)next)));
    }
}
