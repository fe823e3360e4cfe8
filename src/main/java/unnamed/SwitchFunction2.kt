/*
 * Dispatches on kind to produce a value from two untyped arguments. Kind 7 returns false, and
 * kinds 27 and 28 treat the arguments as a Koin Scope and ParametersHolder and build a
 * FeatureViewModel or a SecureRepository from resolved dependencies. Kinds 0 to 6 and 8 to 26
 * throw, and any other kind, including negative ones, builds a NavigationAnalyticsHolder. The
 * companion keeps shared instances for kinds 0 to 26.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import org.koin.core.parameter.ParametersHolder as ParameterHolder
import org.koin.core.scope.Scope as DependencyScope

class SwitchFunction2 (
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            // These kinds reject every call, and the message includes the kind to show which
            // instance was invoked.
            0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 ->
                throw IllegalArgumentException("SwitchFunction2 kind $kind")
            // Ignores both arguments.
            7 -> {
                false
            }
            // The Navigator is resolved through ExceptionUtils.resolveWithParameters using the
            // passed parameters, while the route and tracker come straight from the scope. The
            // casts fail at runtime if p1 or p2 are not the expected Koin types.
            27 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParameterHolder
                val navigatorInstance = ExceptionUtils.resolveWithParameters(scope, params, Navigator::class.java, null)
                val routeInstance = scope.resolve(AffiliateLinkDetailsBottomSheetRoute::class, null)
                val trackerInstance = scope.resolve(AnalyticsTracker2::class, null)
                val route = routeInstance as AffiliateLinkDetailsBottomSheetRoute
                val navigator = navigatorInstance as Navigator
                val tracker = trackerInstance as AnalyticsTracker2

                FeatureViewModel(
                    navigator,
                    route,
                    tracker
                )
            }
            // The PreferencesStore is resolved with the passed parameters, while Context and Gson
            // come from the scope.
            28 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParameterHolder
                val storeInstance = ExceptionUtils.resolveWithParameters(scope, params, PreferencesStore::class.java, null)
                val contextInstance = scope.resolve(Context::class, null)
                val gsonInstance = scope.resolve(Gson::class, null)
                val context = contextInstance as Context
                val store = storeInstance as PreferencesStore
                val gson = gsonInstance as Gson

                SecureRepository(
                    store,
                    context,
                    gson
                )
            }
            else -> {
                // Reached for every kind not listed above, such as 29; only the tracker is
                // resolved, using the passed parameters.
                val tracker = ExceptionUtils.resolveWithParameters(
                    p1 as DependencyScope,
                    p2 as ParameterHolder,
                    AnalyticsTracker3::class.java,
                    null
                )
                NavigationAnalyticsHolder((tracker as AnalyticsTracker3))
            }
        }
    }

    /**
     * Shared instances indexed by kind; of these, only dispatch7 returns a value instead of
     * throwing when invoked.
     */
    companion object {
        val dispatch0 = SwitchFunction2(0)
        val dispatch1 = SwitchFunction2(1)
        val dispatch2 = SwitchFunction2(2)
        val dispatch3 = SwitchFunction2(3)
        val dispatch4 = SwitchFunction2(4)
        val dispatch5 = SwitchFunction2(5)
        val dispatch6 = SwitchFunction2(6)
        val dispatch7 = SwitchFunction2(7)
        val dispatch8 = SwitchFunction2(8)
        val dispatch9 = SwitchFunction2(9)
        val dispatch10 = SwitchFunction2(10)
        val dispatch11 = SwitchFunction2(11)
        val dispatch12 = SwitchFunction2(12)
        val dispatch13 = SwitchFunction2(13)
        val dispatch14 = SwitchFunction2(14)
        val dispatch15 = SwitchFunction2(15)
        val dispatch16 = SwitchFunction2(16)
        val dispatch17 = SwitchFunction2(17)
        val dispatch18 = SwitchFunction2(18)
        val dispatch19 = SwitchFunction2(19)
        val dispatch20 = SwitchFunction2(20)
        val dispatch21 = SwitchFunction2(21)
        val dispatch22 = SwitchFunction2(22)
        val dispatch23 = SwitchFunction2(23)
        val dispatch24 = SwitchFunction2(24)
        val dispatch25 = SwitchFunction2(25)
        val dispatch26 = SwitchFunction2(26)
    }
}
