/*
 * Suspends until KeysImpl's ready signal completes, then returns moreThen1k.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitMoreThen1kValue(): String {
    ready.await()
    return moreThen1k
}
