package unnamed;

import androidx.compose.runtime.ComposerImpl;

import org.koin.core.scope.Scope;

/**
 * The content the route renderers hand to ScopedScreens.scopedScreen for a screen opened with two
 * scopes: the screen's own (or the host) scope first, the host (or root) scope second. Inside the
 * feature scope that scopedScreen made current, it links that scope to both (once per scope), then
 * resolves the screen's view model there and shows the screen. index picks the screen:
 * 0 full report, 1 create affiliate link, 2 create promo code, 3 create site (NavContentRenderer);
 * 4 marketing instruments, 5 payment history, 6 players report, 7 promo material
 * (RouteScreenRenderer); 8 sub-partners report, 9 summary report (RouteScreenRenderer2).
 */
public final class ScopedContent extends RestartableContent {
    public final Scope first;
    public final Scope second;
    public final int index;

    public ScopedContent(Scope first, Scope second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    void content(ComposerImpl composerImpl) {
        Scope scope = linkedScope(composerImpl, first, second);
        switch (this.index) {
            case 0:
                ComposeScreenHelpers.FullReportScreen((FullReportViewModel) viewModel(FullReportViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            case 1:
                CreateAffiliateLinkUi.createAffiliateLinkScreen((CreateAffiliateLinkViewModel) viewModel(CreateAffiliateLinkViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            case 2:
                MarketingCreatePromoCodeUi.createPromoCodeScreen((MarketingPromoCodesViewModel) viewModel(MarketingPromoCodesViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            case 3:
                CreateSiteUi.createSiteScreen((CreateSiteViewModel) viewModel(CreateSiteViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            case 4:
                MarketingInstrumentsUi.marketingInstrumentsScreen((MarketingInstrumentsViewModel) viewModel(MarketingInstrumentsViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            case 5:
                PaymentHistoryUi.paymentHistoryScreen((PaymentHistoryViewModel) viewModel(PaymentHistoryViewModel.class, scope, composerImpl), null, composerImpl, 0, 2);
                break;
            case 6:
                PlayersReportUi.playersReportScreen((PlayersReportViewModel) viewModel(PlayersReportViewModel.class, scope, composerImpl), null, composerImpl, 0, 2);
                break;
            case 7:
                CoroutineLauncher.promoMaterialScreen((PromoMaterialViewModel) viewModel(PromoMaterialViewModel.class, scope, composerImpl), composerImpl, 0);
                break;
            case 8:
                SubPartnersReportUi.subPartnersReportScreen((SubPartnersReportViewModel) viewModel(SubPartnersReportViewModel.class, scope, composerImpl), null, composerImpl, 0, 2);
                break;
            case 9:
                SummaryReportUi.summaryReportScreen((ErrorReportDialogViewModel) viewModel(ErrorReportDialogViewModel.class, scope, composerImpl), null, composerImpl, 0, 2);
                break;
            default:
                throw new IllegalStateException("ScopedContent has no case " + this.index);
        }
    }
}
