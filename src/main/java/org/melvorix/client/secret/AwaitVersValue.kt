/*
 * Suspends until KeysImpl's ready signal completes, then returns vers.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitVersValue(): String {
    ready.await()
    return vers
}
