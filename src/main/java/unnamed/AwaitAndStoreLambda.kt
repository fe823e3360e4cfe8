package unnamed

import kotlin.jvm.internal.Ref

suspend fun Ref.ObjectRef<Any?>.awaitAndStore(awaiter: kl6) {

    // The result of awaiter.a() replaces whatever element held before.
    element = awaiter.a()
}
