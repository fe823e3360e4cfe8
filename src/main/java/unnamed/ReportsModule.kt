package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The reports' data: the report APIs on the partner API's base URL, their repositories, pollers
 * and use cases, the filter hand-over between a report and the filter sheet, the storage
 * permission answers, and the CSV files saved to Downloads.
 */
object ReportsModule {
    @JvmField
    val module = module {
        single { FilterStateHolder() }
        single { PermissionsObserver() }
        // The period sheet's view model: the report's key (String) and its period (FilterOption) as parameters.
        viewModel { DefinitionDispatcher(23).invoke(this, it) as PeriodReducer }
        factory { DownloadsWriter(androidContext()) }
        factory { FileSaver(get()) }
        single { UserInfoUseCase(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()), get()) }

        factory { DashboardDataSource(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()), createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { DashboardRepository(get()) }
        factory { DashboardInteractor(get(), get()) }

        factory { PaymentHistoryRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()), get()) }
        factory { ValueFetcher(get(), get()) }
        factory { ReportPeriodMapper(get()) }
        factory { DefaultSettingsLoader(get(), get(), get()) }

        factory { ProfileRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { ReportGenerationRepository(get()) }
        factory { ReportPoller2(get(), get()) }

        factory { ReportDataSource(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { ReportRepository2(get()) }
        factory { RouteBinding(get(), get()) }
        factory { ReportStatusPoller(get(), get()) }
        factory { SubPartnersReportInteractor(get()) }

        factory { MarketingInstrumentsRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { ReportPoller(get(), get()) }

        factory { SummaryReportDataSource(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { SummaryReportRepository(get()) }
        factory { SummaryReportInteractor(get(), get()) }

        factory { FullReportRepository(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())) }
        factory { FullReportGenerator(get(), get()) }
    }
}
