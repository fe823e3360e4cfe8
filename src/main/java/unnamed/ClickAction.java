package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of ComposableLambdaWrapper's clickable modifiers (codes 2, 4 to 8 and 10, one for each
 * of its cases) and of ComposableLambda2's (codes 0 and 9): each runs the content it was given.
 */
public final class ClickAction implements Function0<Unit> {
    public final int code;
    public final Function0 content;

    public ClickAction(int code, Function0 content) {
        this.code = code;
        this.content = content;
    }

    @Override
    public Unit invoke() {
        content.invoke();
        return Unit.INSTANCE;
    }
}
