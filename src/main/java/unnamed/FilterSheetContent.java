package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/**
 * The filter sheet's content inside the reports' scope (NavContentRenderer's filter sheet, kind 1):
 * the sheet for route, its scope linked to scope.
 */
public final class FilterSheetContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Scope scope;
    public final FilterBottomSheetRoute route;

    public FilterSheetContent(int kind, Scope scope, FilterBottomSheetRoute route) {
        this.kind = kind;
        this.scope = scope;
        this.route = route;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FilterSheetKt.filterSheet(route, scope, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
