package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reacts to a ResultState, but only when it is an ErrorState. Kind 0 sends ShowEvent and any other
 * kind sends HideEvent.
 */
public final class StateChangeHandler implements Function1 {
    public final int kind;
    public final ErrorCallback onError;
    public final LazyValue handlerProvider;

    public StateChangeHandler(ErrorCallback errorCallback, LazyValue handlerProvider, int kind) {
        this.kind = kind;
        this.onError = errorCallback;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object invoke(Object o) {
        // The lazy handler is resolved only on error, after the optional error callback has run.
        int idx = this.kind;
        LazyValue stateProvider = this.handlerProvider;
        ErrorCallback errorCallback = this.onError;
        ResultState result = (ResultState)o;
        switch(idx) {
            case 0:
                result.getClass();
                if (result instanceof ErrorState) {
                    if (errorCallback != null) {
                        ((Callback2)errorCallback).call();
                    }

                    Function1 invoker = (Function1)stateProvider.getValue();
                    ShowEvent content = ShowEvent.INSTANCE;

                    invoker.invoke(content);
                }

                return Unit.INSTANCE;
            default:
                result.getClass();
                if (result instanceof ErrorState) {
                    if (errorCallback != null) {
                        ((Callback2)errorCallback).call();
                    }

                    Function1 handler = (Function1)stateProvider.getValue();
                    HideEvent evt = HideEvent.INSTANCE;

                    handler.invoke(evt);
                }

                return Unit.INSTANCE;
        }
    }
}
