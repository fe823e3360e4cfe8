/*
 * Creates and starts coroutines from suspend functions with the Kotlin standard library's JVM
 * continuation classes. createUnintercepted builds a coroutine that has not started yet.
 * intercepted hands back the continuation wrapped by its context's interceptor when one is
 * available. invokeDirectly runs the function at once in the calling thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

object CoroutineIntrinsics {
  fun createUnintercepted(
    function: Function2<*, *, *>,
    argument: Any?,
    completion: Continuation2<Any?>
  ): Continuation2<*> {
    // A compiled suspend lambda extends BaseContinuationImpl, so create returns a fresh instance
    // bound to completion with the argument captured; any other function object is wrapped so that
    // the call happens on the first resume.
    if (function is BaseContinuationImpl) {
      return function.create(argument, completion)
    } else {
      val context: CoroutineContext = completion.context
      // An empty context selects the wrapper that carries no context; otherwise the completion's
      // context is passed along.
      return if (context === EmptyCoroutineContext) {
        `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(
          completion,
          function,
          argument
        )
      } else {
        `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(
          completion,
          context,
          function,
          argument
        )
      }
    }
  }

  fun intercepted(completion: Continuation2<Any?>): Continuation2<Any?> {
    val continuationImpl: ContinuationImpl? = if (completion is ContinuationImpl) completion else null
    // Only a ContinuationImpl can supply an intercepted continuation; any other continuation, or a
    // null result, returns completion unchanged.
    if (continuationImpl != null) {
      val intercepted: Continuation2<Any?>? = continuationImpl.intercepted()
      if (intercepted != null) {
        return intercepted
      }
    }
    return completion
  }

  fun invokeDirectly(
    function: Function2<*, *, *>,
    argument: Any?,
    completion: Continuation2<Any?>,
  ): Any? {
    val context: CoroutineContext = completion.context
    val continuation: BaseContinuationImpl =
      if (context === EmptyCoroutineContext) `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`(completion) else `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`(
        completion,
        context
      )
    // The wrapper lets the function suspend against completion's context; the value returned is
    // the function's result, or the suspension marker if it suspended.
    return (function as Function2<Any?, Any?, Any?>).invoke(argument, continuation)
  }
}
