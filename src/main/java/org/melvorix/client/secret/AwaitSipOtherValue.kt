/*
 * Suspends until KeysImpl's ready signal completes, then returns sipOther.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitSipOtherValue(): String {
    ready.await()
    return sipOther
}
