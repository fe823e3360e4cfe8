package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * The content the route renderers hand to ScopedScreens.scopedScreen for a screen opened with one
 * value: the screen's scope (0 promo codes, 1 marketing sites; the feature scope that scopedScreen
 * made current is linked to it once) or the route (5 affiliate links; the view model takes it as its
 * parameter). The view model is resolved in the current scope and the screen shown.
 */
public final class RouteContent extends RestartableContent {
    public final Object captured;
    public final int index;

    public RouteContent(Object captured, int index) {
        this.captured = captured;
        this.index = index;
    }

    @Override
    void content(ComposerImpl composerImpl) {
        switch (this.index) {
            case 0: {
                Scope scope = linkedScope(composerImpl, (Scope) this.captured);
                PromoCodesUi.promoCodesScreen((PromoCodesViewModel) viewModel(PromoCodesViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            }
            case 1: {
                Scope scope = linkedScope(composerImpl, (Scope) this.captured);
                FilterScreenHelpers.MarketingSitesScreen((MyPlatformsViewModel) viewModel(MyPlatformsViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            }
            default:
                // 5: the affiliate links screen; its view model is made per route.
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                boolean routeChanged = composerImpl.changed(this.captured);
                Object parameters = composerImpl.rememberedValue();
                if (routeChanged || parameters == Composer.Companion.getEmpty()) {
                    parameters = new RouteParameters(this.captured, 5);
                    composerImpl.updateRememberedValue(parameters);
                }
                AffiliateLinksUi.affiliateLinksScreen((AffiliateLinksViewModel) viewModel(AffiliateLinksViewModel.class, scope, composerImpl,
                        (RouteParameters) parameters), composerImpl, 0);
                break;
        }
    }
}
