package com.dordenex.auth.registration.presentation.bottom_sheets.messenger_registration_bottom_sheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import unnamed.SideEffectHost;

/**
 * The messenger sheet's side-effect LaunchedEffect: the view model's side effects go to the current
 * callback (SideEffectCollection).
 */
public final class ComposableSingletons$MessengerRegistrationBottomSheetKt$lambda_1474707031$lambda$0$$inlined$CollectSideEffect$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object viewModel;
    private final Object handler;

    public ComposableSingletons$MessengerRegistrationBottomSheetKt$lambda_1474707031$lambda$0$$inlined$CollectSideEffect$1(Object viewModel, Object handler, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return MessengerRegistrationCollectSideEffectKt.collectMessengerRegistrationSideEffect((SideEffectHost) viewModel, (State) handler, continuation);
    }
}
