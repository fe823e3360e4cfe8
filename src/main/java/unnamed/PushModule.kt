package unnamed

import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Push messages (GoogleMessagingService, HuaweiMessagingService): the handler that shows a
 * message and the token's sync with the server. Loaded with the app's modules at start, since the
 * services ask Koin's global context.
 */
object PushModule {
    @JvmField
    val module = module {
        single { DispatcherProvider() }
        factory { NotificationChannelHelper(androidContext(), PushChannelInfo(get())) }
        factory { PushNotificationHandler(SourceWrapper(SourceData(androidContext())), get(), get(), FileStore(get()), androidContext()) }
        factory { PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson())), LoadViewModel(get())) }
        factory { PushTokenSync(get(), get(), DeviceInfo(androidContext())) }
    }
}
