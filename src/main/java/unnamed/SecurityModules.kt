package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The security screen's module (RouteScreenRenderer2's SecurityRoute).
 */
object SecurityModules {
    @JvmField
    val scope = named("SecurityScope")

    @JvmField
    val module: Module = module {
        factory { BiometryAvailability(androidContext()) }
        // The view model's three flags' use cases and its preferences, over DomainModule's
        // AuthState and AuthModule's analytics (as the first commit's module registers them).
        factory { TypeHolder(get()) }
        factory { StyleHolder(get()) }
        factory { SizeHolder(get()) }
        factory { ValueHolder2(get()) }
        factory { ContextHolder(get()) }
        viewModel { QuickPasswordViewModel(get(), get(), get(), get(), get(), get()) }
    }
}
