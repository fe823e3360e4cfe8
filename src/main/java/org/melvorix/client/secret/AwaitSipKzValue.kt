/*
 * Suspends until KeysImpl's ready signal completes, then returns sipKz.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitSipKzValue(): String {
    ready.await()
    return sipKz
}
