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
        viewModel { SettingsTestSectionViewModel(get(), get(), get(), get()) }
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
