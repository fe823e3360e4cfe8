package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl
import unnamed.SocialKeys

/**
 * Ожидает готовности JNI-либы и возвращает значение [KeysImpl.value28].
 */
suspend fun KeysImpl.awaitB(): SocialKeys {
    // Suspends until keys completes, which loadKeysLibrary does after createConfig.
    keys.await()
    return value28
}
