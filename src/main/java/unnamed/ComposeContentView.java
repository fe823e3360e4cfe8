/*
 * Hosts composable content supplied as a lambda, which is kept in a mutable state that starts as
 * null. setContent stores the lambda, sets the create-on-attach flag and, when the view is
 * attached or has a view context, creates the composition at once. renderContent reads that state
 * on each pass and invokes the lambda only when one is set.
 */
package unnamed;

import com.dordenex.app.ui.main_activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeView displaying a custom setContent lambda callback. Supports accessibility class name query. */
public final class ComposeContentView extends BaseComposeView {
    public boolean shouldCreateComposition;
    public final MutableBooleanState contentState = PointerUtils.createState(null);

    public ComposeContentView(MainActivity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {}

    /** Delegates compose UI tree emission to the stored lambda. */
    @Override
    public final void renderContent(CompositionComposer composer, int i) {
        CompositionComposerImpl composerImpl = (CompositionComposerImpl) composer;
        composerImpl.startRestartGroup(420213850);
        // Adds 4 if this view changed and 2 if not, then ORs in the incoming flags. For example,
        // an unchanged view with i = 0 gives 2, so the second shouldExecute argument is false; a
        // changed view gives 4, and 4 & 3 = 0, so it is true.
        int dirty = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Function2 lambda = (Function2) this.contentState.getValue();
            // Each branch opens a group under its own key, and the shared endBlock below closes
            // it.
            if (lambda == null) {
                composerImpl.startBlock(-1238823553);
            } else {
                composerImpl.startBlock(98585282);
                lambda.invoke(composerImpl, 0);
            }
            composerImpl.endBlock(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores a callback on the scope that holds this view and the original flags i.
            scopeUpdate.block = new UpdateCallback(this, i, 4);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    /** Establishes the view body content tree builder. */
    public final void setContent(Function2<? super CompositionComposer, ? super Integer, Unit> builder) {
        // The flag is set before the early return, so the getter reports true even when creation
        // is deferred.
        this.shouldCreateComposition = true;
        this.contentState.setValue(builder);
        // When the view is not attached and has no view context, no composition is created here.
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        createComposition();
    }
}
