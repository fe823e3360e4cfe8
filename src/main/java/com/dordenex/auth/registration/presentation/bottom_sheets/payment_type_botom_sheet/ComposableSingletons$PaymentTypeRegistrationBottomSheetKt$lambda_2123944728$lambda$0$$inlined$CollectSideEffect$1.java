package com.dordenex.auth.registration.presentation.bottom_sheets.payment_type_botom_sheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import unnamed.SideEffectHost;

/**
 * The payment type sheet's side-effect LaunchedEffect: the view model's side effects go to the current
 * callback (SideEffectCollection).
 */
public final class ComposableSingletons$PaymentTypeRegistrationBottomSheetKt$lambda_2123944728$lambda$0$$inlined$CollectSideEffect$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object viewModel;
    private final Object handler;

    public ComposableSingletons$PaymentTypeRegistrationBottomSheetKt$lambda_2123944728$lambda$0$$inlined$CollectSideEffect$1(Object viewModel, Object handler, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return PaymentTypeRegistrationCollectSideEffectKt.collectPaymentTypeRegistrationSideEffect((SideEffectHost) viewModel, (State) handler, continuation);
    }
}
