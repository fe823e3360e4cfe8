package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl
import unnamed.SocialKeys

/**
 * Ожидает готовности JNI-либы и возвращает значение [KeysImpl.socialKeys].
 */
suspend fun KeysImpl.awaitB(): SocialKeys {
    // Suspends until ready completes, which loadKeysLibrary does after createConfig.
    ready.await()
    return socialKeys
}
