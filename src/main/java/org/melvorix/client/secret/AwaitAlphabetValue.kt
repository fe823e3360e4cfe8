/*
 * Suspends until the ready signal of KeysImpl completes, then returns alphabet.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitAlphabetValue(): String {
    ready.await()
    return alphabet
}
