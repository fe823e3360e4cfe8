/*
 * Registers with Koin the themes screen's view model, whose three get() calls are resolved by
 * type, and two factories that build a new instance on every resolution.
 */
package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The themes screen's module (RouteScreenRenderer2's ThemesScreenRoute).
 */
object SettingsModules {
    @JvmField
    val scope = named("ThemesScope")

    @JvmField
    val module: Module = module {
        // Uses a new Gson when none is registered.
        factory { GsonContextHolder(getOrNull<Gson>() ?: Gson(), androidContext()) }
        factory { ApiSettings(androidContext(), androidContext().packageName) }
        viewModel { ThemesViewModel(get(), get(), get()) }
    }
}
