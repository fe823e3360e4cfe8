/*
 * A modifier node that passes every DrawScope given to applyTo straight to the stored Kotlin
 * function and ignores the function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter extends ModifierNode implements ScopeCallbackNode {
    public final Function1 callback;

    public FunctionCallbackAdapter(Function1 function1) {
        super();
        this.callback = function1;
    }

    @Override
    public final void applyTo(DrawScope drawScope) {
        this.callback.invoke(drawScope);
    }
}
