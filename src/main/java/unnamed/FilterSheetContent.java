package unnamed;

import androidx.compose.runtime.ComposerImpl;
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute;
import org.koin.core.scope.Scope;

/**
 * The filter sheet's content inside the reports' scope (NavContentRenderer's filter sheet, kind 1):
 * the sheet for route, its scope linked to scope.
 */
public final class FilterSheetContent extends RestartableContent {
    public final Scope scope;
    public final FilterBottomSheetRoute route;

    public FilterSheetContent(int kind, Scope scope, FilterBottomSheetRoute route) {
        this.scope = scope;
        this.route = route;
    }

    @Override
    void content(ComposerImpl composerImpl) {
        FilterSheetPartsKt.filterSheet(route, scope, composerImpl, 0);
    }
}
