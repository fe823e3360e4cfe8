/*
 * Returns getIv called with false from SecurityImpl, without a wait here.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.SecurityImpl

suspend fun SecurityImpl.AwaitSecurityIv(): String {
    return getIv(false)

}
