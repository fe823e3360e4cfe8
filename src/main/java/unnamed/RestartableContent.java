package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * A content lambda the route renderers hand on (FilterSheetContent, ScopedContent, RouteContent):
 * the restart prologue of a composable lambda (skip the group when the changed flags allow it),
 * then its content.
 */
public abstract class RestartableContent implements Function2<Composer, Integer, Unit> {

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            content(composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    abstract void content(ComposerImpl composerImpl);

    /** The current Koin scope, linked to the given scopes once per scope. */
    static Scope linkedScope(ComposerImpl composerImpl, Scope... to) {
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        boolean scopeChanged = composerImpl.changed(scope);
        Object linked = composerImpl.rememberedValue();
        if (scopeChanged || linked == Composer.Companion.getEmpty()) {
            scope.linkTo(to);
            composerImpl.updateRememberedValue(scope);
        }
        return scope;
    }
}
