/*
 * Collects the registration view model's side effects in the screen's launched coroutine and
 * passes each one to the handler that the State holds at that moment.
 */
package com.dordenex.auth.registration.presentation;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SideEffectHost;

/**
 * The registration screen's launched block: collects the view model's side effects and hands each
 * to the handler the holder has now.
 */
public final class RegistrationScreenKt$CollectSideEffect$$inlined$CollectSideEffect$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SideEffectHost host;
    private final State<?> handler;

    public RegistrationScreenKt$CollectSideEffect$$inlined$CollectSideEffect$1(SideEffectHost host, State<?> handler, Continuation<?> continuation) {
        this.host = host;
        this.handler = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The handler is read from the State on each effect, not once at start. A recomposition
        // that swaps the lambda therefore applies to the next effect without restarting the
        // collection.
        return RegistrationSideEffectsKt.collectRegistrationSideEffects(host, effect -> {
            ((Function1<Object, Object>) handler.getValue()).invoke(effect);
            return Unit.INSTANCE;
        }, continuation);
    }
}
