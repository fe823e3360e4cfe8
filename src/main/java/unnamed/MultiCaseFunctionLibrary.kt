/*
 * Acts as a one-argument function whose behaviour is chosen by caseIndex. Four groups of cases
 * exist: character tests for '-', 'T' or 't', ':' and decimal digits; a notification sent to every
 * registered observer under a shared lock; registration of five JSON element descriptors; and two
 * conversions handed to library helpers. Any caseIndex without a branch throws on the first call.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import com.google.firebase.sessions.FirebaseSessionsComponent
import kotlinx.serialization.json.JsonObject

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as MultiCaseFunction, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class MultiCaseFunctionLibrary(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            3 -> {
                val qq = p1 as CorruptionException
                return FirebaseSessionsComponent.MainModule.Companion.c(qq)
            }
            10 -> {
                val id = p1
                // The observers are called while the lock is held. The loop range fixes the size
                // once, before the first call.
                synchronized(ObserverRegistry.lock) {
                    val ats = ObserverRegistry.observers
                    for (field in 0 until ats.size) {
                        (ats[field] as Function1<Any?, Any?>).invoke(id)
                    }
                }
                // Returns Unit, so callers get no result from the notification.
                return Unit
            }
            13, 14 -> {
                val d = p1 as Char
                val rp = '-'
                return d == rp
            }
            15 -> {
                val d = p1 as Char
                return d == 'T' || d == 't'
            }
            16, 17 -> {
                val d = p1 as Char
                return d == ':'
            }
            18 -> {
                val d = p1 as Char
                val rp = '0'
                val zz = ':'
                // ':' follows '9' in ASCII, so the half-open range from '0' up to ':' is exactly
                // the ten decimal digits. For example, '5' is true and ':' is false.
                return rp <= d && d < zz
            }
            19 -> {
                val qq = p1 as JsonBuilder
                // Adds five named elements in a fixed order. Each element gets its own
                // DescriptorLambdas case, 4 to 8, wrapped so that it is built only when first
                // needed.
                JsonBuilder.addElement(qq, "JsonPrimitive", DeferredDescriptor(DescriptorLambdas(4)))
                JsonBuilder.addElement(qq, "JsonNull", DeferredDescriptor(DescriptorLambdas(5)))
                JsonBuilder.addElement(qq, "JsonLiteral", DeferredDescriptor(DescriptorLambdas(6)))
                JsonBuilder.addElement(qq, "JsonObject", DeferredDescriptor(DescriptorLambdas(7)))
                JsonBuilder.addElement(qq, "JsonArray", DeferredDescriptor(DescriptorLambdas(8)))
                return Unit
            }
            20 -> {
                val qq = p1 as Map.Entry<*, *>
                return JsonObject.b(qq)
            }
            else -> throw IllegalArgumentException("MultiCaseFunctionLibrary case $caseIndex")
        }
    }
}
