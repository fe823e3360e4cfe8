package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ProfileScaffold's restart: the same call with the caller's mask. */
public final class ScaffoldRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Shape shape;
    private final Modifier modifier;
    private final Function2 content;

    /** The kind argument tells the merged restarts apart; 25 is ProfileScaffold's. */
    public ScaffoldRestart(int changed, int kind, Shape shape, Modifier modifier, Function2 content) {
        this.changed = changed;
        this.shape = shape;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // SwitchLambda's case 25 (SwitchLambdaParts's ContainerComposables).
        new SwitchLambda(changed, 25, shape, modifier, content).invoke(composer, ignored);
        return Unit.INSTANCE;
    }
}
