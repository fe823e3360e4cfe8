package com.dordenex.auth.two_factor_bottom_sheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import unnamed.OneTimePasswordViewModel;

/**
 * The two-factor sheet's side-effect LaunchedEffect: the view model's side effects go to the current
 * callback (SideEffectCollection).
 */
public final class ComposableSingletons$TwoFactorBottomSheetKt$lambda_1344424188$lambda$0$$inlined$CollectSideEffect$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object viewModel;
    private final Object handler;

    public ComposableSingletons$TwoFactorBottomSheetKt$lambda_1344424188$lambda$0$$inlined$CollectSideEffect$1(Object viewModel, Object handler, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return TwoFactorSideEffectKt.collectSideEffect((OneTimePasswordViewModel) viewModel,
                effect -> ((kotlin.jvm.functions.Function1<Object, Unit>) ((State<?>) handler).getValue()).invoke(effect), continuation);
    }
}
