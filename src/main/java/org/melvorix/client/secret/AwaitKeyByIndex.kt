/*
 * Awaits ready, then returns the native config key at the given index.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitKeyByIndex(index: Int): String {
    ready.await()
    return getNativeConfigKey(index)
}
