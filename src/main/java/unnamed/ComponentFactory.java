/*
 * Builds dependency instances for a Koin module: each ComponentFactory holds a kind number, and
 * invoke casts its two arguments to a Koin Scope and ParametersHolder, resolves that kind's
 * constructor dependencies and returns a newly constructed object. Kinds take three shapes. Some
 * are holders with no dependencies (1, 6, 17, 26). Most are repositories or use cases wrapped
 * around a single service or ApiClient. The rest are composites (11, 12, 13, 18, 20, 23, 24, 27,
 * 28) that pull several bindings from the scope. Several composites ask the scope for types that
 * other kinds of this same factory construct, so building them needs those types bound in the same
 * scope.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Dependency factory with one instance per kind. invoke builds the object for that kind from a
 * Koin Scope and ParametersHolder, and each call constructs a new instance. Kinds 0 to 28
 * are listed. Any other value, 29 included, falls to default and builds a LimitsRepository, so a
 * mistyped kind does not fail.
 */
public final class ComponentFactory implements Function2 {
    /**
     * Chooses the branch taken by invoke; being final, it makes a given instance always build the
     * same type, e.g. new ComponentFactory(12) always yields a ReportsViewModel.
     */
    public final int kind;
    /**
     * Accepts any int without a range check; values outside 0 to 28, negatives included, only show
     * their effect when invoke reaches the default branch.
     */
    public ComponentFactory(int kind) {
        this.kind = kind;
    }
    /**
     * Both arguments arrive as Object because Function2 is used raw; every branch casts the first
     * to Scope and the second to ParametersHolder, so passing anything else throws
     * ClassCastException before any dependency is looked up.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // The first dependency of each case goes through CommonUtils.resolveByClass, which also
        // receives the parameters. The rest are looked up with scope.get and a null qualifier.
        // A binding of the wrong type fails here with ClassCastException when the constructor
        // argument is cast.
        switch (this.kind) {
            // Kind 0: ReportsRepository over a ReportsService. Nine kinds (0, 3, 4, 5, 7, 8, 9,
            // 10, 11) start from ReportsService, each asking for it afresh, so the scoping of that
            // binding decides whether they share one service object.
            case 0: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new ReportsRepository(service);
            }
            // Kind 1: ReportFormatter needs no dependencies, yet both arguments are still cast and
            // checked.
            case 1: {
                Scope scope = (Scope) scopeObject;
                ParametersHolder parameters = (ParametersHolder) parametersObject;
                // getClass is called only for its null check: casting null succeeds, so a null
                // scope or parameters object throws NullPointerException here instead; the
                // returned class is discarded. Kinds 6, 17 and 26 repeat this pattern.
                scope.getClass();
                parameters.getClass();
                return new ReportFormatter();
            }
            // Kind 2: CurrencyRepository over ApiClient; kind 21 builds MediaRepository from the
            // same ApiClient type.
            case 2: {
                ApiClient client = (ApiClient) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ApiClient.class, null);
                return new CurrencyRepository(client);
            }
            // Kinds 3, 4 and 5 build CampaignRepository, FilterRepository and
            // FilterOptionsRepository, each wrapping one ReportsService; kind 12 later asks the
            // scope for all three.
            case 3: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new CampaignRepository(service);
            }
            case 4: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new FilterRepository(service);
            }
            case 5: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new FilterOptionsRepository(service);
            }
            // Kind 6: FilterStateHolder, built empty, the type kind 12 injects into
            // ReportsViewModel.
            case 6: {
                Scope scope = (Scope) scopeObject;
                ParametersHolder parameters = (ParametersHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new FilterStateHolder();
            }
            // Kind 7: FilterValuesRepository, the type kind 11 fetches from the scope for
            // ReportsInteractor.
            case 7: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new FilterValuesRepository(service);
            }
            // Kind 8: ReportDetailsRepository, the type kind 13 passes to ReportDetailsViewModel.
            case 8: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new ReportDetailsRepository(service);
            }
            // Kinds 9 and 10 build the report and summary use cases, both of which kind 12
            // requests.
            case 9: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new LoadReportUseCase(service);
            }
            case 10: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ReportsService.class, null);
                return new LoadSummaryUseCase(service);
            }
            // Kind 11: ReportsInteractor. ReportsService comes through resolveByClass with the
            // parameters; the four stores follow via scope.get. Only periodStore is cast on the
            // spot, so a mistyped settings, columns or filter-values binding is detected only at
            // the constructor call, after all five lookups have run.
            case 11: {
                Scope scope = (Scope) scopeObject;
                Object service = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, ReportsService.class, null);
                // scope.get receives the KClass from Reflection, a null qualifier and null
                // parameters, so the caller's ParametersHolder reaches only the first dependency
                // of a case, never these lookups.
                Object settingsStore = scope.get(Reflection.getOrCreateKotlinClass(ReportSettingsStore.class), null, null);
                Object columnsStore = scope.get(Reflection.getOrCreateKotlinClass(ReportColumnsStore.class), null, null);
                Object filterValues = scope.get(Reflection.getOrCreateKotlinClass(FilterValuesRepository.class), null, null);
                ReportPeriodStore periodStore = (ReportPeriodStore) scope.get(Reflection.getOrCreateKotlinClass(ReportPeriodStore.class), null, null);
                return new ReportsInteractor((ReportsService) service, (ReportSettingsStore) settingsStore, (ReportColumnsStore) columnsStore, (FilterValuesRepository) filterValues, periodStore);
            }
            // Kind 12: ReportsViewModel with eighteen constructor arguments. Navigator is resolved
            // first with the parameters, then seventeen scope lookups run in the listed order. Ten
            // of the looked-up types are ones that kinds 0 to 6, 9, 10 and 11 of this factory
            // construct: FilterStateHolder, both use cases, ReportFormatter, ReportsInteractor,
            // and the campaign, reports, filter, filter-options and currency repositories.
            case 12: {
                Scope scope = (Scope) scopeObject;
                Object navigator = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, Navigator.class, null);
                Object filterState = scope.get(Reflection.getOrCreateKotlinClass(FilterStateHolder.class), null, null);
                Object resourceProvider = scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object loadReport = scope.get(Reflection.getOrCreateKotlinClass(LoadReportUseCase.class), null, null);
                Object loadSummary = scope.get(Reflection.getOrCreateKotlinClass(LoadSummaryUseCase.class), null, null);
                Object campaigns = scope.get(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null);
                Object reports = scope.get(Reflection.getOrCreateKotlinClass(ReportsRepository.class), null, null);
                Object formatter = scope.get(Reflection.getOrCreateKotlinClass(ReportFormatter.class), null, null);
                Object interactor = scope.get(Reflection.getOrCreateKotlinClass(ReportsInteractor.class), null, null);
                Object exportManager = scope.get(Reflection.getOrCreateKotlinClass(ExportManager.class), null, null);
                Object eventBus = scope.get(Reflection.getOrCreateKotlinClass(ReportEventBus.class), null, null);
                Object dateFormatter = scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
                Object filterOptions = scope.get(Reflection.getOrCreateKotlinClass(FilterOptionsRepository.class), null, null);
                Object analytics = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                Object currencies = scope.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null);
                Object reportTypes = scope.get(Reflection.getOrCreateKotlinClass(ReportTypeStore.class), null, null);
                Object filters = scope.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null);
                // SavedStateHandle is fetched like any other binding, so a scope without one makes
                // this last lookup fail after the seventeen before it have already run.
                SavedStateHandle parameterStore = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                // Arguments are positional and each is cast to its declared type; the ViewModel
                // receives them in the same order the lookups ran.
                return new ReportsViewModel((Navigator) navigator, (FilterStateHolder) filterState, (ResourceProvider3) resourceProvider, (LoadReportUseCase) loadReport, (LoadSummaryUseCase) loadSummary, (CampaignRepository) campaigns, (ReportsRepository) reports, (ReportFormatter) formatter, (ReportsInteractor) interactor, (ExportManager) exportManager, (ReportEventBus) eventBus, (DateFormatter) dateFormatter, (FilterOptionsRepository) filterOptions, (AnalyticsParams) analytics, (CurrencyRepository) currencies, (ReportTypeStore) reportTypes, (FilterRepository) filters, parameterStore);
            }
            // Kind 13: ReportDetailsViewModel; unlike kind 12 it takes SavedStateHandle second,
            // right after the navigator, and gets the ReportDetailsRepository type that kind 8
            // builds.
            case 13: {
                Scope scope = (Scope) scopeObject;
                Object navigator = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, Navigator.class, null);
                Object parameterStore = scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                Object details = scope.get(Reflection.getOrCreateKotlinClass(ReportDetailsRepository.class), null, null);
                Object resourceProvider = scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                DateFormatter dateFormatter = (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
                return new ReportDetailsViewModel((Navigator) navigator, (SavedStateHandle) parameterStore, (ReportDetailsRepository) details, (ResourceProvider3) resourceProvider, dateFormatter);
            }
            // Kinds 14 and 15 build two different repositories over the same SubAccountService
            // type.
            case 14: {
                SubAccountService service = (SubAccountService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, SubAccountService.class, null);
                return new SubAccountRepository(service);
            }
            case 15: {
                SubAccountService service = (SubAccountService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, SubAccountService.class, null);
                return new SubAccountListRepository(service);
            }
            // Kind 16: PromoRepository over PromoService.
            case 16: {
                PromoService service = (PromoService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, PromoService.class, null);
                return new PromoRepository(service);
            }
            // Kind 17: PromoStateHolder with no dependencies.
            case 17: {
                Scope scope = (Scope) scopeObject;
                ParametersHolder parameters = (ParametersHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new PromoStateHolder();
            }
            // Kind 18: InfoViewModel, needing only Navigator and ResourceProvider3.
            case 18: {
                Scope scope = (Scope) scopeObject;
                Object navigator = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, Navigator.class, null);
                ResourceProvider3 resourceProvider = (ResourceProvider3) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                return new InfoViewModel((Navigator) navigator, resourceProvider);
            }
            // Kinds 19 and 22 wrap LinksService in LinksRepository and LinkCodesRepository; kind
            // 23 requests both.
            case 19: {
                LinksService service = (LinksService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, LinksService.class, null);
                return new LinksRepository(service);
            }
            // Kind 20: LinksApiProvider from HttpClientProvider, TokenStorage and an Android
            // Context; it is the only kind that asks the scope for Context.
            case 20: {
                Scope scope = (Scope) scopeObject;
                Object httpClientProvider = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, HttpClientProvider.class, null);
                Object tokenStorage = scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new LinksApiProvider((HttpClientProvider) httpClientProvider, (TokenStorage) tokenStorage, context);
            }
            // Kind 21: MediaRepository, a type kind 23 requests.
            case 21: {
                ApiClient client = (ApiClient) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, ApiClient.class, null);
                return new MediaRepository(client);
            }
            case 22: {
                LinksService service = (LinksService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, LinksService.class, null);
                return new LinkCodesRepository(service);
            }
            // Kind 23: LinksViewModel. Navigator goes through resolveByClass. The filter store,
            // the three link-side repositories (the types of kinds 21, 19 and 22) and
            // LinkSettingsStore come from scope.get with null qualifiers.
            case 23: {
                Scope scope = (Scope) scopeObject;
                Object navigator = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, Navigator.class, null);
                Object filterStore = scope.get(Reflection.getOrCreateKotlinClass(LinkFilterStore.class), null, null);
                Object media = scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null);
                Object links = scope.get(Reflection.getOrCreateKotlinClass(LinksRepository.class), null, null);
                Object linkCodes = scope.get(Reflection.getOrCreateKotlinClass(LinkCodesRepository.class), null, null);
                LinkSettingsStore settingsStore = (LinkSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(LinkSettingsStore.class), null, null);
                return new LinksViewModel((Navigator) navigator, (LinkFilterStore) filterStore, (MediaRepository) media, (LinksRepository) links, (LinkCodesRepository) linkCodes, settingsStore);
            }
            case 24: {
                Scope scope = (Scope) scopeObject;
                // Kinds 24, 27 and 28 each take BalanceService plus AuthSession. The default
                // takes BalanceService alone.
                Object service = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, BalanceService.class, null);
                AuthSession sessionStore = (AuthSession) scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new BalanceRepository((BalanceService) service, sessionStore);
            }
            // Kind 25: SupportRepository over SupportApi; kind 26 builds SupportStateHolder with
            // no dependencies.
            case 25: {
                SupportApi service = (SupportApi) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, SupportApi.class, null);
                return new SupportRepository(service);
            }
            case 26: {
                Scope scope = (Scope) scopeObject;
                ParametersHolder parameters = (ParametersHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new SupportStateHolder();
            }
            // Kind 27: the same two lookups as kind 24, building PaymentsRepository.
            case 27: {
                Scope scope = (Scope) scopeObject;
                Object service = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, BalanceService.class, null);
                AuthSession sessionStore = (AuthSession) scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new PaymentsRepository((BalanceService) service, sessionStore);
            }
            // Kind 28: the same lookups again, building PayoutsRepository.
            case 28: {
                Scope scope = (Scope) scopeObject;
                Object service = CommonUtils.resolveByClass(scope, (ParametersHolder) parametersObject, BalanceService.class, null);
                AuthSession sessionStore = (AuthSession) scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                return new PayoutsRepository((BalanceService) service, sessionStore);
            }
            // Catches every kind not listed, so for example kind -1 or 100 also returns a
            // LimitsRepository over BalanceService.
            default: {
                BalanceService service = (BalanceService) CommonUtils.resolveByClass((Scope) scopeObject, (ParametersHolder) parametersObject, BalanceService.class, null);
                return new LimitsRepository(service);
            }
        }
    }
}
