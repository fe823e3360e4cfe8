/*
 * Suspends until keys.ready's await returns, then reads keys.sipTest.value.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

class SecretKeyAwaitV(private val keys: KeysImpl) {
    suspend fun invokeSuspend(result: Any): String {
        keys.ready.await()
        return keys.sipTest.value
    }
}
