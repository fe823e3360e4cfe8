/*
 * Suspends until KeysImpl's ready signal completes, then returns vip.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitVipValue(): String {
    ready.await()
    return vip
}
