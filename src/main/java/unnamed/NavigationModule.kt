package unnamed

import org.koin.dsl.module

/**
 * The app's one router, shared by every screen's view model.
 */
object NavigationModule {
    @JvmField
    val module = module {
        single { Navigator() }
    }
}
