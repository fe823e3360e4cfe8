package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.Modifier;

public final class FunctionCallbackAdapter extends Modifier.Node implements ScopeCallbackNode {
    public final Function1 callback;

    public FunctionCallbackAdapter(Function1 function1) {
        super();
        this.callback = function1;
    }

    /**
     * Drawing is handed to the callback with the same scope.
     */
    @Override
    public final void applyTo(DrawScope drawScope) {
        this.callback.invoke(drawScope);
    }
}
