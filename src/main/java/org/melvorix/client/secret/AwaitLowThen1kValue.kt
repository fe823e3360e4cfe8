/*
 * Suspends until KeysImpl's ready signal completes, then returns lowThen1k.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitLowThen1kValue(): String {
    ready.await()
    return lowThen1k
}
