package unnamed

import android.content.Context
import com.google.gson.Gson
import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * One two-argument function whose behaviour is chosen by kind. Each branch casts p1 and p2 to its
 * own expected types, so a mismatched argument throws ClassCastException.
 */
class SwitchFunction2 (
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val index = p1 as MemberIndex
                val signature = p2 as MemberSignature
                // This is a plain map lookup, so an absent signature yields null rather than an
                // error.
                index.methodsBySignature[signature]
            }
            1 -> {
                val index = p1 as MemberIndex
                val signature = p2 as MemberSignature
                index.propertiesBySignature[signature]
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Kinds 2 to 6 share this body. force is false only when the low two bits equal 2.
                // For example, changed = 2 gives force false and flags 0, and changed = 3 gives
                // force true and flags 1.
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                // When shouldRun declines, the group is skipped.
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val force = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl2
                if (!composerImpl.shouldRun(flags, force)) {
                    composerImpl.skipGroup()
                }
                Unit
            }
            7 -> {
                // Returns false for any arguments.
                false
            }
            8 -> {
                val lookup = p1 as PropertyLookup
                val property = p2 as ProtoBuf.Property
                val keys = KClassImpl.keySet
                lookup.findProperty(property, true)
            }
            9 -> {
                val lookup = p1 as PropertyLookup
                val property = p2 as ProtoBuf.Property
                val flags = PropertyFlags.flagCount
                lookup.findProperty(property, true)
            }
            10 -> {
                val wrapper = p2 as Wrapper
                // Kinds 10 to 25 are structural equality checks with ==, unwrapping a Wrapper on
                // whichever side is cast to one. Kinds 12 to 15 compare the raw arguments.
                p1 == wrapper.value
            }
            11 -> {
                val wrapper = p2 as Wrapper
                p1 == wrapper.value
            }
            12 -> {
                p1 == p2
            }
            13 -> {
                p1 == p2
            }
            14 -> {
                p1 == p2
            }
            15 -> {
                p1 == p2
            }
            16 -> {
                val first = p1
                val wrapper = p2 as Wrapper
                first == wrapper.value
            }
            17 -> {
                val first = p1
                val wrapper = p2 as Wrapper
                first == wrapper.value
            }
            18 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            19 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            20 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            21 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            22 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            23 -> {
                val first = p1 as Wrapper
                val second = p2 as Wrapper
                first.value == second.value
            }
            24 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            25 -> {
                val wrapper = p1 as Wrapper
                val other = p2
                wrapper.value == other
            }
            26 -> {
                val color = (p2 as ColorValueBox).color
                // The result type depends on the input. A color equal to 16 yields Boolean false,
                // and any other color yields the id from UiUtils.getColorSpaceId.
                if (color == 16L) false else UiUtils.getColorSpaceId(color)
            }
            27 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParameterHolder
                // Only the navigator is resolved with the passed parameters. Route and tracker
                // come from the scope alone, each with a null qualifier.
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
            28 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParameterHolder
                // Only the store uses the passed parameters. Context and Gson come straight from
                // the scope.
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
                // Every kind not matched above builds a NavigationAnalyticsHolder, including
                // negative kinds and anything above 28.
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

    companion object {
        /**
         * Shared instances cover kinds 0 to 26. Kinds 27, 28 and the fallback have no cached
         * instance here.
         */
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
