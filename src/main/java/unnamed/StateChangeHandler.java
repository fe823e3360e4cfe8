/*
 * Function1 that reacts to a ResultState. When the state is an ErrorState, it first runs the
 * optional onError callback and then passes an event to the Function1 held by handlerProvider.
 * Kind 0 sends ErrorShowEvent and any other kind sends HideEvent; states that are not errors do
 * nothing.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateChangeHandler implements Function1 {
    public final int kind;
    public final Function0 onError;
    public final Lazy handlerProvider;

    public StateChangeHandler(Function0 errorCallback, Lazy handlerProvider, int kind) {
        this.kind = kind;
        this.onError = errorCallback;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object invoke(Object o) {
        int idx = this.kind;
        Lazy stateProvider = this.handlerProvider;
        Function0 errorCallback = this.onError;
        ResultState result = (ResultState)o;
        switch(idx) {
            case 0:
                // A null result throws NullPointerException. The lazy handler is resolved only
                // when an error arrives, so states that are not errors never initialize it.
                result.getClass();
                if (result instanceof ErrorState) {
                    if (errorCallback != null) {
                        errorCallback.invoke();
                    }

                    // The lazy value must be a Function1; otherwise this cast fails at the first
                    // error.
                    Function1 invoker = (Function1)stateProvider.getValue();
                    ErrorShowEvent content = ErrorShowEvent.INSTANCE;

                    invoker.invoke(content);
                }

                return Unit.INSTANCE;
            default:
                result.getClass();
                if (result instanceof ErrorState) {
                    if (errorCallback != null) {
                        errorCallback.invoke();
                    }

                    Function1 handler = (Function1)stateProvider.getValue();
                    HideEvent evt = HideEvent.INSTANCE;

                    handler.invoke(evt);
                }

                return Unit.INSTANCE;
        }
    }
}
