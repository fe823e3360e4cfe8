package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Push messages (GoogleMessagingService, HuaweiMessagingService): the handler that shows a
 * message and the token's sync with the server. One of the modules the app module
 * (KoinModuleRegistrar.defineAppModule) includes, so they load at start: the services ask Koin's
 * global context.
 */
object NotificationsModule {
    @JvmField
    val module = module {
        single { DispatcherProvider() }
        // The app's event hub: the starter posts to it, MainActivity's view model collects it.
        single { ConnectionObserver() }
        factory { NotificationChannelHelper(androidContext(), PushChannelInfo(get())) }
        factory { PushNotificationHandler(SourceWrapper(SourceData(androidContext())), get(), get(), FileStore(get()), androidContext()) }
        factory { PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), LoadViewModel(get())) }
        factory { PushTokenSync(get(), get(), DeviceInfo(androidContext())) }
    }
}
