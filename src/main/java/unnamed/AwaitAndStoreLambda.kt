/*
 * Stores whatever a returns on the deferred into this reference's element.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

suspend fun Ref.ObjectRef<Any?>.awaitAndStore(awaiter: Deferred<Any?>) {

    element = awaiter.a()
}
