/*
 * Suspends until ready completes, then returns the partnerLowThen10k value.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitPartnerLowThen10kValue(): String {
    ready.await()
    return partnerLowThen10k
}
