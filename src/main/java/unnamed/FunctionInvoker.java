/*
 * A Compose content function that picks one of three renderers by kind: 0 calls
 * ToggleSection.Content with a Function0, 1 calls BaseItem.Content with a Function2, and any other
 * value calls ListItemRenderer.Render with a String label. content holds whichever object the
 * chosen branch casts it to, so kind and content must agree or invoke throws ClassCastException.
 * Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionInvoker implements Function2 {

    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final int flags;

    /**
     * This constructor always sets kind 2, so invoke takes the default branch and renders label,
     * with value stored in flags.
     */
    public FunctionInvoker(String label, int value, int selected, boolean enabled) {
        this.kind = 2;
        this.flags = value;
        this.content = label;
        this.enabled = enabled;
    }

    /**
     * For kind 0 content must also be a Function0, and for kind 1 a Function2, because invoke
     * casts it directly.
     */
    public FunctionInvoker(boolean enabled, KFunctionDelegate content, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // flags | 1 sets the lowest bit before td4.F receives it, e.g. flags 6 becomes 7.
                ToggleSection.Content(this.enabled, function0, composer, td4.F(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                BaseItem.Content(this.enabled, function2, composer2, td4.F(this.flags | 1));
                return Unit.INSTANCE;
            default:
                String label = (String) this.content;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Here flags is the first argument, and td4.F receives the constant 1 instead of
                // flags | 1.
                ListItemRenderer.Render(this.flags, label, this.enabled, composer3, td4.F(1));
                return Unit.INSTANCE;
        }
    }

}
