package com.dordenex.auth.registration.presentation.bottom_sheets.language_registration_bottom_sheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import unnamed.SideEffectHost;

/**
 * The language sheet's side-effect LaunchedEffect: the view model's side effects go to the current
 * callback (SideEffectCollection).
 */
public final class ComposableSingletons$LanguageRegistrationBottomSheetKt$lambda_956637022$lambda$0$$inlined$CollectSideEffect$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object viewModel;
    private final Object handler;

    public ComposableSingletons$LanguageRegistrationBottomSheetKt$lambda_956637022$lambda$0$$inlined$CollectSideEffect$1(Object viewModel, Object handler, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return LanguageRegistrationCollectSideEffectKt.collectLanguageRegistrationSideEffect((SideEffectHost) viewModel, (State) handler, continuation);
    }
}
