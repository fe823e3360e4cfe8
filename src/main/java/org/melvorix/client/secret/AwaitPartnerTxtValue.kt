/*
 * Suspends until KeysImpl's ready signal completes, then returns partnerTxt.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitPartnerTxtValue(): String {
    ready.await()
    return partnerTxt
}
