package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The test section's module (RouteScreenRenderer2's SettingsTestSectionRoute); its scope links to
 * SettingsTestModules.module.
 */
object SettingsTestSectionModules {
    @JvmField
    val scope = named("SettingsTestSectionScope")

    @JvmField
    val module: Module = module {
        factory { ApiSettings(androidContext(), androidContext().packageName) }
        factory {
            PushSubscriptionStatusUseCase(
                PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), LoadViewModel(get())),
                get()
            )
        }
        // The first commit's eleven parameters: the router, the settings over the app's store
        // (test server, fake letters, the forced update's holder, test letters), the update
        // check, the strings, the dispatchers, and the three settings the first state reads.
        viewModel {
            val store = SettingsStore(get())
            SettingsTestSectionViewModel(
                get(), TestServerSetting(store), CashierLimits(store), StateHolder4(TestSectionUpdatePreferences(get())), CashierLimits(store),
                get(), get(), DispatcherProvider(), TestServerSetting(store), CashierLimits(store), CashierLimits(store),
            )
        }
    }
}

/** The scope the test section's scope links to. */
object SettingsTestModules {
    @JvmField
    val module = named("SettingsTestScope")
}

/** The test section's code dialog (RouteScreenRenderer2's TestSectionDialogRoute). */
object TestSectionDialogModules {
    @JvmField
    val module: Module = module {
        viewModel { TestSectionDialogViewModel(get(), get()) }
    }
}
