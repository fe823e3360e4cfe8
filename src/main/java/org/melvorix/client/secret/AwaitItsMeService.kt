/*
 * Returns getItsMeService directly, without awaiting ready here first.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

suspend fun KeysImpl.AwaitItsMeService(): String {
    return getItsMeService()
}
