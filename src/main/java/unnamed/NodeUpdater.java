package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The update steps of the layout nodes the composables here emit, in a form Java and Kotlin can
 * call with an explicit composer: Compose's Updater is a value class whose set and reconcile Java
 * cannot name, and its node type ComposeUiNode is internal to Kotlin callers. set writes the value
 * only when inserting or when it differs from the remembered one; apply runs the block each pass.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Compose's Updater.init: the block runs on the node only when it is inserted. */
    public static void init(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            apply(composer, block);
        }
    }

    public static void apply(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Object node, Unit unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** Compose foundation's HorizontalPager with the compiled call's arguments (CoroutineLauncher's banner pager). */
    public static void horizontalPager(Object state, Object modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            Object pageSpacing, Object verticalAlignment, boolean userScrollEnabled, boolean reverseLayout, Object key, Object flingBehavior,
            Object nestedScrollConnection, Object snapPosition, Object pageContent, Composer composer, int changed, int defaults) {
        PagerSupport.horizontalPager(state, modifier, pageContent, composer);
    }
}
