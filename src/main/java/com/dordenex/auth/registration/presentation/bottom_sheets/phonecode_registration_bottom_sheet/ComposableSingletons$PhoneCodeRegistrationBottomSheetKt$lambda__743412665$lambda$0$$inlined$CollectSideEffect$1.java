package com.dordenex.auth.registration.presentation.bottom_sheets.phonecode_registration_bottom_sheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import unnamed.SideEffectHost;

/**
 * The phone code sheet's side-effect LaunchedEffect: the view model's side effects go to the current
 * callback (SideEffectCollection).
 */
public final class ComposableSingletons$PhoneCodeRegistrationBottomSheetKt$lambda__743412665$lambda$0$$inlined$CollectSideEffect$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object viewModel;
    private final Object handler;

    public ComposableSingletons$PhoneCodeRegistrationBottomSheetKt$lambda__743412665$lambda$0$$inlined$CollectSideEffect$1(Object viewModel, Object handler, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return PhoneCodeRegistrationCollectSideEffectKt.collectPhoneCodeRegistrationSideEffect((SideEffectHost) viewModel, (State) handler, continuation);
    }
}
