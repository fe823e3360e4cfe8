package unnamed

import com.google.gson.Gson
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The partner API's network core (ModuleConfigurator case 6, DefinitionDispatcher case 2): Gson,
 * the interceptors, in the order header, API response, host, token, and the OkHttp client built
 * from them with the token refresh (AuthRepository2) when Koin has it.
 */
object NetworkModule {
    @JvmField
    val module = module {
        single { Gson() }
        single { ApiResponseInterceptor(get<Gson>()) }
        single { HeaderInterceptor() }
        single { HostInterceptor() }
        single { TokenInterceptor { getOrNull<AuthStorage>()?.preferences?.getString2("AUTH_TOKEN", "") } }
        single<List<Interceptor>>(named("list")) {
            listOf(get<HeaderInterceptor>(), get<ApiResponseInterceptor>(), get<HostInterceptor>(), get<TokenInterceptor>())
        }
        single { HttpClientProvider(get(named("list")), getOrNull<AuthRepository2>()) }
    }
}
