package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Dependency factory with one instance per kind. invoke builds the object for that kind from a
 * DependencyScope and a ParameterHolder, and each call constructs a new instance. Kinds 0 to 28
 * are listed. Any other value, 29 included, falls to default and builds a LimitsRepository, so a
 * mistyped kind does not fail.
 */
public final class ComponentFactory implements Function2 {
    public final int kind;
    public ComponentFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // The first dependency of each case goes through CommonUtils.resolveByClass, which also
        // receives the parameters. The rest are looked up with scope.resolve and a null qualifier.
        // A binding of the wrong type fails here with ClassCastException when the constructor
        // argument is cast.
        switch (this.kind) {
            case 0: {
                // Kinds 0, 3, 4, 5, 7, 8, 9 and 10 all take ReportsService, and each wraps it in a
                // different type.
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new ReportsRepository(service);
            }
            case 1: {
                // Kinds 1, 6, 17 and 26 need no dependencies. getClass only makes a null scope or
                // null parameters throw NullPointerException.
                DependencyScope scope = (DependencyScope) scopeObject;
                ParameterHolder parameters = (ParameterHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new ReportFormatter();
            }
            case 2: {
                ApiClient client = (ApiClient) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ApiClient.class, null);
                return new CurrencyRepository(client);
            }
            case 3: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new CampaignRepository(service);
            }
            case 4: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new FilterRepository(service);
            }
            case 5: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new FilterOptionsRepository(service);
            }
            case 6: {
                DependencyScope scope = (DependencyScope) scopeObject;
                ParameterHolder parameters = (ParameterHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new FilterStateHolder();
            }
            case 7: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new FilterValuesRepository(service);
            }
            case 8: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new ReportDetailsRepository(service);
            }
            case 9: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new LoadReportUseCase(service);
            }
            case 10: {
                ReportsService service = (ReportsService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ReportsService.class, null);
                return new LoadSummaryUseCase(service);
            }
            case 11: {
                DependencyScope scope = (DependencyScope) scopeObject;
                Object service = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, ReportsService.class, null);
                // FilterValuesRepository is the type kind 7 builds, so it has to be resolvable
                // from this scope. Every lookup runs before ReportsInteractor is constructed.
                Object settingsStore = scope.resolve(Reflection.getOrCreateKotlinClass(ReportSettingsStore.class), null);
                Object columnsStore = scope.resolve(Reflection.getOrCreateKotlinClass(ReportColumnsStore.class), null);
                Object filterValues = scope.resolve(Reflection.getOrCreateKotlinClass(FilterValuesRepository.class), null);
                ReportPeriodStore periodStore = (ReportPeriodStore) scope.resolve(Reflection.getOrCreateKotlinClass(ReportPeriodStore.class), null);
                return new ReportsInteractor((ReportsService) service, (ReportSettingsStore) settingsStore, (ReportColumnsStore) columnsStore, (FilterValuesRepository) filterValues, periodStore);
            }
            case 12: {
                DependencyScope scope = (DependencyScope) scopeObject;
                // Eighteen positional constructor arguments. Keep each cast aligned with its
                // resolve when reordering. FilterStateHolder, LoadReportUseCase,
                // LoadSummaryUseCase, CampaignRepository, ReportsRepository, ReportFormatter,
                // ReportsInteractor, FilterOptionsRepository, CurrencyRepository and
                // FilterRepository are the types kinds 6, 9, 10, 3, 0, 1, 11, 5, 2 and 4 build.
                Object navigator = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, Navigator.class, null);
                Object filterState = scope.resolve(Reflection.getOrCreateKotlinClass(FilterStateHolder.class), null);
                Object resourceProvider = scope.resolve(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object loadReport = scope.resolve(Reflection.getOrCreateKotlinClass(LoadReportUseCase.class), null);
                Object loadSummary = scope.resolve(Reflection.getOrCreateKotlinClass(LoadSummaryUseCase.class), null);
                Object campaigns = scope.resolve(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null);
                Object reports = scope.resolve(Reflection.getOrCreateKotlinClass(ReportsRepository.class), null);
                Object formatter = scope.resolve(Reflection.getOrCreateKotlinClass(ReportFormatter.class), null);
                Object interactor = scope.resolve(Reflection.getOrCreateKotlinClass(ReportsInteractor.class), null);
                Object exportManager = scope.resolve(Reflection.getOrCreateKotlinClass(ExportManager.class), null);
                Object eventBus = scope.resolve(Reflection.getOrCreateKotlinClass(ReportEventBus.class), null);
                Object dateFormatter = scope.resolve(Reflection.getOrCreateKotlinClass(DateFormatter.class), null);
                Object filterOptions = scope.resolve(Reflection.getOrCreateKotlinClass(FilterOptionsRepository.class), null);
                Object analytics = scope.resolve(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null);
                Object currencies = scope.resolve(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null);
                Object reportTypes = scope.resolve(Reflection.getOrCreateKotlinClass(ReportTypeStore.class), null);
                Object filters = scope.resolve(Reflection.getOrCreateKotlinClass(FilterRepository.class), null);
                ParameterStore parameterStore = (ParameterStore) scope.resolve(Reflection.getOrCreateKotlinClass(ParameterStore.class), null);
                return new ReportsViewModel((Navigator) navigator, (FilterStateHolder) filterState, (ResourceProvider3) resourceProvider, (LoadReportUseCase) loadReport, (LoadSummaryUseCase) loadSummary, (CampaignRepository) campaigns, (ReportsRepository) reports, (ReportFormatter) formatter, (ReportsInteractor) interactor, (ExportManager) exportManager, (ReportEventBus) eventBus, (DateFormatter) dateFormatter, (FilterOptionsRepository) filterOptions, (AnalyticsLogger) analytics, (CurrencyRepository) currencies, (ReportTypeStore) reportTypes, (FilterRepository) filters, parameterStore);
            }
            case 13: {
                DependencyScope scope = (DependencyScope) scopeObject;
                // ReportDetailsRepository is the type kind 8 builds.
                Object navigator = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, Navigator.class, null);
                Object parameterStore = scope.resolve(Reflection.getOrCreateKotlinClass(ParameterStore.class), null);
                Object details = scope.resolve(Reflection.getOrCreateKotlinClass(ReportDetailsRepository.class), null);
                Object resourceProvider = scope.resolve(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                DateFormatter dateFormatter = (DateFormatter) scope.resolve(Reflection.getOrCreateKotlinClass(DateFormatter.class), null);
                return new ReportDetailsViewModel((Navigator) navigator, (ParameterStore) parameterStore, (ReportDetailsRepository) details, (ResourceProvider3) resourceProvider, dateFormatter);
            }
            case 14: {
                // Kinds 14 and 15 share SubAccountService but build different repositories.
                SubAccountService service = (SubAccountService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, SubAccountService.class, null);
                return new SubAccountRepository(service);
            }
            case 15: {
                SubAccountService service = (SubAccountService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, SubAccountService.class, null);
                return new SubAccountListRepository(service);
            }
            case 16: {
                PromoService service = (PromoService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, PromoService.class, null);
                return new PromoRepository(service);
            }
            case 17: {
                DependencyScope scope = (DependencyScope) scopeObject;
                ParameterHolder parameters = (ParameterHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new PromoStateHolder();
            }
            case 18: {
                DependencyScope scope = (DependencyScope) scopeObject;
                Object navigator = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, Navigator.class, null);
                ResourceProvider3 resourceProvider = (ResourceProvider3) scope.resolve(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                return new InfoViewModel((Navigator) navigator, resourceProvider);
            }
            case 19: {
                LinksService service = (LinksService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, LinksService.class, null);
                return new LinksRepository(service);
            }
            case 20: {
                DependencyScope scope = (DependencyScope) scopeObject;
                // Context comes from the scope, so an Android Context has to be bound there.
                Object httpClientProvider = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, HttpClientProvider.class, null);
                Object tokenStorage = scope.resolve(Reflection.getOrCreateKotlinClass(TokenStorage.class), null);
                Context context = (Context) scope.resolve(Reflection.getOrCreateKotlinClass(Context.class), null);
                return new LinksApiProvider((HttpClientProvider) httpClientProvider, (TokenStorage) tokenStorage, context);
            }
            case 21: {
                ApiClient client = (ApiClient) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, ApiClient.class, null);
                return new MediaRepository(client);
            }
            case 22: {
                LinksService service = (LinksService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, LinksService.class, null);
                return new LinkCodesRepository(service);
            }
            case 23: {
                DependencyScope scope = (DependencyScope) scopeObject;
                // MediaRepository, LinksRepository and LinkCodesRepository are the types kinds 21,
                // 19 and 22 build.
                Object navigator = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, Navigator.class, null);
                Object filterStore = scope.resolve(Reflection.getOrCreateKotlinClass(LinkFilterStore.class), null);
                Object media = scope.resolve(Reflection.getOrCreateKotlinClass(MediaRepository.class), null);
                Object links = scope.resolve(Reflection.getOrCreateKotlinClass(LinksRepository.class), null);
                Object linkCodes = scope.resolve(Reflection.getOrCreateKotlinClass(LinkCodesRepository.class), null);
                LinkSettingsStore settingsStore = (LinkSettingsStore) scope.resolve(Reflection.getOrCreateKotlinClass(LinkSettingsStore.class), null);
                return new LinksViewModel((Navigator) navigator, (LinkFilterStore) filterStore, (MediaRepository) media, (LinksRepository) links, (LinkCodesRepository) linkCodes, settingsStore);
            }
            case 24: {
                DependencyScope scope = (DependencyScope) scopeObject;
                // Kinds 24, 27 and 28 each take BalanceService plus UserSessionStore. The default
                // takes BalanceService alone.
                Object service = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, BalanceService.class, null);
                UserSessionStore sessionStore = (UserSessionStore) scope.resolve(Reflection.getOrCreateKotlinClass(UserSessionStore.class), null);
                return new BalanceRepository((BalanceService) service, sessionStore);
            }
            case 25: {
                SupportService service = (SupportService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, SupportService.class, null);
                return new SupportRepository(service);
            }
            case 26: {
                DependencyScope scope = (DependencyScope) scopeObject;
                ParameterHolder parameters = (ParameterHolder) parametersObject;
                scope.getClass();
                parameters.getClass();
                return new SupportStateHolder();
            }
            case 27: {
                DependencyScope scope = (DependencyScope) scopeObject;
                Object service = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, BalanceService.class, null);
                UserSessionStore sessionStore = (UserSessionStore) scope.resolve(Reflection.getOrCreateKotlinClass(UserSessionStore.class), null);
                return new PaymentsRepository((BalanceService) service, sessionStore);
            }
            case 28: {
                DependencyScope scope = (DependencyScope) scopeObject;
                Object service = CommonUtils.resolveByClass(scope, (ParameterHolder) parametersObject, BalanceService.class, null);
                UserSessionStore sessionStore = (UserSessionStore) scope.resolve(Reflection.getOrCreateKotlinClass(UserSessionStore.class), null);
                return new PayoutsRepository((BalanceService) service, sessionStore);
            }
            default: {
                BalanceService service = (BalanceService) CommonUtils.resolveByClass((DependencyScope) scopeObject, (ParameterHolder) parametersObject, BalanceService.class, null);
                return new LimitsRepository(service);
            }
        }
    }
}
