/*
 * Awaits keys.ready, then returns keys.sipSecondary.value, read only after that await returns.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

class SecretKeyAwaitU(private val keys: KeysImpl) {
    suspend fun invokeSuspend(result: Any): String {
        keys.ready.await()
        return keys.sipSecondary.value
    }
}
