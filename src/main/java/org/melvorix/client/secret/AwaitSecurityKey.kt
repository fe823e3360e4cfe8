/*
 * Returns getKey from SecurityImpl directly, without any readiness wait here.
 */
package org.melvorix.client.secret

import org.galtalin.secret.impl.SecurityImpl

suspend fun SecurityImpl.AwaitSecurityKey(): String {
    return getKey()
}
