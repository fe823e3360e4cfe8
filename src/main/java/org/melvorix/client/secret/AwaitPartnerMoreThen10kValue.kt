/*
 * Suspends until ready completes, then returns the partnerMoreThen10k value.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitPartnerMoreThen10kValue(): String {
    ready.await()
    return partnerMoreThen10k

}
