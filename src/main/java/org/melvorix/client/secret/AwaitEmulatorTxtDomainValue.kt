/*
 * Suspends until KeysImpl's ready signal completes, then returns emulatorTxtDomain.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitEmulatorTxtDomainValue(): String {
    ready.await()
    return emulatorTxtDomain
}
