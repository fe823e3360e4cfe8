package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas (compose previews and Koin
 * definitions) as DispatchingFunction, moved out of it as they stood (checked with javap against the
 * class path's libraries): case 0 is kotlin-stdlib 2.2.21's private
 * CombinedContext.toString$lambda$0(String, CoroutineContext.Element) (the element alone when the
 * accumulated text is empty, else "acc, element"), cases 24 and 25 kotlinx-coroutines-core 1.10.2's
 * private ConcurrentWeakMap._get_keys_$lambda$0 (the key) and _get_entries_$lambda$1 (a
 * ConcurrentWeakMap.Entry of key and value). The libraries construct them.
 */
final class DispatchingFunctionLibrary {
    static Object invoke(int caseIndex, Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                // p1 must be a String and p2 a coroutine context element.
                String acc = (String) p1;
                CoroutineContext.Element it = (CoroutineContext.Element) p2;
                return CombinedContext.c(acc, it);
            }
            case 24: {
                // Both arguments pass through without casts.
                return ConcurrentWeakMap.b(p1, p2);
            }
            case 25: {
                return ConcurrentWeakMap.a(p1, p2);
            }
            default:
                throw new IllegalArgumentException("DispatchingFunctionLibrary case " + caseIndex);
        }
    }
}
