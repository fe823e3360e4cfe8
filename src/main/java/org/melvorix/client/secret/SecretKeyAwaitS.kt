/*
 * Suspends on keys.ready before reading keys.sipMain, so the read follows readiness.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

class SecretKeyAwaitS(private val keys: KeysImpl) {
    suspend fun invokeSuspend(result: Any): String {
        keys.ready.await()
        return keys.sipMain
    }
}
