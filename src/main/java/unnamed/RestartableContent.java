package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * A content lambda the route renderers hand on (FilterSheetContent, ScopedContent, RouteContent):
 * the restart prologue of a composable lambda (skip the group when the changed flags allow it),
 * then its content; and the scope link and view-model lookup their screens share.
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

    /** The view model of the class for the current ViewModelStoreOwner, from Koin in the scope. */
    static ViewModel viewModel(Class<? extends ViewModel> type, Scope scope, ComposerImpl composerImpl) {
        return viewModel(type, scope, composerImpl, null);
    }

    /** The same, made with the given parameters (null: none). */
    static ViewModel viewModel(Class<? extends ViewModel> type, Scope scope, ComposerImpl composerImpl,
            Function0<ParametersHolder> parameters) {
        composerImpl.startReplaceGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(type), owner.getViewModelStore(), null,
                CreationExtrasExtKt.defaultExtras(owner), null, scope, parameters);
        composerImpl.endReplaceGroup();
        return viewModel;
    }
}
